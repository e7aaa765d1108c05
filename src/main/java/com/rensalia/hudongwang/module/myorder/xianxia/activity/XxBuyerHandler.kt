/*
 * Runs the buyer's side of an order screen: a contact popup, the evaluation countdown, the prompt
 * to confirm delivery (交割), and the remind, confirm and order-detail requests for the order given
 * to init. Every method reads the Activity, Handler and order id that init stored, so a later init
 * for another screen redirects all of them. The three request callbacks work the same way: they
 * hide the progress dialog, treat a non-empty code of "200" as success, and otherwise toast the
 * server's msg. Confirming runs from the dialog to the confirm request, and its success makes the
 * activity ask for the order again, which comes back parsed.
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

/**
 * Buyer-side counterpart of XxSellerHandler: a process-wide singleton, reached through inst or
 * getInst(), that keeps the last Activity, Handler and order id given to init. Results reach the
 * activity as messages 101 (order loaded, obj = OrderInfoData), 102 (reload the order) and 103
 * (next countdown tick), the codes of XxBuyerOrderActivity.
 */
class XxBuyerHandler private constructor() {

    /**
     * Nullable because only init fills it; the popup, dialog and requests pass it on as it is, so
     * calling them before init hands them null.
     */
    private var context: Activity? = null
    /**
     * Receives the messages this class posts; countTime and requestBuyerOrderConfirm skip posting
     * while it is null, but requestOrderInfo asserts it non-null with !!.
     */
    private var mHandler: Handler? = null
    /**
     * Sent with every request; it stays empty until init runs.
     */
    private var orderId = ""

    /**
     * Kotlin object initialisation creates the single instance once, the first time Holder is
     * read.
     */
    private object Holder {
        val instance = XxBuyerHandler()
    }

    companion object {
        @JvmField
        val inst: XxBuyerHandler = Holder.instance

        fun getInst(): XxBuyerHandler = Holder.instance
    }

    /**
     * Must run before any other method. Each call replaces the previous Activity, Handler and
     * order id.
     */
    fun init(context: Activity, handler: Handler, orderId: String) {
        this.context = context
        this.mHandler = handler
        this.orderId = orderId
    }

    fun showContactDialog(view: View, listener: OnContactListener) {
        val contentView: View = LayoutInflater.from(context)
            .inflate(R.layout.pop_window_deal_issuer_contact, null)
        // The popup is focusable and outside-touchable, and its buttons only forward to the
        // listener without closing it. For the drop-down offset, a 300px popup under a 100px
        // anchor gets x = -300 + 100 = -200.
        val window = CustomPopWindow.PopupWindowBuilder(context)
            .setView(contentView)
            .setFocusable(true)
            .setOutsideTouchable(true)
            .create()
        // Right edges of the popup and the anchor line up.
        window.showAsDropDown(view, -window.width + view.width, 0)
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
     * Evaluation countdown. Only state 3 (delivered, nobody evaluated yet) and state 20 (the seller
     * has evaluated, the buyer has not) show it and queue message 103 one second later.
     */
    @SuppressLint("SimpleDateFormat")
    fun countTime(tvTime: TextView, data: OrderInfoData) {
        // lastProgressData is asserted non-null, and timeoutTime must parse as "yyyy-MM-dd
        // HH:mm:ss" in the device time zone or this throws. diff is the milliseconds left from now
        // until that deadline.
        val timeoutTime = data.lastProgressData!!.timeoutTime
        val endDate: Date? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timeoutTime)
        val diff = endDate!!.time - Date().time
        // Anything one second or less away counts as timed out (超时).
        var time = "超时"
        if (diff > 1000) {
            // Whole days, hours, minutes and seconds are found by taking off the larger units. For
            // example, diff = 90,061,000 ms gives 1, 1, 1 and 1, shown as "1天1小时1分1秒".
            val day = diff / (24 * 60 * 60 * 1000)
            val hour = diff / (60 * 60 * 1000) - day * 24
            val min = diff / (60 * 1000) - day * 24 * 60 - hour * 60
            val s = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60
            time = day.toString() + "天" + hour + "小时" + min + "分" + s + "秒"
        }
        // Other states leave tvTime untouched and queue no tick, so the countdown stops.
        if (data.state == 3 || data.state == 20) {
            if (time == "超时") {
                // Only the time text is red: it starts after the two-character prefix 您已, so for
                // "超时" characters 2 to 4 are coloured.
                val spannableString = SpannableString("您已${time}，请尽快评价对方")
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF413C")),
                    2, time.length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                tvTime.text = spannableString
            } else {
                // The prefix 您还有 is three characters, hence the offset 3. For example, "0天0小时5分3秒"
                // is 9 characters, so characters 3 to 12 are red.
                val spannableString = SpannableString("您还有${time}；来评价对方，超时订单自动评价")
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF413C")),
                    3, time.length + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                tvTime.text = spannableString
            }
            // Each shown call queues the next tick, so the countdown refreshes once a second while
            // the state lasts, and it keeps ticking after it reads 超时.
            mHandler?.sendEmptyMessageDelayed(XxBuyerOrderActivity.COUNT_TIME_TXT, 1000)
        }
    }

