/*
 * Seller-side helper for an order detail screen. It shows the contact popup and the confirm
 * dialogs for refusing or agreeing to refunds and cancellations, revoking a request and reminding
 * the buyer, then sends the matching request through MyOrderHttpHelper. Every request callback
 * hides the progress indicator. A response whose code is "200" counts as success: it usually sends
 * REQUEST_ORDER to the stored handler so the owning screen reloads, and any other code toasts the
 * server message. The context, handler and orderId set by init are shared by every method, so init
 * must run before any dialog or request.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData
import com.rensalia.hudongwang.module.myorder.dialog.CenterPaddingDialog
import com.rensalia.hudongwang.module.myorder.dialog.PayPwdSetDialog
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.rensalia.hudongwang.module.myorder.util.OrderUtil
import com.rensalia.hudongwang.module.person.activity.ForgetPayPasswdActivity
import com.rensalia.hudongwang.view.CustomPopWindow
import com.ljx.lib.util.GsonUtil
import com.tchhy.toast.ToastUtils

/**
 * The private constructor and Holder make one shared instance, so the fields hold whatever the
 * most recent init call stored.
 */
class JybSellerHelper private constructor(){

    /**
     * A Kotlin object is initialized on its first access, so the instance is created the first
     * time inst is read.
     */
    private object Holder {
        val instance = JybSellerHelper()
    }

    companion object {
        val inst: JybSellerHelper
            get() = Holder.instance
    }

    /**
     * This is null until init runs, and the methods pass it on to dialogs, intents and HTTP calls
     * without checking it.
     */
    private var context: Activity? = null
    private var mHandler: Handler? = null
    /**
     * The cancel, revoke, remind and order-info requests use this id, while the refund requests
     * take their own id as a parameter.
     */
    private var orderId: String = ""

    /**
     * Each call replaces the previous screen's Activity, Handler and order id, and the shared
     * instance keeps holding that Activity reference.
     */
    fun init(context: Activity, handler: Handler, orderId: String){
        this@JybSellerHelper.context = context
        this@JybSellerHelper.mHandler = handler
        this@JybSellerHelper.orderId = orderId
    }

    fun showContactDialog(view: View, listener: OnContactListener){
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_window_deal_issuer_contact, null)

        val popupWindow = CustomPopWindow.PopupWindowBuilder(context)
            .setView(contentView)
            .setFocusable(true)
            .setOutsideTouchable(true)
            .create()
        // The x offset is the anchor width minus popupWindow.width. For example, an anchor 100
        // wide and a popup 300 wide give -200, which shifts the popup left so its right edge lines
        // up with the anchor's right edge.
        popupWindow.showAsDropDown(view, -popupWindow.width + view.width, 0)

