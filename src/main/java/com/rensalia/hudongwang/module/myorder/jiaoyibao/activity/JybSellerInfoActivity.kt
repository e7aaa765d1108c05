/*
 * Shows one trade order from the seller's side and changes the screen to match the order's numeric
 * state. JybSellerHelper.inst does the loading and the dialogs: initWidget gives it mHandler and
 * the order id, and it starts the first request. Each UPDATE_ORDER message stores the new
 * OrderInfoData, hides every optional section, fills the shared order details and then runs the
 * method for that state, which shows its own hints and buttons. Buttons send clicks to onClick,
 * which opens helper dialogs or child screens. When a child screen returns "ok", onActivityResult
 * asks the helper to reload, and the cycle starts again.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.chat.ChatActivity
import com.rensalia.hudongwang.controller.util.Tools
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.myorder.adapter.EvaluateInfoAdapter
import com.rensalia.hudongwang.module.myorder.adapter.KuaidiInfoAdapter
import com.rensalia.hudongwang.module.myorder.adapter.OrderGoodsListAdapter
import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData
import com.rensalia.hudongwang.module.myorder.dialog.DefineShouhuoDialog
import com.rensalia.hudongwang.module.myorder.util.OrderUtil
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity
import com.rensalia.hudongwang.usercenter.UserAccount
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.activity_jyb_seller_info.*

@SuppressLint("SimpleDateFormat", "SetTextI18n", "InflateParams")
class JybSellerInfoActivity : LBaseActivity() {

    // Codes below 200 are message `what` values handled by mHandler. Codes from 301 up are request
    // codes for startActivityForResult and are matched again in onActivityResult.
    companion object {
        //更新订单
        const val UPDATE_ORDER = 101
        //倒计时
        const val COUNT_TIME = 102
        //重新请求订单数据
        const val REQUEST_ORDER = 103
        //跳转到取消订单界面
        const val ITN_CANCEL_ACTIVITY = 301
        //跳转到投诉界面
        const val ITN_COMPLAIN_ACTIVITY = 302
        //跳转到填写发货物流界面
        const val ITN_FAHUO_WULIU_ACTIVITY = 303
        //跳转到评价界面
        const val ITN_PINGJIA_ACTIVITY = 304
        //跳转查看退款申请
        const val ITN_ORDER_REFUND_INFO = 305
        //跳转同意退款 或者 退货退款 界面
        const val ITN_AGREE_TUIHUOKUAN = 306
        //跳转到忘记密码 界面
        const val ITN_FORGET_PWD_ACTIVITY = 307
        //退款退货 成功
        const val ITN_TUIKUAN_OK = 308
    }

    // Null until the first UPDATE_ORDER message arrives. The render methods read it, many through
    // `!!`, so they are only reached from setOrderInfo, which the handler calls only after a
    // non-null order is stored.
    private var orderData: OrderInfoData? = null
    //订单总价
    private var totalPrice: Float? = null
    // Read from the launching intent in initData, then passed to the helper and to every child
    // screen this activity opens.
    private var itnOrderId:String=""
    private var TUIHUO_TYPE = 0

    //收货dialog
    private var shouhuoDialog: DefineShouhuoDialog? = null

    // Built without an explicit Looper, so it is bound to the thread that creates the activity,
    // and every message below runs on that thread, where touching views is allowed.
    private val mHandler = Handler(Handler.Callback {
        when (it.what) {
            UPDATE_ORDER -> {
                // The cast accepts null. A null payload clears orderData, which leaves the current
                // views untouched and makes later COUNT_TIME messages do nothing.
                orderData = it.obj as OrderInfoData?
                if (orderData != null) {
                    hideViews()
                    setOrderInfo()
                }
            }
            COUNT_TIME->{
                if (orderData!=null){
                    val state = orderData?.state
                    // These are the states whose render methods start a countdown in
                    // state_hint_txt1. A tick refreshes the same view, so the state list here and
                    // the countTime calls in the state methods must stay in step.
                    if (state == 10 || state == 11 || state == 13 || state == 21) {
                        JybSellerHelper.inst.countTime(
                            findViewById(R.id.state_hint_txt1),
                            orderData!!
                        )
                    }else if (state == 14){
                        val refundState = orderData?.refundState
                        // In state 14 only the waiting-for-buyer-return case (refundType 1,
                        // refundState 1) has a countdown, and it runs in state_hint_txt2, the same
                        // view that state14TuihuoKuan uses.
                        if (orderData?.refundType == 1 && refundState==1){
                            JybSellerHelper.inst.countTime(
                                findViewById(R.id.state_hint_txt2),
                                orderData!!
                            )
                        }
                    }
                }
            }
            // The reload goes through the helper. In the code here, the screen changes again only
            // when a later UPDATE_ORDER message delivers the order.
            REQUEST_ORDER->{
                // 重新获取订单数据
                JybSellerHelper.inst.requestOrderInfo()
            }
        }
        // Returning false marks the message as not consumed, so Handler.handleMessage also runs;
        // for a plain Handler that does nothing.
        false
    })

    // Puts back the default hint styling, fills the sections that every state shares, then hands
    // over to one state method. A state with no branch here, such as an unexpected code, shows
    // only the shared sections and the server's state name.
    private fun setOrderInfo() {
        val orderState = orderData?.state
        Log.e("setOrderInfo", "state=$orderState")
        order_state.text = orderData?.stateName

        // Needed because state 11 turns this dot and text red and state 97 turns the text grey.
        // Without this reset, a later state would keep the previous state's colours.
        state_hint_img1.setImageResource(R.drawable.blue_circle_point)
        state_hint_txt1.setTextColor(ContextCompat.getColor(this, R.color.color_2B2B2B))
        setOrderBaseMsg()

        // State 12 adds only payment and logistics rows. State 22 and states 20/21 also add
        // evaluations and the receipt time, and the cancel, refund and close states (97, 98, 14,
        // 99) add their own hint rows and action buttons.
        when (orderState) {
            10 -> {
                state10Pay()
            }
            11 -> {
                state11Fahuo()
            }
            12 -> {
                state12Shouhuo()
            }
            13 -> {
                state13WaiPingjia()
            }
            14 -> {
                state14TuihuoKuan()
            }
            20 -> {
                state20BuyerPingjia()
            }
            21 -> {
                state21SellerPingjia()
            }
            22 -> {
                //交易完成
                state22Finish()
            }
            97 -> {
                state97SellerCancel()
            }
            98 -> {
                state98BuyerCancel()
            }
            99 -> {
                state99Close()
            }
        }

    }

    // 订单关闭
    private fun state99Close() {
        //支付成功后的支付流水号显示
        setPayTimeWater(99)
        // Hint row 1 is hidden first and shown again only when the progress list has enough
        // entries to name a close type.
        layout_state_hint1.visibility = View.GONE
        layout_state_hint.visibility = View.VISIBLE
        btn_check_refund.visibility = View.VISIBLE
        //关闭类型
        if (orderData?.orderProgressData!!.isNotEmpty() && (orderData?.orderProgressData!!.size > 2)) {
            // Runs only when there are more than two progress entries, and then takes the second
            // one. With three entries, index 1 supplies the title shown after "关闭类型：".
            val progress = orderData?.orderProgressData!![1]
            val guanbiString =
                "关闭类型：" + progress.title
            state_hint_txt1.text = guanbiString
            layout_state_hint1.visibility = View.VISIBLE
        } else {
            layout_state_hint1.visibility = View.GONE
        }
        //退换货描述
        if (!TextUtils.isEmpty(orderData?.returnGoodsReason)) {
            // The close reason reuses the order's return-goods reason. Row 2 stays hidden when
            // that reason is null or empty.
            val guanbiReason = "关闭原因：" + orderData?.returnGoodsReason
            state_hint_txt2.text = guanbiReason
            layout_state_hint2.visibility = View.VISIBLE
        } else {
            layout_state_hint2.visibility = View.GONE
        }
        //备注
        if (orderData?.orderCancelInfo != null && !TextUtils.isEmpty(orderData?.orderCancelInfo!!.remark)
        ) {
            // The cancel remark row needs both orderCancelInfo and a non-empty remark. If either
            // is missing, row 3 is hidden.
            layout_state_hint3.visibility = View.VISIBLE
            val beizhu = "备注：" + orderData?.orderCancelInfo?.remark
            state_hint_txt3.text = beizhu
        } else {
            layout_state_hint3.visibility = View.GONE
        }
        btn_tousu.visibility = View.VISIBLE
        //投诉
        btn_tousu.setOnClickListener(this)
        //查看退款详情
        btn_check_refund.setOnClickListener(this)
    }

    // 买家申请取消订单，等待卖家处理
    private fun state98BuyerCancel() {
        // All three hint rows are filled with fixed texts. The agree and refuse buttons lead in
        // onClick to the helper's confirmation dialogs.
        state_hint_txt1.text = "如果同意，将直接取消订单。"
        state_hint_txt2.text = "如果拒绝，买家将有权要求平台介入处理。"
        state_hint_txt3.text = "如果您逾期未处理，系统将自动取消订单。"
        layout_state_hint1.visibility = View.VISIBLE
        layout_state_hint2.visibility = View.VISIBLE
        layout_state_hint3.visibility = View.VISIBLE
        layout_state_hint.visibility = View.VISIBLE
        btn_agree_cancel.visibility = View.VISIBLE
        btn_refuse_cancel.visibility = View.VISIBLE

        btn_agree_cancel.setOnClickListener(this)
        btn_refuse_cancel.setOnClickListener(this)

    }

    // 卖家申请取消订单，等待买家处理
    private fun state97SellerCancel() {
        // Grey replaces the default dark colour set in setOrderInfo, for this state only.
        state_hint_txt1.setTextColor(ContextCompat.getColor(this, R.color.color_898E93))
        state_hint_txt1.text = "买家同意后，将直接取消订单。"
        state_hint_txt2.text = "如买家拒绝，您可以申请平台介入处理。"
        state_hint_txt3.text = "如买家超时未处理，取消申请将达成。"
        layout_state_hint1.visibility = View.VISIBLE
        layout_state_hint2.visibility = View.VISIBLE
        layout_state_hint3.visibility = View.VISIBLE
        layout_state_hint.visibility = View.VISIBLE
        btn_jieru.visibility = View.VISIBLE
        // The revoke button leads in onClick to JybSellerHelper.inst.revokeCancelDialog.
        btn_chexiaoshenqing.visibility = View.VISIBLE

        btn_jieru.setOnClickListener(this)
        btn_chexiaoshenqing.setOnClickListener(this)
    }

    //交易完成
    private fun state22Finish() {
        //评价信息
        setEvaluateInfo()
        //订单快递信息
        setKuaidiInfo(1)
        //支付成功后的支付流水号显示
        setPayTimeWater(22)
        //确认收货时间
        setShouhuoTime()
    }

    // 卖家已评价，等待买家评价
    private fun state20BuyerPingjia() {
        // Replaces the server-provided stateName that setOrderInfo wrote with a fixed seller-side
        // text.
        order_state.text = "卖家已评价，等待买家评价"
        //评价信息
        setEvaluateInfo()
        //支付成功后的支付流水号显示
        setPayTimeWater(20)
        //订单快递信息
        setKuaidiInfo(1)
        //确认收货时间
        setShouhuoTime()
    }

    // 买家已评价，等待卖家评价
    private fun state21SellerPingjia() {
        order_state.text = "买家已评价，等待卖家评价"
        setEvaluateInfo()
        // Starts the countdown in hint row 1. COUNT_TIME messages for state 21 refresh the same
        // view.
        JybSellerHelper.inst.countTime(state_hint_txt1, orderData!!)
        state_hint_txt2.text = "超时订单自动评价"
        //支付成功后的支付流水号显示
        setPayTimeWater(21)
        //订单快递信息
        setKuaidiInfo(1)
        //确认收货时间
        setShouhuoTime()
        layout_state_hint1.visibility = View.VISIBLE
        layout_state_hint2.visibility = View.VISIBLE
        layout_state_hint3.visibility = View.GONE
        layout_state_hint.visibility = View.VISIBLE
        btn_pingjia.visibility = View.VISIBLE
        btn_pingjia.setOnClickListener(this)
    }

    // 退款 / 退货退款
    private fun state14TuihuoKuan() {
        // refundType picks the branch and refundState picks the step inside it. The shared rows 1
        // and 2 and the refund button are made visible first, and each step then writes its texts
        // and adds buttons.
        val refundState = orderData?.refundState
        val refundType = orderData?.refundType
        //支付成功后的支付流水号显示
        setPayTimeWater(14)
        layout_state_hint.visibility = View.VISIBLE
        layout_state_hint1.visibility = View.VISIBLE
        layout_state_hint2.visibility = View.VISIBLE
        layout_state_hint3.visibility = View.GONE
        btn_check_refund.visibility = View.VISIBLE
        // The type 1 texts talk about returning goods: 0 means the seller has not yet decided, 1
        // waits for the buyer to ship the goods back, 2 means the goods have come back, and 3
        // means the request is closed.
        if (refundType == 1) {
            if (refundState==0){//等待卖家同意或者拒绝退货申请
                state_hint_txt1.text = "如果同意，将进入买家退货环节。"
                state_hint_txt2.text = "如果拒绝，买家可以要求平台介入处理"
                btn_check_refund.text = "查看退货申请"
                //查看退货申请
                btn_check_refund.setOnClickListener(this)
                setKuaidiInfo(1)
            }else if (refundState==1){ //等待买家退货
                state_hint_txt1.text = "交易平台规则：买家请在48小时内完成退货发货，违规可能收到平台的处罚"
                // This countdown goes in row 2, which matches the refundType 1 / refundState 1
                // case of the COUNT_TIME handler.
                JybSellerHelper.inst.countTime(state_hint_txt2, orderData!!)
                // Only the original shipment's logistics exist at this step, so type 1 is used.
                setKuaidiInfo(1)
                btn_check_refund.text = "查看退款申请"
                btn_check_refund.setOnClickListener(this)
            }else if (refundState==2){ //买家已退回商品
                //显示发货物流和退货物流信息
                setKuaidiInfo(2)
                // Type 2 has already switched the logistics area to the return and shipment tabs,
                // with the return tab selected.
                state_hint_txt1.text = "买家已退回商品，等待卖家退款"
                state_hint_txt2.text = "如退回商品有误，您可拒绝退款并申请平台介入"
                btn_check_refund.text = "查看退货申请"
                btn_check_refund.setOnClickListener(this)
                //同意退款
                btn_agree_tuikuan.visibility = View.VISIBLE
                btn_agree_tuikuan.setOnClickListener(this)
            }else if (refundState==3){ //关闭状态
                // If there is no close reason, row 2 is made visible but no text is written to it,
                // so it keeps whatever text it had before.
                state_hint_txt1.text = "关闭类型：买家申请退货退款"
                if (!TextUtils.isEmpty(orderData?.returnGoodsReason)) {
                    state_hint_txt2.text = "关闭原因：${orderData?.returnGoodsReason}"
                }
                //备注
                if (orderData?.orderCancelInfo != null && !TextUtils.isEmpty(
                        orderData?.orderCancelInfo!!.remark
                    )
                ) {
                    layout_state_hint3.visibility = View.VISIBLE
                    val remark = "备注：${orderData?.orderCancelInfo?.remark}"
                    state_hint_txt3.text = remark
                } else {
                    layout_state_hint3.visibility = View.GONE
                }
                //查看退款详情
                btn_check_refund.text = "查看退款申请"
                btn_check_refund.setOnClickListener(this)
            }
        } else if (refundType == 2) {
            // The type 2 texts speak of refunding directly with no goods returned. Only steps 0
            // and 3 are handled; any other refundState shows the shared rows without writing new
            // text to them.
            if (refundState==0){//等待卖家同意或者拒绝退款申请
                state_hint_txt1.text = "如果同意，将直接退款给买家。"
                state_hint_txt2.text = "如果拒绝，买家可以要求平台介入处理。"
                btn_agree_tuikuan.visibility = View.VISIBLE
                //查看退款申请
                btn_check_refund.setOnClickListener(this)
                //同意退款
                btn_agree_tuikuan.setOnClickListener(this)
            }else if(refundState==3){//关闭状态
                // As in the type 1 close case, the reason text is written only when non-empty.
                // Unlike that case, the remark is shown without the "备注：" prefix, and a complaint
                // button is added.
                state_hint_txt1.text = "关闭类型：买家申请退款"
                val returnGoodsReason = orderData?.returnGoodsReason
                if (!TextUtils.isEmpty(returnGoodsReason)) {
                    state_hint_txt2.text = "关闭原因：${orderData?.returnGoodsReason}"
                }
                if (orderData?.orderCancelInfo != null && !TextUtils.isEmpty(
                        orderData?.orderCancelInfo!!.remark
                    )
                ) {
                    layout_state_hint3.visibility = View.VISIBLE
                    val remark = orderData?.orderCancelInfo?.remark
                    state_hint_txt3.text = remark
                } else {
                    layout_state_hint3.visibility = View.GONE
                }
                //查看退款详情
                btn_check_refund.text = "查看退款申请"
                btn_check_refund.setOnClickListener(this)
                btn_tousu.visibility = View.VISIBLE
                btn_tousu.setOnClickListener(this)
            }
        }

    }

    // 等待评价
    private fun state13WaiPingjia() {
        //支付成功后的支付流水号显示
        setPayTimeWater(13)
        //订单快递信息
        setKuaidiInfo(1)
        // State 13 waits for evaluation, and its countdown goes in row 1, matching the COUNT_TIME
        // state list.
        JybSellerHelper.inst.countTime(state_hint_txt1, orderData!!)
        state_hint_txt2.text = "超时订单自动评价"
        //确认收货时间
        setShouhuoTime()
        layout_state_hint1.visibility = View.VISIBLE
        layout_state_hint2.visibility = View.VISIBLE
        layout_state_hint3.visibility = View.GONE
        layout_state_hint.visibility = View.VISIBLE
        btn_pingjia.visibility = View.VISIBLE
        btn_pingjia.setOnClickListener(this)
    }

    // 等待收货
    private fun state12Shouhuo() {
        //支付成功后的支付流水号显示
        setPayTimeWater(12)
        //订单快递信息
        setKuaidiInfo(1)
    }

    // 等待发货
    private fun state11Fahuo() {
        // Red dot and red text mark the shipping deadline. setOrderInfo resets both on the next
        // render.
        state_hint_img1.setImageResource(R.drawable.red_circle_point)
        state_hint_txt1.setTextColor(ContextCompat.getColor(this, R.color.color_FF413C))
        //发货倒计时
        JybSellerHelper.inst.countTime(state_hint_txt1, orderData!!)
        //支付成功后的支付流水号显示
        setPayTimeWater(11)
        // Only row 1, holding the countdown, is shown, together with the rules block layout_guize.
        layout_state_hint1.visibility = View.VISIBLE
        layout_state_hint2.visibility = View.GONE
        layout_state_hint3.visibility = View.GONE
        layout_guize.visibility = View.VISIBLE
        layout_state_hint.visibility = View.VISIBLE
    }

    // 等待买家付款
    private fun state10Pay() {
        //付款倒计时
        JybSellerHelper.inst.countTime(state_hint_txt1, orderData!!)
        // Same layout as state 11, plus the cancel-order button. That button opens
        // MyOrderCancelActivity with request code ITN_CANCEL_ACTIVITY.
        layout_state_hint1.visibility = View.VISIBLE
        layout_state_hint2.visibility = View.GONE
        layout_state_hint3.visibility = View.GONE
        layout_guize.visibility = View.VISIBLE
        layout_state_hint.visibility = View.VISIBLE
        btn_quxiao_order.visibility = View.VISIBLE
        btn_quxiao_order.setOnClickListener(this)
    }

    //评价信息
    private fun setEvaluateInfo() {
        // The evaluation section is shown only when the list is non-null and has at least one
        // entry. Its click opens the full evaluation screen for itnOrderId.
        if (orderData?.evaluateInfos != null && orderData?.evaluateInfos!!.size > 0) {
            val adapter = EvaluateInfoAdapter(this, orderData?.evaluateInfos!!)
            list_evaluate_info.adapter = adapter
            click_evaluate_info.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent =
                        Intent(this@JybSellerInfoActivity, OrderPingjiaInfoActivity::class.java)
                    intent.putExtra("orderId", itnOrderId)
                    startActivity(intent)
                }
            })
            layout_evaluate_info.visibility = View.VISIBLE
        } else {
            layout_evaluate_info.visibility = View.GONE
        }
    }

    /**
     * 设置买家确认收货时间
     */
    private fun setShouhuoTime() {
        // Takes the time from the last progress entry. The `!!` throws if lastProgressData or its
        // createTime is null; an empty string only hides the row.
        if (orderData?.lastProgressData?.createTime!!.isNotEmpty()) {
            val time = orderData?.lastProgressData?.createTime as String
            txt_shou_time.text = time
            layout_shouhuo_time.visibility = View.VISIBLE
        } else {
            layout_shouhuo_time.visibility = View.GONE
        }
    }

    /**
     * 设置物流信息
     */
    private fun setKuaidiInfo(type: Int) { //type1只有物流信息 type2 有物流信息和退货物流信息
        // Type 1 shows only the shipment list. Type 2 replaces it with two tabs, return logistics
        // and shipment logistics, that share kuaidi_info_list.
        if (type == 1) {
            //只显示发货物流信息部分
            text_only_fahuo.visibility = View.VISIBLE
            layout_fatuihuo.visibility = View.GONE
            // The `!!` throws if the order carries no express list at all. An empty list goes to
            // the else branch and hides the shipment rows.
            val orderExpressInfos = orderData?.orderExpressInfos!!
            if (orderExpressInfos.isNotEmpty()) {    // 发货物流信息
                val adapter =
                    KuaidiInfoAdapter(this, orderExpressInfos)
                kuaidi_info_list.adapter = adapter
                // A tap on an entry opens OrderExpressActivity with the order id and that entry's
                // company name. The same listener is repeated in switchHuowuInfo for both tabs.
                adapter.setOnKuaidiListener(object : KuaidiInfoAdapter.OnKuaidiListener {
                    override fun onInfoClick(data: OrderInfoData.OrderExpressInfos?) {
                        val expressCompanyName = data?.expressCompanyName
                        val intent = Intent(this@JybSellerInfoActivity, OrderExpressActivity::class.java)
                        intent.putExtra("orderId",itnOrderId)
                        intent.putExtra("companyName",expressCompanyName)
                        startActivity(intent)
                    }

                })
                //显示运单物流信息
                layout_fahuo_info.visibility = View.VISIBLE
                // The ship time comes from the first express entry. If that time is empty, the
                // time row keeps the visibility set by hideViews, which is hidden.
                if (!(orderData?.orderExpressInfos!![0].createTime.isNullOrEmpty())) {
                    txt_fahuo_time.text = orderData?.orderExpressInfos!![0].createTime
                    layout_fahuo_time.visibility = View.VISIBLE
                }

            } else {
                //不显示 任何发货 物流信息
                layout_fahuo_info.visibility = View.GONE
                layout_fahuo_time.visibility = View.GONE
            }

        } else if (type == 2) {
            //显示退货物流和发货物流信息
            text_only_fahuo.visibility = View.GONE
            layout_fatuihuo.visibility = View.VISIBLE
            // Setting the listeners again on every render replaces the old ones, so a re-render
            // does not add duplicate handlers.
            layout_tuihuo_info_click.setOnClickListener {
                switchHuowuInfo(1)
            }
            layout_shouhuo_info_click.setOnClickListener {
                switchHuowuInfo(2)
            }
            // The return-logistics tab is selected first.
            switchHuowuInfo(1)
        }
    }

    //切换物流信息 显示发货物流信息 和退货物流信息
    private fun switchHuowuInfo(type: Int) { //type 1 表示 退货发货物流 2表示 物品发货物流
        // The selected tab's label is dark (color_2B2B2B) and the other is grey (color_9BA2AC).
        // For example, type 2 makes the shipment label dark and the return label grey.
        layout_tuihuo_info_hint.setTextColor(
            if (type == 1) ContextCompat.getColor(
                this,
                R.color.color_2B2B2B
            ) else ContextCompat.getColor(this, R.color.color_9BA2AC)
        )
        layout_shouhuo_info_hint.setTextColor(
            if (type == 2) ContextCompat.getColor(
                this,
                R.color.color_2B2B2B
            ) else ContextCompat.getColor(this, R.color.color_9BA2AC)
        )
        // INVISIBLE rather than GONE keeps the space for the unselected underline, so the two tabs
        // do not shift when switching.
        layout_tuihuo_info_bottom.visibility = if (type == 1) View.VISIBLE else View.INVISIBLE
        layout_shouhuo_info_bottom.visibility = if (type == 2) View.VISIBLE else View.INVISIBLE
        if (type == 1) {
            // The `!!` throws if returnExpressInfos is null. An empty list hides the shared list
            // view but leaves the previous tab's adapter attached.
            val returnExpressInfos = orderData?.returnExpressInfos!!
            if (returnExpressInfos.isNotEmpty()) {
                val adapter =
                    KuaidiInfoAdapter(this, returnExpressInfos)
                kuaidi_info_list.adapter = adapter
                adapter.setOnKuaidiListener(object : KuaidiInfoAdapter.OnKuaidiListener {
                    override fun onInfoClick(data: OrderInfoData.OrderExpressInfos?) {
                        val expressCompanyName = data?.expressCompanyName
                        val intent = Intent(this@JybSellerInfoActivity, OrderExpressActivity::class.java)
                        intent.putExtra("orderId",itnOrderId)
                        intent.putExtra("companyName",expressCompanyName)
                        startActivity(intent)
                    }

                })
                layout_fahuo_info.visibility = View.VISIBLE
                kuaidi_info_list.visibility = View.VISIBLE
            } else {
                kuaidi_info_list.visibility = View.INVISIBLE
            }

        } else {
            // Same flow as the return tab, but over the original shipment entries.
            val orderExpressInfos = orderData?.orderExpressInfos!!
            if (orderExpressInfos.isNotEmpty()) {
                val adapter =
                    KuaidiInfoAdapter(this, orderExpressInfos)
                kuaidi_info_list.adapter = adapter
                adapter.setOnKuaidiListener(object : KuaidiInfoAdapter.OnKuaidiListener {
                    override fun onInfoClick(data: OrderInfoData.OrderExpressInfos?) {
                        val expressCompanyName = data?.expressCompanyName
                        val intent = Intent(this@JybSellerInfoActivity, OrderExpressActivity::class.java)
                        intent.putExtra("orderId",itnOrderId)
                        intent.putExtra("companyName",expressCompanyName)
                        startActivity(intent)
                    }

                })
                layout_fahuo_info.visibility = View.VISIBLE
                kuaidi_info_list.visibility = View.VISIBLE
            } else {
                kuaidi_info_list.visibility = View.INVISIBLE
            }
        }

        //显示 发货时间信息
        if (orderData?.orderExpressInfos != null) {
            // The ship time always comes from the first shipment entry, whichever tab is selected.
            // The row is hidden only when the whole list is null.
            if (orderData?.orderExpressInfos!!.size > 0 && orderData?.orderExpressInfos!![0].createTime != null
                && !TextUtils.isEmpty(orderData?.orderExpressInfos!![0].createTime)
            ) {
                txt_fahuo_time.text = orderData?.orderExpressInfos!![0].createTime
                layout_fahuo_time.visibility = View.VISIBLE
            }
        } else {
            layout_fahuo_time.visibility = View.GONE
        }
    }

    /**
     * 设置支付流水号和支付时间
     */
    private fun setPayTimeWater(state: Int) {
        // The payment row uses the first progress entry whose type equals the state passed in.
        // With entries of types 10, 11 and 13 and state 13, the third entry's createTime is shown.
        if (orderData?.orderProgressData != null && orderData?.orderProgressData!!.isNotEmpty()) {
            var payTime: CharSequence = ""
            for (i in 0 until orderData?.orderProgressData!!.size) {
                if (orderData?.orderProgressData!![i].type == state) {
                    payTime = orderData?.orderProgressData!![i].createTime
                    break
                }
            }

            // If no entry matches, payTime stays as the empty initial value and the row is hidden.
            if (payTime.isNotEmpty()) {
                txt_buyer_paytime.text = payTime
                layout_buyer_pay_time.visibility = View.VISIBLE
            } else {
                layout_buyer_pay_time.visibility = View.GONE
            }
        } else {
            layout_buyer_pay_time.visibility = View.GONE
        }

        // The payment serial row depends only on payNo and is hidden when it is null or empty.
        if (orderData?.payNo == null || orderData?.payNo!!.isEmpty()) {
            layout_buyer_pay_water.visibility = View.GONE
        } else {
            layout_buyer_pay_water.visibility = View.VISIBLE
            txt_buyer_paywater.text = orderData?.payNo
        }
    }

    /**
     * 设置基础数据
     */
    private fun setOrderBaseMsg() {
        // These sections were hidden by hideViews and are shown again on every render, whatever
        // the state.
        layout_shoufahuo_dizhi.visibility = View.VISIBLE
        layout_order_price.visibility = View.VISIBLE
        layout_faburen.visibility = View.VISIBLE
        layout_jiaoyiren.visibility = View.VISIBLE
        layout_order_msg.visibility = View.VISIBLE

        /**
         * 设置商品信息
         */
        val goodsAdapter = OrderGoodsListAdapter(this, orderData?.products)
        // The goods list adapter gets the product list as it stands, which may be null.
        goods_listview.adapter = goodsAdapter
        // The "0.00" pattern always gives two decimals, so other charges of 3 show as "￥3.00".
        val xiaofeis =
            DecimalFormat("0.00").format(orderData?.otherCharges)
        tv_other_price.text = "￥$xiaofeis"
        // orderAmount includes otherCharges, so the goods total shown is orderAmount minus
        // otherCharges, and tv_add_price shows the full orderAmount. For example, 105.5 and 5.5
        // give "￥100.00" and "￥105.50". The "0.00" pattern keeps a leading zero, so 0.5 shows as
        // "￥0.50".
        totalPrice = orderData?.orderAmount!!.toFloat()
        totalPrice = totalPrice!!.minus(orderData?.otherCharges!!.toFloat())
        val t = DecimalFormat("0.00").format(totalPrice)
        tv_total_price.text = "￥$t"
        // After this line the field holds the full orderAmount, not the goods subtotal written to
        // tv_total_price.
        totalPrice = orderData?.orderAmount!!.toFloat()
        val p = DecimalFormat("0.00").format(totalPrice)
        tv_add_price.text = "￥$p"
        //状态
        if (orderData?.tradeType == 0) {
            // tradeType 0 gets the "收购" label on a red background. Any other value gets "出售" on a
            // blue one.
            order_state_bg.text = "收购"
            order_state_bg.setBackgroundResource(R.drawable.shape_red_chushou_bg)
        } else {
            order_state_bg.text = "出售"
            order_state_bg.setBackgroundResource(R.drawable.shape_blue_shougou_bg)
        }

        // Plain order fields are copied straight into their rows. Null values leave the text
        // empty.
        txt_order_numb.text = orderData?.orderId
        txt_jiaoge_way.text = orderData?.deliveryMethods
        txt_pay_way.text = orderData?.paymentMethod
        txt_jiaoyi_time.text = orderData?.createTime
        txt_jiaoyi_liuyan.text = orderData?.content
        val publishUser = orderData?.publishUser
        val tradeUser = orderData?.tradeUser
        // The current account id is compared with both parties below to decide which side gets the
        // "me" badge and which side keeps a contact button.
        val userId = UserAccount.getId()
        var info = ""
        if (publishUser != null) {
            txt_send_user.text = publishUser.userName
            txt_send_phone.text = publishUser.phone
            // The address row is filled only when the publisher's userAddress is non-empty, but
            // its text is built from the order's shippingInformation. When userAddress is empty,
            // the row keeps its earlier text.
            if (publishUser.userAddress.isNotEmpty()) {
                @SuppressLint("SetTextI18n") val pblAddress =
                    orderData?.shippingInformation?.provinceName + orderData?.shippingInformation?.cityName +
                            orderData?.shippingInformation?.countyName + orderData?.shippingInformation?.address
                info = if (TextUtils.isEmpty(pblAddress)) {
                    "无"
                } else {
                    pblAddress
                }
                txt_send_address.text = info
            }

            // The avatar is drawn only when a head image is set; otherwise the view keeps its
            // layout default.
            if (!TextUtils.isEmpty(publishUser.headImg)) {
                Tools.drawRounded(
                    this, faburen_head, publishUser.headImg,
                    R.drawable.df_head
                )
            }
            // The auth icon and the level icon are both set only when userLevel is present, even
            // though the auth icon uses isAuth and authType, not the level.
            if (publishUser.userLevel != null) {
                val isAuth = publishUser.isAuth
                val authType = publishUser.authType
                showAuthImg(isAuth, authType, faburen_level1)
                if (!TextUtils.isEmpty(publishUser.userLevel!!.miniIcon)) {
                    Glide.with(this).load(publishUser.userLevel!!.miniIcon)
                        .into(faburen_level2)
                }
            }
            faburen_name.text = publishUser.userName
            faburen_true_name.text = publishUser.trueName
            faburen_phone.text = publishUser.phone
            // If the publisher is the current user, the publisher "me" badge is shown and there is
            // no chat button, because you cannot message yourself.
            if (publishUser.id == userId) {
                img_faburen_me.visibility = View.VISIBLE
                img_jiaoyiren_me.visibility = View.GONE
                click_lianxi_faburen.visibility = View.GONE
            } else {
                click_lianxi_faburen.visibility = View.VISIBLE
                //联系发布人
                click_lianxi_faburen.setOnClickListener {
                    // Opens a one-to-one chat with the publisher, using the id and name captured
                    // at render time.
                    jumpChatActivity(publishUser.id, publishUser.userName)
                }
            }
            //跳转到他人 中心
            click_faburen_mainpage.setOnClickListener(this)
        }
        // The receiving side follows the same steps as the publisher, using receivingInformation
        // for the address.
        if (tradeUser != null) {
            txt_get_user.text = tradeUser.userName
            txt_get_phone.text = tradeUser.phone
            if (tradeUser.userAddress.isNotEmpty()) {
                @SuppressLint("SetTextI18n") val address =
                    orderData?.receivingInformation?.provinceName + orderData?.receivingInformation?.cityName +
                            orderData?.receivingInformation?.countyName + orderData?.receivingInformation?.address
                val str =
                    if (TextUtils.isEmpty(address)) "无" else address
                txt_get_address.text = str
            }


            if (!TextUtils.isEmpty(tradeUser.headImg)) {
                Tools.drawRounded(
                    this, jiqaoyiren_head, tradeUser.headImg,
                    R.drawable.df_head
                )
            }
            if (tradeUser.userLevel != null) {
                val isAuth = tradeUser.isAuth
                val authType = tradeUser.authType
                showAuthImg(isAuth, authType, jiaoyiren_level1)
                if (!TextUtils.isEmpty(tradeUser.userLevel!!.miniIcon)) {
                    Glide.with(this).load(tradeUser.userLevel!!.miniIcon).into(jiaoyiren_level2)
                }
            }
            jiaoyiren_name.text = tradeUser.userName
            jiaoyiren_true_name.text = tradeUser.trueName
            jiaoyiren_phone.text = tradeUser.phone
            // This block runs after the publisher block and sets both badges again, so when the
            // trade user is the current account its result wins. When neither id matches, the
            // badges keep their earlier visibility.
            if (tradeUser.id == userId) {
                img_faburen_me.visibility = View.GONE
                img_jiaoyiren_me.visibility = View.VISIBLE
                click_lianxi_jiaoyiren.visibility = View.GONE
            } else {
                click_lianxi_jiaoyiren.visibility = View.VISIBLE
                //联系交易人
                click_lianxi_jiaoyiren.setOnClickListener {
                    jumpChatActivity(tradeUser.id, tradeUser.userName)
                }
            }
            //跳转到他人主页
            click_jiaoyiren_mainpage.setOnClickListener(this)
        }

        //发票信息
        if (!TextUtils.isEmpty(orderData?.invoiceInfo)) {
            // The invoice string is split on spaces. "ABC 123" gives the title "ABC" and the tax
            // number "123"; any parts after the second are ignored.
            val invoceInfo = orderData?.invoiceInfo as String
            if (invoceInfo.contains(" ")) {
                val splitString = invoceInfo.split(" ")
                txt_invoice_shuihao.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(splitString[0])) {
                    txt_invoice_taitou.text = splitString[0]
                }
                // contains(" ") guarantees at least two parts, so index 1 exists. An empty part
                // leaves the old text in place.
                if (!TextUtils.isEmpty(splitString[1])) {
                    txt_invoice_shuihao.text = splitString[1]
                }
            } else {
                // With no space, the whole string is the title and the tax-number view is hidden.
                txt_invoice_taitou.text = invoceInfo
                txt_invoice_shuihao.visibility = View.GONE
            }
            // The invoice section is shown whenever invoiceInfo is non-empty and hidden otherwise.
            layout_invoice_info.visibility = View.VISIBLE
        } else {
            layout_invoice_info.visibility = View.GONE
        }
    }

    // Packs the peer into a ChatInfo marked as a one-to-one (C2C) conversation and passes it to
    // ChatActivity under the key "chatInfo".
    fun jumpChatActivity(userId: String, userName: String) {
        val chatInfo = ChatInfo()
        //单聊
        chatInfo.type = V2TIMConversation.V2TIM_C2C
        chatInfo.id = userId
        chatInfo.chatName = userName

        val intent = Intent(this@JybSellerInfoActivity, ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        // FLAG_ACTIVITY_NEW_TASK asks Android to start the chat screen in a new task, or bring its
        // existing task to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }


    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        // One handler for every button the state methods register with setOnClickListener(this).
        // It branches on view id, and an id with no case is ignored.
        when (v?.id) {
            R.id.btn_chexiaoshenqing -> {
                //撤销取消申请
                JybSellerHelper.inst.revokeCancelDialog()
            }
            R.id.click_faburen_mainpage -> {
                //跳转到他人主页
                if (orderData?.publishUser!!.id != null) {
                    // The `!!` throws if publishUser is missing. The id check then decides whether
                    // the other person's home page is opened.
                    TAMainActivity.startPage(this, orderData?.publishUser!!.id)
                }
            }
            R.id.click_jiaoyiren_mainpage -> {
                //跳转到交易人主页
                if (orderData?.tradeUser!!.id != null) {
                    TAMainActivity.startPage(this, orderData?.tradeUser!!.id)
                }
            }
            R.id.btn_pingjia -> {
                // The order amount is sent as a Float along with the order id. The same userType
                // "2" is also sent to the cancel screen.
                val orderPrice = orderData?.orderAmount
                val intent = Intent(this@JybSellerInfoActivity, OrderPingjiaActivity::class.java)
                intent.putExtra("orderId", itnOrderId)
                intent.putExtra("orderPrice", orderPrice?.toFloat())
                intent.putExtra("userType", "2")
                startActivityForResult(intent, ITN_PINGJIA_ACTIVITY)
            }
            R.id.btn_quxiao_order -> {
                //跳转到取消订单界面
                val intent = Intent(this@JybSellerInfoActivity, MyOrderCancelActivity::class.java)
                intent.putExtra("orderId", itnOrderId)
                intent.putExtra("userType", "2")
                startActivityForResult(intent, ITN_CANCEL_ACTIVITY)
            }
            R.id.btn_tousu -> {
                //投诉
                JybSellerHelper.inst.remindOtherSomething(2)
            }
            R.id.btn_resend -> {
                // Calls the same helper method as the complaint button, with 4 instead of 2.
                JybSellerHelper.inst.remindOtherSomething(4)
            }
            R.id.btn_fahuo -> {
                //跳转到发货物流信息页面
                val intent = Intent(this@JybSellerInfoActivity, OrderFahuoActivity::class.java)
                intent.putExtra("orderId", itnOrderId)
                // ITN_FAHUO_WULIU_ACTIVITY brings control back to onActivityResult, which reloads
                // the order when "fahuoState" is "ok".
                startActivityForResult(intent, ITN_FAHUO_WULIU_ACTIVITY)
            }
            R.id.btn_agree_cancel -> {
                //同意取消订单
                JybSellerHelper.inst.agreeCancelOrderDialog()
            }
            R.id.btn_refuse_cancel -> {
                //拒绝取消订单
                JybSellerHelper.inst.refuseCancelOrderDialog()
            }
            R.id.btn_check_refund -> {
                //查看退款详情
                val intent = Intent(this@JybSellerInfoActivity, OrderRefundInfoActivity::class.java)
                intent.putExtra("orderId", itnOrderId)
                // The refund-info screen is started for a result, but onActivityResult has no
                // branch for ITN_ORDER_REFUND_INFO.
                startActivityForResult(intent, ITN_ORDER_REFUND_INFO)
            }
            R.id.btn_agree_tuikuan -> {
                //同意退款
                val price = OrderUtil.getPrice(orderData?.orderAmount!!.toFloat())
                // The price is the full orderAmount passed through OrderUtil.getPrice. The `!!`
                // throws if the order has no refund application id.
                val agreeTuikuanId = orderData?.refundGoodsId!!
                JybSellerHelper.inst.agreeTuiKuanDialog(price, agreeTuikuanId)
            }
            R.id.txt_refuse_tuikuan -> {
                //拒绝退款
                val refuseTuikuanId = orderData?.refundGoodsId!!
                JybSellerHelper.inst.refuseTuikuanDialog(refuseTuikuanId)
            }
            R.id.txt_agree_shourefund -> {
                //拒绝退货退款
                val applyId = orderData?.refundGoodsId!!
                JybSellerHelper.inst.refuseTuihuokuanDialog(applyId)
            }
            R.id.btn_tuihuo_tuihuokuan -> {
                //跳转到同意退货退款界面
                val huoId = orderData?.refundGoodsId!!
                val intent = Intent(this@JybSellerInfoActivity, AgreeTuiHuokuanActivity::class.java)
                intent.putExtra("applyId", huoId)
                // The refund application id is sent under "applyId". When "tuihuoState" comes back
                // as "ok", onActivityResult reloads the order.
                startActivityForResult(intent, ITN_AGREE_TUIHUOKUAN)
            }
        }
    }

    // resultCode is not checked. Each branch reloads the order only when its result extra equals
    // "ok", except ITN_TUIKUAN_OK, which reloads unconditionally.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ITN_CANCEL_ACTIVITY -> {
                val zixun = "ok"
                // A screen closed without result data leaves `data` null, so nothing is reloaded.
                if (data?.extras != null) {
                    val cancelState = data.extras?.getString("cancelState")
                    if (cancelState == zixun) {
                        JybSellerHelper.inst.requestOrderInfo()
                    }
                }
            }
            ITN_COMPLAIN_ACTIVITY -> {
                val zixun = "ok"
                if (data?.extras != null) {
                    val diuLiuState = data.extras?.getString("complainState")
                    if (diuLiuState == zixun) {
                    }
                }
            }
            ITN_FAHUO_WULIU_ACTIVITY -> {
                val zixun = "ok"
                if (data?.extras != null) {
                    val diuLiuState = data.extras?.getString("fahuoState")
                    if (diuLiuState == zixun) {
                        JybSellerHelper.inst.requestOrderInfo()
                    }
                }
            }
            ITN_PINGJIA_ACTIVITY -> {
                val zixun = "ok"
                if (data?.extras != null) {
                    val speakState = data.extras?.getString("speakState")
                    if (speakState == zixun) {
                        JybSellerHelper.inst.requestOrderInfo()
                    }
                }
            }
            ITN_AGREE_TUIHUOKUAN -> {
                val zixun = "ok"
                if (data?.extras != null) {
                    val tuihuokuanState = data.extras?.getString("tuihuoState")
                    if (tuihuokuanState == zixun) {
                        JybSellerHelper.inst.requestOrderInfo()
                    }
                }
            }
            ITN_FORGET_PWD_ACTIVITY -> {

            }
            ITN_TUIKUAN_OK -> {
                JybSellerHelper.inst.requestOrderInfo()
            }
        }
    }

    // A verified user gets the personal icon when authType is 0 and the enterprise icon for any
    // other value. A user who is not verified gets the no-auth icon, whatever the authType.
    fun showAuthImg(isAuth: Boolean, authType: Int, image: ImageView) {
        if (isAuth) {
            if (authType == 0) {
                Glide.with(this).load(R.drawable.ic_person_auth).into(image)
            } else {
                Glide.with(this).load(R.drawable.ic_enterprise_auth).into(image)
            }
        } else {
            Glide.with(this).load(R.drawable.ic_no_auth).into(image)
        }
    }

    override fun initData() {
        // The `!!` throws if the activity is started without an "orderId" extra. initWidget needs
        // this value before it sets up the helper.
        itnOrderId = intent.getStringExtra("orderId")!!
    }

    // Hides every optional section and button so the state methods start from a blank screen, and
    // a button shown for the previous state is not left visible after the order changes state.
    private fun hideViews() {
        layout_guize.visibility = View.GONE
        layout_state_hint.visibility = View.GONE
        btn_check_refund.visibility = View.GONE
        layout_evaluate_info.visibility = View.GONE
        layout_fahuo_info.visibility = View.GONE
        layout_shoufahuo_dizhi.visibility = View.GONE
        layout_order_price.visibility = View.GONE
        layout_faburen.visibility = View.GONE
        layout_jiaoyiren.visibility = View.GONE
        layout_order_msg.visibility = View.GONE
        layout_buyer_pay_time.visibility = View.GONE
        layout_buyer_pay_water.visibility = View.GONE
        layout_fahuo_time.visibility = View.GONE
        layout_shouhuo_time.visibility = View.GONE
        btn_quxiao_order.visibility = View.GONE
        btn_chexiaoshenqing.visibility = View.GONE
        btn_tousu.visibility = View.GONE
        btn_pingjia.visibility = View.GONE
        btn_agree_tuikuan.visibility = View.GONE
        btn_agree_cancel.visibility = View.GONE
        btn_refuse_cancel.visibility = View.GONE
        btn_jieru.visibility = View.GONE
    }

    override fun initWidget() {
        setTitle("交易详情")
        hideViews()
        // The helper has to be given the handler and order id before the first request, because
        // the loaded order comes back to this screen through mHandler.
        JybSellerHelper.inst.init(this,mHandler,itnOrderId)
        JybSellerHelper.inst.requestOrderInfo()
        // Registers this activity with TotalUseUtil under the key "JybSellerInfoActivity".
        TotalUseUtil.inst().addKeyActivity("JybSellerInfoActivity", this)

        // Reads the order id from the intent again, without the non-null check used in initData,
        // and passes it as is to the trade-detail screen.
        val orderId = intent.getStringExtra("orderId")
        tvTradeDetialInfo.setOnClickListener {
            TradeDetailActivity.startActivity(this@JybSellerInfoActivity, orderId, TradeDetailActivity.NEW_TRADE)
        }

    }

    override fun initLayout(): View {
        // Inflating with a null root gives the layout's top view with no parent attached; the base
        // class decides where it is placed.
        return layoutInflater.inflate(R.layout.activity_jyb_seller_info, null)
    }
}