    //确认交割提示
    fun comfirmJiaogeDialog() {
        val hintDialog = CenterPaddingDialog(context, "提示", "确定交割吗？在您没有完成实物交割之前，不要点确认交割！否则由此引起的投诉或纠纷责任自负。")
        hintDialog.show()
        // The listener is set after show(). Cancel only closes the dialog; confirm closes it and
        // then sends the buyer's confirm request.
        hintDialog.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener {
            override fun onCancelClick(dialog: View?) {
                hintDialog.dismiss()
            }

            override fun onDefineClick(dialog: View?) {
                hintDialog.dismiss()
                requestBuyerOrderConfirm()
            }
        })
    }

    /**
     * 提醒对方交割
     */
    fun requestRemindOtherJiaoge() {
        // The outcome is only toasted; nothing is posted to the Handler, so the order is not
        // reloaded.
        MyOrderHttpHelper.requestRemindOther(
            context, orderId, 1,
            object : DataRequset.QueryCallback {
                override fun onSuccess(result: JSONObject) {
                    // The progress dialog is hidden on success and on failure alike; none of these
                    // methods shows it.
                    MyProgressUtil.hideProgress()
                    val code = result.getString("code")
                    val msg = result.getString("msg")
                    if (code.isNotEmpty() && code == "200") {
                        ToastUtils.show("提醒对方交割成功，对方将收到信息")
                    } else {
                        ToastUtils.show(msg)
                    }
                }

                // On failure, serverTip is not shown to the user.
                override fun onFail(serverTip: String) {
                    MyProgressUtil.hideProgress()
                }
            })
    }

    /**
     * 买家确认交割. A success reloads the order through message 102.
     */
    fun requestBuyerOrderConfirm() {
        MyOrderHttpHelper.requestXianXiaBuyerConfirm(
            context, orderId,
            object : DataRequset.QueryCallback {
                override fun onSuccess(result: JSONObject) {
                    MyProgressUtil.hideProgress()
                    val code = result.getString("code")
                    val msg = result.getString("msg")
                    if (code.isNotEmpty() && code == "200") {
                        ToastUtils.show("买家确认交割成功")
                        mHandler?.sendEmptyMessage(XxBuyerOrderActivity.REQUEST_ORDER_INFO)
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
                        val orderInfoData = GsonUtil.inst()
                            .getTypeJson(data, OrderInfoData::class.java)
                        // obtainMessage returns a pooled Message bound to this Handler, with what
                        // set to the update code before obj is attached.
                        val message = mHandler!!.obtainMessage(XxBuyerOrderActivity.UPDATE_ORDER_INFO)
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
     * Set for each showContactDialog call; its three callbacks match the popup's chat, SMS and
     * phone-call buttons.
     */
    interface OnContactListener {
        fun onMessClick()
        fun onSmsClick()
        fun onCallClick()
    }
}