        // The three buttons only forward to the listener, and none of these handlers dismisses the
        // popup.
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
     * Confirming dismisses the dialog and sends the refusal for this refund record, while
     * cancelling only dismisses it.
     */
    fun refuseTuihuokuanDialog(refundGoodsId: Int){
        val dialog = CenterPaddingDialog(context, "提示", "拒绝申请后，买家有权要求平台介入处理")
        dialog.show()
        dialog.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener{
            override fun onCancelClick(v: View?) {
                dialog.dismiss()
            }

            override fun onDefineClick(v: View?) {
                dialog.dismiss()
                sellerRefuseTuihuokuan(refundGoodsId)
            }
        })
    }

    /**
     * result!! throws if the callback delivers null. On "200" this toasts success and posts
     * REQUEST_ORDER so the screen can reload. Otherwise it shows msg only when msg is non-empty.
     */
    private fun sellerRefuseTuihuokuan(refundGoodsId: Int){
        MyOrderHttpHelper.requestRefuseTuihuokuan(context, refundGoodsId, object : DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                if (code.isNotEmpty() && code == "200"){
                    ToastUtils.show("拒绝退货退款成功")
                    mHandler?.sendEmptyMessage(JybSellerInfoActivity.REQUEST_ORDER)
                }else{
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtils.show(msg)
                    }
                }
            }
        })
    }

    /**
     * This follows the same confirm-then-request pattern as refuseTuihuokuanDialog, but for a
     * refund without a goods return.
     */
    fun refuseTuikuanDialog(refundGoodsId: Int){
        val dialog = CenterPaddingDialog(context, "提示", "确定拒绝退款吗？拒绝后，买家有权要求平台介入处理")
        dialog.show()
        dialog.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener{
            override fun onCancelClick(v: View?) {
                dialog.dismiss()
            }

            override fun onDefineClick(v: View?) {
                dialog.dismiss()
                sellerRefuseTuiKuan(refundGoodsId)
            }
        })
    }

    /**
     * The response handling is the same as in sellerRefuseTuihuokuan, and only the endpoint and
     * the success toast differ.
     */
    private fun sellerRefuseTuiKuan(refundGoodsId: Int){
        MyOrderHttpHelper.requestRefuseTuikuan(context, refundGoodsId, object : DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                if (code.isNotEmpty() && code == "200"){
                    ToastUtils.show("拒绝退款成功")
                    mHandler?.sendEmptyMessage(JybSellerInfoActivity.REQUEST_ORDER)
                }else{
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtils.show(msg)
                    }
                }
            }
        })
    }

    /**
     * Unlike the refund refusals, this takes no id, because the request uses the orderId stored by
     * init.
     */
    fun refuseCancelOrderDialog(){
        val dialog = CenterPaddingDialog(context, "提示", "确定拒绝取消吗？拒绝后买家有权要求平台介入处理，您也可以投诉卖家")
        dialog.show()
        dialog.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener{
            override fun onCancelClick(v: View?) {
                dialog.dismiss()
            }

            override fun onDefineClick(v: View?) {
                dialog.dismiss()
                requestRefuseCancelOrder()
            }
        })
    }

    /**
     * On "200" this posts REQUEST_ORDER so the owning screen can refresh the order state.
     */
    private fun requestRefuseCancelOrder(){
        MyOrderHttpHelper.requestRefuseOrderCancel(context, orderId, object : DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                if (code.isNotEmpty() && code == "200"){
                    ToastUtils.show("拒绝取消订单成功")
                    mHandler?.sendEmptyMessage(JybSellerInfoActivity.REQUEST_ORDER)
                }else{
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtils.show(msg)
                    }
                }
            }
        })
    }

    /**
     * Confirming sends the agree-cancel request for the stored orderId.
     */
    fun agreeCancelOrderDialog(){
        val dialog = CenterPaddingDialog(context, "提示", "确定同意取消订单吗？取消后订单将关闭")
        dialog.show()
        dialog.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener{
            override fun onCancelClick(v: View?) {
                dialog.dismiss()
            }

            override fun onDefineClick(v: View?) {
                dialog.dismiss()
                requestAgreeCancelOrder()
            }
        })
    }

    /**
     * The handling is the same as for the refusal: on "200" it posts REQUEST_ORDER, otherwise it
     * toasts a non-empty server message.
     */
    private fun requestAgreeCancelOrder(){
        MyOrderHttpHelper.requestAgreeOrderCancel(context, orderId, object : DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                if (code.isNotEmpty() && code == "200"){
                    ToastUtils.show("同意取消订单成功")
                    mHandler?.sendEmptyMessage(JybSellerInfoActivity.REQUEST_ORDER)
                }else{
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtils.show(msg)
                    }
                }
            }
        })
    }

    /**
     * Agreeing to a refund needs the pay password, which is entered in PayPwdSetDialog with the
     * price shown. The forgot-password branch opens ForgetPayPasswdActivity for the result code
     * ITN_FORGET_PWD_ACTIVITY.
     */
    fun agreeTuiKuanDialog(price: String, applyId: Int){
        val dialog = PayPwdSetDialog(context, price)
        dialog.show()
        dialog.setOnPayClickListener(object : PayPwdSetDialog.OnPayClickListener{
            override fun onClose() {
                dialog.dismiss()
            }

            override fun onForgetPwd() {
                dialog.dismiss()
                val intent = Intent(context, ForgetPayPasswdActivity::class.java)
                if (context != null){
                    context!!.startActivityForResult(intent, JybSellerInfoActivity.ITN_FORGET_PWD_ACTIVITY)
                }
            }

            override fun onDefineClick(userPwd: String?) {
                dialog.dismiss()
                // userPwd!! throws if the dialog reports a null password.
                requestAgreeTuikuan(userPwd!!, applyId)
            }
        })
    }

    private fun requestAgreeTuikuan(userPwd: String, applyId: Int){
        // An empty password stops here with a toast. The dialog is already dismissed, so the
        // seller has to open it again.
        if (userPwd.isEmpty()){
            ToastUtils.show("请输入支付密码")
            return
        }

        // applyId and the password go to the seller refund request, not the orderId stored by
        // init.
        MyOrderHttpHelper.requestSellerTuikuan(context, applyId, userPwd, object : DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                if (code.isNotEmpty() && code == "200"){
                    ToastUtils.show("同意退款成功")
                    // On success this does not send REQUEST_ORDER. It opens OrderPayOkActivity
                    // with goType "agreeTuikuan" for the result code ITN_TUIKUAN_OK, and that
                    // start is skipped if context is null.
                    val intent = Intent(context, OrderPayOkActivity::class.java)
                    intent.putExtra("goType", "agreeTuikuan")
                    if (context != null){
                        context!!.startActivityForResult(intent, JybSellerInfoActivity.ITN_TUIKUAN_OK)
                    }
                }else{
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtils.show(msg)
                    }
                }
            }
        })
    }

    /**
     * Confirming revokes the current request for the stored orderId.
     */
    fun revokeCancelDialog(){
        val dialog = CenterPaddingDialog(context, "提示", "确定撤销本次申请？ 如果问题未解决，您还可以再次发起。")
        dialog.show()
        dialog.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener{
            override fun onCancelClick(v: View?) {
                dialog.dismiss()
            }

            override fun onDefineClick(v: View?) {
                dialog.dismiss()
                orderRevokeCancel()
            }
        })
    }

    /**
     * On "200" this only posts REQUEST_ORDER and shows no success toast, unlike the other actions.
     */
    private fun orderRevokeCancel(){
        MyOrderHttpHelper.requestOrderRevokeCancel(context, orderId, object : DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                if (code.isNotEmpty() && code == "200"){
                    mHandler?.sendEmptyMessage(JybSellerInfoActivity.REQUEST_ORDER)
                }else{
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtils.show(msg)
                    }
                }
            }
        })
    }

    /**
     * This updates tvTime through OrderUtil.countTimeTv with mode 2, then schedules COUNT_TIME on
     * the handler one second later. The countdown keeps ticking only if the handler calls this
     * again each time.
     */
    fun countTime(tvTime: TextView, orderData: OrderInfoData){
        // If countTimeTv throws, the exception is swallowed before the delayed message is sent, so
        // no further tick is scheduled and the countdown stops.
        try {
            OrderUtil.countTimeTv(tvTime, orderData, 2)
            mHandler?.sendEmptyMessageDelayed(JybSellerInfoActivity.COUNT_TIME, 1000)
        }catch (e: Exception){

        }
    }

    /**
     * remindType selects what the buyer is reminded of, and only 2 and 4 have success toasts. Any
     * other type that succeeds shows nothing.
     */
    fun remindOtherSomething(remindType: Int){
        MyOrderHttpHelper.requestRemindOther(context, orderId, remindType, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                if (code.isNotEmpty() && code == "200"){
                    // For example, remindType 2 reports a payment reminder and 4 reports a receipt
                    // reminder.
                    if (remindType == 2){
                        ToastUtils.show("提醒买家付款成功，对方将收到提醒信息")
                    }else if (remindType == 4){
                        ToastUtils.show("提醒买家收货成功，对方将收到提醒信息")
                    }
                }else{
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtils.show(msg)
                    }
                }
            }
        })
    }

    /**
     * This fetches the order by the stored orderId and hands the parsed OrderInfoData to the
     * handler as UPDATE_ORDER.
     */
    fun requestOrderInfo(){
        MyOrderHttpHelper.requestOrderInfo(context, orderId, object : DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                if (code.isNotEmpty() && code == "200"){
                    // The "data" field is read as a JSON string and parsed into OrderInfoData by
                    // GsonUtil.
                    val jsonStr = result.getString("data")
                    val orderInfo = GsonUtil.inst().getTypeJson<OrderInfoData>(jsonStr, OrderInfoData::class.java)
                    // The message comes from the handler itself, so its target is set. If mHandler
                    // is null, both the message and the send are skipped through the safe calls.
                    val message = mHandler?.obtainMessage(JybSellerInfoActivity.UPDATE_ORDER)
                    message?.obj = orderInfo
                    mHandler?.sendMessage(message)
                }else{
                    // Unlike the other callbacks, this toasts msg without first checking that it
                    // is empty.
                    ToastUtils.show(msg)
                }
            }
        })
    }

    /**
     * The caller of showContactDialog implements this to receive taps on the popup's message, SMS
     * and call buttons.
     */
    interface OnContactListener{
        fun onMessClick()
        fun onSmsClick()
        fun onCallClick()
    }
}
