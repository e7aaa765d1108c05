/*
 * Static helpers for order screens: price formatting, opening the SMS and dialer apps, working out
 * the current user's role in an order, and writing an order's countdown text. countTimeTv measures
 * the time left until lastProgressData.timeoutTime and formats it as days, hours, minutes and
 * seconds, or keeps the marker 超时 when little or none is left. It then picks a sentence by order
 * state and userType. Where a span is used, its start offset equals the character length of the
 * fixed prefix before the time, so only the time or the marker is coloured.
 */
package com.rensalia.hudongwang.module.myorder.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData
import com.rensalia.hudongwang.module.myorder.bean.OrderListData
import com.rensalia.hudongwang.usercenter.UserAccount

import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat, SetTextI18n")
class OrderUtil {
    companion object {
        fun getPrice(price:Float):String{
            // Always two decimal places and at least one integer digit: 3.1f formats as "3.10",
            // 0.5f as "0.50".
            val df =DecimalFormat("0.00")
            return df.format(price)
        }
        /**
         * ACTION_SENDTO with an smsto: URI opens a messaging app addressed to phone; nothing is
         * sent by this call.
         */
        fun smsPage(context: Activity,phone:String){
            val uri = Uri.parse("smsto:$phone")
            context.startActivity(Intent(Intent.ACTION_SENDTO, uri))
        }
        /**
         * ACTION_DIAL only fills in the dialer, so the user still has to place the call and no
         * call permission is needed.
         */
        fun callPhone(context: Activity, phone:String){
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$phone")
            intent.data = data
            context.startActivity(intent)
        }
        /**
         * A stored buyer of 1 or 2 (or any negative value) is returned as it is; 0 or 3 and above
         * are recomputed from the logged-in user's id. With tradeType 0 the publisher gets 1 and
         * the trader gets 2; any other tradeType swaps them. A user who matches neither gets 0,
         * and one who matches both gets the trader's value because that check runs last.
         */
        fun judgeBuyer(data: OrderListData.Items):Int{
            var buyer = data.buyer
            if(0 == buyer || buyer >= 3){
                val userId = UserAccount.getId()
                val publisherId = data.publisher.userId
                val tradeId = data.trader.userId
                buyer = 0
                if(publisherId == userId) buyer = if(data.tradeType == 0)  1 else 2
                if(tradeId == userId) buyer = if(data.tradeType == 0)  2 else 1
            }
            return buyer
        }

        @Throws(ParseException::class)
        fun countTimeTv(tvTime: TextView, orderData: OrderInfoData, userType:Int){
            val timeoutTime = orderData.lastProgressData!!.timeoutTime
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val future = dateFormat.parse(timeoutTime)
            val now = Date()
            // Milliseconds left until the timeout; it is negative once the deadline has passed.
            val subtraction = future.time - now.time
            var timeDown = "超时"
            // Anything of one second or less, including a past deadline, keeps the 超时 marker. For
            // example 90,061,000 ms gives day 1, hour 1, min 1 and s 1, which formats as
            // "1天1小时1分1秒".
            if(subtraction > 1000 ){
                val day = subtraction / (24 * 60 * 60 * 1000)
                val hour = (subtraction / (60 * 60 * 1000) - day * 24)
                val min = ((subtraction / (60 * 1000) - day * 24 * 60) - hour * 60)
                val s = ((subtraction / 1000 - day * 24 * 60 * 60) - hour * 60 * 60 - min * 60)
                timeDown = "$day" + "天" + "$hour" + "小时" + "" + min + "分" + "" + s + "秒"
            }
            // States other than those listed leave tvTime unchanged, and several branches below
            // also write nothing for some userType or refund values.
            when(orderData.state){
                98 ->{
                    if(timeDown == "超时"){
                        tvTime.text = "已超时"
                    }else{
                        tvTime.text = "倒计时：$timeDown"
                    }
                }
                10 -> {
                    if(timeDown == "超时"){
                        if(userType == 1){
                            val str = "您已$timeDown；请尽快付款，超时您将可能被投诉"
                            val word2 = SpannableString(str)
                            // Start 2 is the length of "您已" and the end adds timeDown.length, so
                            // the red covers exactly the marker.
                            word2.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 2, timeDown.length+2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            tvTime.text = word2
                        }else{
                            val str = "买家付款已$timeDown"
                            val word2 = SpannableString(str)
                            // Offset 5 is the length of the prefix "买家付款已".
                            word2.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 5,timeDown.length+5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            tvTime.text = word2
                        }
                    }else{
                        if(userType == 1){
                            val str = "您还有$timeDown；来付款，超时您将可能被投诉"
                            val word2 = SpannableString(str)
                            // Offset 3 skips "您还有", so the red span covers the whole formatted
                            // countdown.
                            word2.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 3, timeDown.length+3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            tvTime.text = word2
                        }else{
                            val str = "买家还有$timeDown；来付款"
                            val word2 = SpannableString(str)
                            word2.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 4, timeDown.length+4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            tvTime.text = word2
                        }
                    }
                }
                // State 11 sets plain text, with no coloured span.
                11 ->{
                    if(userType == 1){
                        tvTime.text = if(timeDown == "超时") "卖家发货已$timeDown，超时您可以投诉卖家或申请退款"
                        else "卖家还有$timeDown；来发货，超时您可以投诉卖家或申请退款"
                    }else{
                        tvTime.text = if(timeDown == "超时") "卖家发货已$timeDown，超时您可能被投诉"
                        else "卖家还有$timeDown；来发货，超时您可能被投诉"
                    }
                }
                // Both userType branches of state 13 produce the same texts and spans.
                13 ->{
                    if (userType == 1){
                        if(timeDown == "超时"){
                            val str = "评价对方已$timeDown"
                            val word2 = SpannableString(str)
                            word2.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 5,timeDown.length+5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            tvTime.text = word2
                        }else{
                            val str = "您还有$timeDown；来评价对方"
                            val word2 = SpannableString(str)
                            word2.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 3,timeDown.length+3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            tvTime.text = word2
                        }
                    }else{
                        if(timeDown == "超时"){
                            val str = "评价对方已$timeDown"
                            val word2 = SpannableString(str)
                            word2.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 5,timeDown.length+5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            tvTime.text = word2
                        }else{
                            val str = "您还有$timeDown；来评价对方"
                            val word2 = SpannableString(str)
                            word2.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 3,timeDown.length+3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            tvTime.text = word2
                        }
                    }
                }
                14 ->{
                    val refundState = orderData.refundState
                    // Text is written only for refundType 1 with refundState 1; any other refund
                    // combination leaves tvTime as it was.
                    if (orderData.refundType == 1) {
                        if (refundState==1) {
                            if (userType == 1) {
                                if(timeDown == "超时"){
                                    val word1 = SpannableString("您已$timeDown,请尽快将商品退回，卖家收到货后将处理退款")
                                    word1.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 2, timeDown.length+2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    tvTime.text = word1
                                }else{
                                    // timeDown is joined straight onto the prefix, so the span
                                    // again starts at 3, the length of "您还有".
                                    val  word1 = SpannableString("您还有$timeDown"+"将商品退回，卖家收到货后将处理退款")
                                    word1.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 3, timeDown.length+3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    tvTime.text = word1
                                }
                            }else{
                                if(timeDown == "超时"){
                                    val word1 = SpannableString("买家退货已$timeDown"+"，等待买家寄回商品")
                                    word1.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 5, timeDown.length+5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    tvTime.text = word1
                                }else{
                                    // Offset 5 matches the prefix "等待买家在", which comes before the
                                    // countdown.
                                    val word1 = SpannableString("等待买家在$timeDown"+"内操作寄回商品。")
                                    word1.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 5, timeDown.length+5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    tvTime.text = word1
                                }
                            }
                        }
                    }

                }
                // Same review texts as state 13, but only written when userType is 1.
                20 ->{
                    if(userType == 1){
                        if(timeDown == "超时"){
                            val str = "评价对方已$timeDown"
                            val word2 = SpannableString(str)
                            word2.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 5,timeDown.length+5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            tvTime.text = word2
                        }else{
                            val str = "您还有$timeDown；来评价对方"
                            val word2 = SpannableString(str)
                            word2.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 3,timeDown.length+3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            tvTime.text = word2
                        }
                    }
                }
                // Same review texts as state 13, but only written when userType is 2.
                21 ->{
                    if(userType == 2){
                        if(timeDown == "超时"){
                            val str = "评价对方已$timeDown"
                            val word2 = SpannableString(str)
                            word2.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 5,timeDown.length+5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            tvTime.text = word2
                        }else{
                            val str = "您还有$timeDown；来评价对方"
                            val word2 = SpannableString(str)
                            word2.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")), 3,timeDown.length+3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            tvTime.text = word2
                        }
                    }
                }
            }
        }

    }
}
