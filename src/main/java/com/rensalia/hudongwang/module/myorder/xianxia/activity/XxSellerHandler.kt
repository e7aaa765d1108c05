/*
 * Holds one shared seller-side helper for an offline order screen. init stores the activity, a
 * Handler and the order id, and every later call reads those fields, so init must run first. The
 * UI helpers show a contact popup, a confirmation dialog and a countdown text. The request methods
 * call MyOrderHttpHelper and report back through toasts or through Handler messages whose codes
 * come from XxSellerOrderActivity. Confirming delivery sends REQUEST_ORDER_INFO, and fetching
 * order info sends the parsed OrderInfoData in an UPDATE_ORDER_INFO message.
 */
package com.rensalia.hudongwang.module.myorder.xianxia.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData
import com.rensalia.hudongwang.module.myorder.dialog.CenterPaddingDialog
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.rensalia.hudongwang.view.CustomPopWindow
import com.ljx.lib.util.GsonUtil
import com.tchhy.toast.ToastUtils

import java.text.SimpleDateFormat
import java.util.Date

class XxSellerHandler {

    private var context: Activity? = null
    private var mHandler: Handler? = null
    private var orderId = ""

    /**
     * The nested object holds the single instance, which is created the first time inst is read,
     * when the JVM initialises Holder.
     */
    private object Holder {
        val instance = XxSellerHandler()
    }

    companion object {
        val inst: XxSellerHandler get() = Holder.instance
    }

    /**
     * Each call overwrites the shared fields, so every later method uses the activity, handler and
     * order id from the most recent init.
     */
    fun init(context: Activity, handler: Handler, orderId: String) {
        this.context = context
        this.mHandler = handler
        this.orderId = orderId
    }

    fun showContactDialog(view: View, listener: OnContactListener) {
        val contentView: View = LayoutInflater.from(context)
            .inflate(R.layout.pop_window_deal_issuer_contact, null)
        val window = CustomPopWindow.PopupWindowBuilder(context)
            .setView(contentView)
            .setFocusable(true)
            .setOutsideTouchable(true)
            .create()
        // The x offset moves the popup left by its own width minus the anchor's width, so the
        // right edges of the popup and the anchor line up.
        window.showAsDropDown(view, -window.width + view.width, 0)
        // Each button only forwards to the listener, and the popup is not dismissed here.
        contentView.findViewById<View>(R.id.btn_im_message).setOnClickListener {
            listener.onMessClick()
        }
        contentView.findViewById<View>(R.id.btn_sms_send).setOnClickListener {
            listener.onSmsClick()
        }
        contentView.findViewById<View>(R.id.btn_call_phone).setOnClickListener {
            listener.onCallClick()
        }
    }

    /**
     * 时间
     */
    @SuppressLint("SimpleDateFormat")
    fun countTime(tvTime: TextView, data: OrderInfoData) {
        // Throws if lastProgressData is null. The text must match the "yyyy-MM-dd HH:mm:ss"
        // pattern below or parse fails.
        val timeoutTime = data.lastProgressData!!.timeoutTime
        val endDate: Date? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timeoutTime)
        val curDate = Date()
        // This is the number of milliseconds left; if it is 1000 or less, the text stays as the 超时
        // label.
        val diff = endDate!!.time - curDate.time
        var time = "超时"
        if (diff > 1000) {
            // Whole days come first, and each later unit is taken from what remains; for example,
            // diff 90061000 gives day 1, hour 1, min 1 and s 1, shown as 1天1小时1分1秒.
            val day = diff / (24 * 60 * 60 * 1000)
            val hour = ((diff - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000)).toInt()
            val min =
                ((diff - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000)).toInt()
            val s =
                ((diff - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000).toInt()
            time = day.toString() + "天" + hour + "小时" + min + "分" + s + "秒"
        }
        // Text is set and the next tick scheduled only for states 3 and 21; any other state leaves
        // tvTime unchanged and schedules nothing.
        if (data.state == 3 || data.state == 21) {
            if (time == "超时") {
                val spannableString = SpannableString("您已${time}，请尽快评价对方")
                // The span starts after the two-character prefix 您已 and covers exactly the time
                // text.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF413C")),
                    2,
                    time.length + 2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                tvTime.text = spannableString
            } else {
                val spannableString = SpannableString("您还有${time}；来评价对方，超时订单自动评价")
                // Here the prefix 您还有 has three characters, so the span starts at 3 and ends at
                // time.length + 3, covering the countdown.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF413C")),
                    3,
                    time.length + 3,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                tvTime.text = spannableString
            }
            // This asks the handler for a COUNT_TIME_TXT message one second later, so the
            // countdown ticks about once per second while the state stays 3 or 21.
            mHandler?.sendEmptyMessageDelayed(XxSellerOrderActivity.COUNT_TIME_TXT, 1000)
        }
    }

