/*
 * Runs the order actions of an order detail screen, covering both buyer and seller steps such as
 * confirming receipt, cancelling, refunds and handover. Each public method either shows a
 * confirmation, password or popup dialog, or calls one MyOrderHttpHelper request for the current
 * order directly; a confirmed dialog then makes that request. One shared instance keeps the
 * Activity, Handler and order id given to init, so init must run before any other call, and a
 * later init replaces them for every caller. Replies are checked the same way: a "code" of exactly
 * "200" is success, and anything else shows the server "msg" as a toast. On success most methods
 * report back by sending a Handler message or by starting a result activity with a
 * JybBuyerInfoActivity request code.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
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
import com.rensalia.hudongwang.module.myorder.dialog.DefineDelayDialog
import com.rensalia.hudongwang.module.myorder.dialog.DefineShouhuoDialog
import com.rensalia.hudongwang.module.myorder.dialog.PayPwdSetDialog
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.rensalia.hudongwang.module.myorder.util.OrderUtil
import com.rensalia.hudongwang.module.person.activity.ForgetPayPasswdActivity
import com.rensalia.hudongwang.view.CustomPopWindow
import com.ljx.lib.util.GsonUtil
import com.tchhy.toast.ToastUtils

class JybBuyerHelper private constructor() {

    /**
     * Host activity, used to inflate views, build dialogs and start follow-up activities; it stays
     * null until init runs.
     */
    private var context: Activity? = null
    /**
     * Receives the REQUEST_ORDER, UPDATE_ORDER and COUNT_TIME messages that this helper sends;
     * every send is null-safe, so nothing is posted before init.
     */
    private var mHandler: Handler? = null
    /**
     * Order every order-level request acts on; it is empty until init sets it, and the
     * refund-level requests use their own ids instead.
     */
    private var orderId : String = ""

    /**
     * Binds the shared instance to one screen and order. All three values are overwritten
     * together, so after a second screen calls init, callbacks still in flight from the first
     * screen post to the new handler.
     */
    fun init(context: Activity,handler: Handler,orderId: String){
        this.context = context
        this.mHandler = handler
        this.orderId = orderId
    }

    /**
     * Shows a focusable popup below view with message, SMS and call buttons, each forwarding to
     * listener. The x offset of minus the popup width plus the anchor width lines up their right
     * edges: a 300 px popup on a 100 px anchor is shifted by -200 px. The buttons do not dismiss
     * the popup, so the listener or an outside touch must close it.
     */
    fun showContactDialog(view: View,listener: OnContactListener){
        var inflate = LayoutInflater.from(context).inflate(R.layout.pop_window_deal_issuer_contact,null)
        var popWindow = CustomPopWindow.PopupWindowBuilder(context)
                .setView(inflate)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
        popWindow.showAsDropDown(view,-popWindow.width+view.width,0)


        inflate.findViewById<View>(R.id.btn_im_message).setOnClickListener {
            listener.onMessClick()
        }
        inflate.findViewById<View>(R.id.btn_sms_send).setOnClickListener {
            listener.onSmsClick()
        }
        inflate.findViewById<View>(R.id.btn_call_phone).setOnClickListener {
            listener.onCallClick()
        }

    }



    /**
     * Asks for confirmation before withdrawing an application; Cancel only closes the dialog, and
     * confirming closes it and then hands type and refundGoodsId to revokeCancelByType.
     */
    fun revokeCancelDialog(type: Int,refundGoodsId: String){
        val dialog = CenterPaddingDialog(context, "提示", "确定撤销本次申请？ 如果问题未解决，您还可以再次发起。")
        dialog.show()
        dialog.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener {
            override fun onCancelClick(v: View?) {
                dialog.dismiss()
            }

            override fun onDefineClick(v: View?) {
                dialog.dismiss()
                revokeCancelByType(type, refundGoodsId)
            }

        })
    }

    /**
     * Only type 1 withdraws the order cancellation, using orderId; every other value withdraws a
     * refund, using refundGoodsId.
     */
    private fun revokeCancelByType(type: Int,refundGoodsId: String){
        if(type == 1){
            orderRevokeCancel()
        }else{
            refundRevokeCancel(refundGoodsId)
        }
    }

    /**
     * Withdraws the cancellation request for orderId. On success it asks the activity to reload
     * the order; otherwise it shows the server message if there is one.
     */
    private fun orderRevokeCancel(){
        MyOrderHttpHelper.requestOrderRevokeCancel(context, orderId, object: DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                // The reply must not be null here, because the !! throws.
                val code = result!!.getString("code")
                val msg = result.getString("msg")

                if (code.isNotEmpty() && code == "200") {
                    mHandler?.sendEmptyMessage(JybBuyerInfoActivity.REQUEST_ORDER)
                } else {
                    if (!TextUtils.isEmpty(msg))
                        ToastUtils.show(msg)
                }
            }

        })
    }

    /**
     * An empty id or "0" means there is no refund to withdraw, so no request is made and the user
     * gets no feedback. For example, "0" does nothing, while "57" sends a request.
     */
    private fun refundRevokeCancel(refundGoodsId: String){
        if(refundGoodsId.isNotEmpty() && refundGoodsId != "0"){
            // The empty string is passed as the helper's third argument, and the result is handled
            // like the order-level withdrawal.
            MyOrderHttpHelper.requestCancelRefundGoods(context,
                    refundGoodsId, "", object : DataRequset.QueryCallback{
                override fun onFail(serverTip: String?) {
                    MyProgressUtil.hideProgress()
                }

                override fun onSuccess(result: JSONObject?) {
                    MyProgressUtil.hideProgress()
                    val code = result!!.getString("code")
                    val msg = result.getString("msg")

                    if (code.isNotEmpty() && code == "200") {
                        mHandler?.sendEmptyMessage(JybBuyerInfoActivity.REQUEST_ORDER)
                    } else {
                        if (!TextUtils.isEmpty(msg))
                            ToastUtils.show(msg)
                    }
                }
            })
        }

    }

    /**
     * Kept as a field so the asynchronous success callback can close the password dialog; after a
     * failed attempt the dialog stays open for a retry.
     */
    private var shouhuoDialog: DefineShouhuoDialog? = null
    /**
     * Opens the payment-password dialog for confirming receipt of goods. The forgot-password path
     * closes it and starts ForgetPayPasswdActivity with ITN_FORGET_PWD_ACTIVITY, so the host's
     * onActivityResult decides what follows.
     */
    fun defineShouhuo(){
        shouhuoDialog = DefineShouhuoDialog(context)
        shouhuoDialog?.show()
        shouhuoDialog?.setOnPayClickListener(object : DefineShouhuoDialog.OnPayClickListener{
            override fun onForgetPwd() {
                shouhuoDialog?.dismiss()

                var intent = Intent(context, ForgetPayPasswdActivity::class.java)
                context?.startActivityForResult(intent, JybBuyerInfoActivity.ITN_FORGET_PWD_ACTIVITY)
            }

            override fun onDefineClick(userPwd: String?) {
                // The !! throws if the dialog reports a null password; an empty one is rejected
                // inside requestDefineShouhuo.
                requestDefineShouhuo(userPwd!!)
            }

        })
    }

    /**
     * Held so the delay dialog is closed only after the server accepts the delay; if the request
     * fails, the dialog stays on screen.
     */
    private var delayDialog: DefineDelayDialog? = null
    fun defineDelay(){
        delayDialog = DefineDelayDialog(context)
        delayDialog?.show()
        delayDialog?.setOnPayClickListener(object : DefineDelayDialog.OnPayClickListener{
            override fun onDefineClick() {
                requestDelayShouhuo()
            }

        })
    }

    /**
     * Asks the server to extend the order deadline. On a "200" reply it closes the delay dialog,
     * shows a toast and asks the activity to reload the order.
     */
    private fun requestDelayShouhuo(){
        MyOrderHttpHelper.requestDefineDelay(context, orderId, object: DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")

                if (code.isNotEmpty() && code == "200") {
                    delayDialog?.dismiss()
                    ToastUtils.show("延时成功")
                    mHandler?.sendEmptyMessage(JybBuyerInfoActivity.REQUEST_ORDER)
                } else {
                    if (!TextUtils.isEmpty(msg))
                        ToastUtils.show(msg)
                }
            }
        })
    }

    /**
     * An empty password shows a toast and returns before any request, leaving the dialog open. On
     * success the dialog closes and DefineShouhuoOkActivity starts with ITN_SHOUHUO_OK; a rejected
     * password leaves the dialog up and shows the server message.
     */
    private fun requestDefineShouhuo(userPwd: String){
        if (userPwd.length==0){
            ToastUtils.show("请输入支付密码")
            return
        }
        MyOrderHttpHelper.requestDefineShouhuo(context, orderId, userPwd, object: DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")

                if (code.isNotEmpty() && code == "200") {
                    shouhuoDialog?.dismiss()

                    var intent = Intent(context, DefineShouhuoOkActivity::class.java)
                    context?.startActivityForResult(intent, JybBuyerInfoActivity.ITN_SHOUHUO_OK)
                } else {
                    if (!TextUtils.isEmpty(msg))
                        ToastUtils.show(msg)
                }
            }
        })
    }






    /**
     * Confirmation step for refusing the other party's cancellation request; only the confirm
     * button sends the request.
     */
    fun refuseCancelOrder(){
        val dialog = CenterPaddingDialog(context, "提示", "确定拒绝取消吗？拒绝后卖家有权要求平台介入处理，您也可以投诉卖家")
        dialog.show()
        dialog.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener {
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
     * Refuses the pending cancellation of orderId. Success shows a toast and triggers
     * REQUEST_ORDER so the screen picks up the new state.
     */
    private fun requestRefuseCancelOrder(){
        MyOrderHttpHelper.requestRefuseOrderCancel(context,orderId, object: DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")

                if (code.isNotEmpty() && code == "200") {
                    ToastUtils.show("拒绝取消订单成功")
                    mHandler?.sendEmptyMessage(JybBuyerInfoActivity.REQUEST_ORDER)
                } else {
                    if (!TextUtils.isEmpty(msg))
                        ToastUtils.show(msg)
                }
            }
        })
    }



    /**
     * Confirmation step for agreeing to cancel the order, after which the dialog text says the
     * order closes.
     */
    fun agreeCancelOrder(){
        val dialog = CenterPaddingDialog(context, "提示", "确定同意取消订单吗？取消后订单将关闭")
        dialog.show()
        dialog.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener {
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
     * Agrees to the pending cancellation of orderId, then shows a toast and triggers REQUEST_ORDER
     * on a "200" reply.
     */
    private fun requestAgreeCancelOrder(){
        MyOrderHttpHelper.requestAgreeOrderCancel(context,orderId, object: DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")

                if (code.isNotEmpty() && code == "200") {
                    ToastUtils.show("同意取消订单成功")
                    mHandler?.sendEmptyMessage(JybBuyerInfoActivity.REQUEST_ORDER)

                } else {
                    if (!TextUtils.isEmpty(msg))
                        ToastUtils.show(msg)
                }
            }
        })
    }


    /**
     * Writes the remaining time into tvTime with mode 1 and queues COUNT_TIME one second later,
     * which is how the host can re-call this every second. If countTimeTv throws, the delayed
     * message is never queued and the exception is dropped, so the countdown stops without any
     * error shown.
     */
    fun countTime(tvTime: TextView, orderData: OrderInfoData){
        try {
            OrderUtil.countTimeTv(tvTime, orderData, 1)
            mHandler?.sendEmptyMessageDelayed(JybBuyerInfoActivity.COUNT_TIME, 1000)
        }catch (e: Exception){

        }
    }


    //不同订单状态，提醒对方做不同事,1--卖家交割，2--买家付款，3--卖家发货，4--买家收货
    fun remindSellerFahuo(){
        // Uses remind type 3. The success toast is the only feedback, and the order is not
        // reloaded.
        MyOrderHttpHelper.requestRemindOther(context, orderId, 3,
                object : DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")

                if (code.isNotEmpty() && code == "200") {
                    ToastUtils.show("提醒对方发货成功，对方将收到提醒信息")
                } else {
                    if (!TextUtils.isEmpty(msg))
                        ToastUtils.show(msg)
                }
            }
        })
    }



    //--------------线下交易---START-------------

    fun requestOrderInfo(){
        // Fetches the full order and parses its "data" field into an OrderInfoData. The result
        // goes to the handler as an UPDATE_ORDER message whose obj holds it, instead of
        // REQUEST_ORDER. Unlike most other calls, a failure reply toasts msg even when it is
        // empty.
        MyOrderHttpHelper.requestOrderInfo(context, orderId, object : DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")

                if (code.isNotEmpty() && code == "200") {
                    val data = result.getString("data")

                    var orderInfo = GsonUtil.inst().getTypeJson(data, OrderInfoData::class.java)
                    var message = mHandler?.obtainMessage(JybBuyerInfoActivity.UPDATE_ORDER)

                    message?.obj = orderInfo

                    mHandler?.sendMessage(message)
                } else {
                    ToastUtils.show(msg)
                }

            }
        })
    }


    /**
     * Sends a reminder of any remindType to the other party. Only types 2 and 4 show a success
     * toast; any other accepted type succeeds without a message.
     */
    fun remindOtherSomething(remindType: Int){
        MyOrderHttpHelper.requestRemindOther(context, orderId, remindType,
                object : DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()

            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")

                if (code.isNotEmpty() && code == "200") {
                    if (remindType == 2){
                        ToastUtils.show("提醒买家付款成功，对方将收到提醒信息")
                    }else if (remindType == 4){
                        ToastUtils.show("提醒买家收货成功，对方将收到提醒信息")
                    }

                } else {
                    if (!TextUtils.isEmpty(msg))
                        ToastUtils.show(msg)
                }
            }
        })
    }

    /**
     * Seller-side handover confirmation for orderId. It matches requestBuyerOrderConfirm apart
     * from the endpoint and the toast, and on failure it toasts msg without an emptiness check.
     */
    fun requestSellerOrderConfirm(){
        MyOrderHttpHelper.requestXianXiaSellerConfirm(context, orderId, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")

                if (code.isNotEmpty() && code == "200") {
                    ToastUtils.show("卖家确认交割成功")
                    mHandler?.sendEmptyMessage(JybBuyerInfoActivity.REQUEST_ORDER)
                } else {
                    ToastUtils.show(msg)
                }

            }
        })

    }

    /**
     * Buyer-side handover confirmation for orderId. Success triggers REQUEST_ORDER so the screen
     * reloads the changed order.
     */
    fun requestBuyerOrderConfirm(){
        MyOrderHttpHelper.requestXianXiaBuyerConfirm(context, orderId, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")

                if (code.isNotEmpty() && code == "200") {
                    ToastUtils.show("买家确认交割成功")
                    mHandler?.sendEmptyMessage(JybBuyerInfoActivity.REQUEST_ORDER)
                } else {
                    ToastUtils.show(msg)
                }

            }
        })

    }




    /**
     * Shows one warning dialog for both roles; after confirmation, isBuyer alone chooses between
     * the buyer and the seller confirmation request.
     */
    fun comfirmJiaogeDialog(isBuyer: Boolean){
        val dialog = CenterPaddingDialog(context, "提示",
                "确定交割吗？在您没有完成实物交割之前，不要点确认交割！否则由此引起的投诉或纠纷责任自负。")
        dialog.show()
        dialog.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener {
            override fun onCancelClick(v: View?) {
                dialog.dismiss()
            }

            override fun onDefineClick(v: View?) {
                dialog.dismiss()
                if(isBuyer){
                    requestBuyerOrderConfirm()
                }else{
                    requestSellerOrderConfirm()
                }
            }

        })
    }


    /**
     * Uses remind type 1. Success only shows a toast, and failure toasts msg even if it is empty.
     */
    fun requestRemindOtherJiaoge(){
        MyOrderHttpHelper.requestRemindOther(context, orderId, 1, object: DataRequset.QueryCallback{
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()

            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")

                if (code.isNotEmpty() && code == "200") {
                    ToastUtils.show("提醒对方交割成功，对方将收到信息")
                } else {
                    ToastUtils.show(msg)
                }
            }
        })
    }

    /**
     * Unlike revokeCancelDialog, this takes the refund id as an Int, and it makes the request
     * without checking the id first.
     */
    fun refuseTuikuanDialog(refundGoodsId: Int){
        val dialog = CenterPaddingDialog(context, "提示", "确定拒绝退款吗？拒绝后，买家有权要求平台介入处理")
        dialog.show()
        dialog.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener {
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
     * Refuses a money-only refund by its id. Success shows a toast and triggers REQUEST_ORDER.
     */
    private fun sellerRefuseTuiKuan(refundGoodsId: Int) {
        MyOrderHttpHelper.requestRefuseTuikuan(context, refundGoodsId, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")

                if (code.isNotEmpty() && code == "200") {
                    ToastUtils.show("拒绝退款成功")
                    mHandler?.sendEmptyMessage(JybBuyerInfoActivity.REQUEST_ORDER)
                } else {
                    if (!TextUtils.isEmpty(msg))
                        ToastUtils.show(msg)
                }
            }
        })
    }

    /**
     * Confirmation step for refusing a return-and-refund application identified by refundGoodsId.
     */
    fun refuseTuihuokuanDialog(refundGoodsId: Int){
        val dialog = CenterPaddingDialog(context, "提示", "拒绝申请后，买家有权要求平台介入处理")
        dialog.show()
        dialog.setDialogClickListener(object : CenterPaddingDialog.OnDialogClickListener {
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
     * Refuses the return-and-refund application by its id, reporting success the same way as
     * sellerRefuseTuiKuan but with its own toast text.
     */
    private fun sellerRefuseTuihuokuan(refundGoodsId: Int) {
        MyOrderHttpHelper.requestRefuseTuihuokuan(context, refundGoodsId, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")

                if (code.isNotEmpty() && code == "200") {
                    ToastUtils.show("拒绝退货退款成功")
                    mHandler?.sendEmptyMessage(JybBuyerInfoActivity.REQUEST_ORDER)
                } else {
                    if (!TextUtils.isEmpty(msg))
                        ToastUtils.show(msg)
                }
            }
        })
    }

    /**
     * Collects the payment password needed to approve a refund, with price passed to the dialog.
     * The dialog closes before the request is sent, so an empty or rejected password leaves the
     * user to open it again. Forgot-password starts ForgetPayPasswdActivity under
     * ITN_TUIKUAN_FORGET_PWD, which lets the host tell it apart from the receipt flow.
     */
    fun agreeTuiKuanDialog(price: String,applyId: Int){

        val payDialog = PayPwdSetDialog(context,price)
        payDialog.show()
        payDialog.setOnPayClickListener(object: PayPwdSetDialog.OnPayClickListener{
            override fun onClose() {
                payDialog.dismiss()
            }

            override fun onForgetPwd() {
                payDialog.dismiss()
                var intent = Intent(context, ForgetPayPasswdActivity::class.java)
                context?.startActivityForResult(intent, JybBuyerInfoActivity.ITN_TUIKUAN_FORGET_PWD)
            }

            override fun onDefineClick(userPwd: String?) {
                payDialog.dismiss()
                requestAgreeTuikuan(userPwd!!,applyId)
            }
        })
    }

    /**
     * Approves refund applyId with the password and rejects an empty password locally. On success
     * it starts OrderPayOkActivity with goType "agreeTuikuan" under ITN_TUIKUAN_OK instead of
     * reloading through the handler.
     */
    private fun requestAgreeTuikuan(userPwd: String,applyId: Int) {
        if (userPwd.length==0){
            ToastUtils.show("请输入支付密码")
            return
        }
        MyOrderHttpHelper.requestSellerTuikuan(context,applyId, userPwd , object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")

                if (code.isNotEmpty() && code == "200") {
                    ToastUtils.show("同意退款成功")
                    var intent = Intent(context,OrderPayOkActivity::class.java)
                    intent.putExtra("goType", "agreeTuikuan")
                    context?.startActivityForResult(intent, JybBuyerInfoActivity.ITN_TUIKUAN_OK)
                } else {
                    if (!TextUtils.isEmpty(msg))
                        ToastUtils.show(msg)
                }
            }
        })
    }


    companion object {

        /**
         * The only access point, since the constructor is private; every screen shares this one
         * instance and its fields.
         */
        val inst: JybBuyerHelper
            get() = Holder.instance
    }

    /**
     * Holder is a nested object, so the instance is built on the first read of inst, and the JVM's
     * class initialisation makes that creation happen once even across threads.
     */
    private object Holder {
        val instance = JybBuyerHelper()
    }



    /**
     * Callbacks for the three contact buttons in showContactDialog; the caller performs the actual
     * messaging, SMS or call.
     */
    interface OnContactListener{
        fun onMessClick()
        fun onSmsClick()
        fun onCallClick()
    }




    //--------------线下交易---END-------------
}