    //确认交割提示
    fun comfirmJiaogeDialog() {
        val hintDialog = CenterPaddingDialog(context, "提示", "确定交割吗？在您没有完成实物交割之前，不要点确认交割！否则由此引起的投诉或纠纷责任自负。")
        hintDialog.show()
        hintDialog.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener {
            override fun onCancelClick(dialog: View?) {
                hintDialog.dismiss()
            }

            override fun onDefineClick(dialog: View?) {
                // The dialog is closed before the confirm request starts, so it cannot be clicked
                // again while the request runs.
                hintDialog.dismiss()
                requestSellerOrderConfirm()
            }
        })
    }

    /**
     * 提醒对方交割
     */
    fun requestRemindOtherJiaoge() {
        MyOrderHttpHelper.requestRemindOther(
            context, orderId, 1,
            object : DataRequset.QueryCallback {
                override fun onSuccess(result: JSONObject) {
                    MyProgressUtil.hideProgress()
                    val code = result.getString("code")
                    val msg = result.getString("msg")
                    // Only the code string "200" counts as success; any other code shows the
                    // server's msg instead.
                    if (code.isNotEmpty() && code == "200") {
                        ToastUtils.show("提醒对方交割成功，对方将收到信息")
                    } else {
                        ToastUtils.show(msg)
                    }
                }

                // On failure only the progress indicator is hidden, and no toast is shown.
                override fun onFail(serverTip: String) {
                    MyProgressUtil.hideProgress()
                }
            })
    }

    /**
     * 确认订单
     */
    fun requestSellerOrderConfirm() {
        MyOrderHttpHelper.requestXianXiaSellerConfirm(
            context, orderId,
            object : DataRequset.QueryCallback {
                override fun onSuccess(result: JSONObject) {
                    MyProgressUtil.hideProgress()
                    val code = result.getString("code")
                    val msg = result.getString("msg")
                    if (code.isNotEmpty() && code == "200") {
                        ToastUtils.show("卖家确认交割成功")
                        // After success the handler receives REQUEST_ORDER_INFO, so the screen can
                        // reload the order and show its new state.
                        mHandler?.sendEmptyMessage(XxSellerOrderActivity.REQUEST_ORDER_INFO)
                    } else {
                        ToastUtils.show(msg)
                    }
                }

                override fun onFail(serverTip: String) {
                    MyProgressUtil.hideProgress()
                }
            })
    }

    /**
     * 获取订单详情
     */
    fun requestOrderInfo() {
        MyOrderHttpHelper.requestOrderInfo(
            context, orderId,
            object : DataRequset.QueryCallback {
                override fun onSuccess(result: JSONObject) {
                    MyProgressUtil.hideProgress()
                    val code = result.getString("code")
                    val msg = result.getString("msg")
                    if (code.isNotEmpty() && code == "200") {
                        val data = result.getString("data")
                        // The data string is parsed into OrderInfoData and passed as the message
                        // obj; this needs init to have set a handler, because mHandler is
                        // force-unwrapped.
                        val orderInfoData = GsonUtil.inst()
                            .getTypeJson(data, OrderInfoData::class.java)
                        val message = mHandler!!.obtainMessage(XxSellerOrderActivity.UPDATE_ORDER_INFO)
                        message.obj = orderInfoData
                        mHandler!!.sendMessage(message)
                    } else {
                        ToastUtils.show(msg)
                    }
                }

                override fun onFail(serverTip: String) {
                    MyProgressUtil.hideProgress()
                }
            })
    }

    /**
     * The contact popup calls back through this interface, with one method for each of its three
     * buttons.
     */
    interface OnContactListener {
        fun onMessClick()
        fun onSmsClick()
        fun onCallClick()
    }
}
