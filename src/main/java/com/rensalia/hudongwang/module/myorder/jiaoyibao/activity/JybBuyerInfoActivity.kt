/*
 * Shows one order and routes its actions. initWidget hides every optional view, registers this
 * screen and mHandler with the JybBuyerHelper singleton and requests the order. Each UPDATE_ORDER
 * stores the new data, hides everything again and lets setOrderInfo choose a state method, which
 * shows only what that state and the user's role need. A countdown runs as a chain of COUNT_TIME
 * messages that write into countView, and the chain is restarted on every update. Buttons either
 * call the helper or open a child screen for a result; onActivityResult re-registers with the
 * helper and reloads when the child reports a change.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.chat.ChatActivity
import com.rensalia.hudongwang.controller.util.Tools
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil
import com.rensalia.hudongwang.module.deal.activity.ComplainActivity
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.myorder.adapter.EvaluateInfoAdapter
import com.rensalia.hudongwang.module.myorder.adapter.KuaidiInfoAdapter
import com.rensalia.hudongwang.module.myorder.adapter.OrderGoodsListAdapter
import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData
import com.rensalia.hudongwang.module.myorder.util.OrderUtil
import com.rensalia.hudongwang.module.myorder.xianxia.activity.JiaogeRefuseActivity
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity
import com.rensalia.hudongwang.usercenter.UserAccount
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.activity_jyb_buyer_info.*

/**
 * Order detail opened from the order lists for every order: online (escrow, states 10–14, 20–22,
 * 97–99) and offline (delivery, states 0–6, 20–22), seen by the buyer or by the seller. The order
 * is loaded and every action is sent through JybBuyerHelper; its results come back to mHandler as
 * UPDATE_ORDER, COUNT_TIME and REQUEST_ORDER. The state and the user's role decide which sections
 * and buttons show.
 */
@SuppressLint("SimpleDateFormat", "SetTextI18n", "InflateParams")
class JybBuyerInfoActivity : LBaseActivity() {

    // 101 to 103 are message ids shared with JybBuyerHelper. 211 to 223 are request codes; 217,
    // 218, 307 and 308 are the ones JybBuyerHelper itself starts screens with.
    companion object {
        const val UPDATE_ORDER = 101
        const val COUNT_TIME = 102
        const val REQUEST_ORDER = 103
        const val ITN_PAY_ACTIVITY = 211
        const val ITN_CANCEL_ACTIVITY = 212
        const val ITN_INVOICE_ACTIVITY = 213
        const val ITN_COMPLAIN_ACTIVITY = 214
        const val ITN_REFUND_ACTIVITY = 215
        const val ITN_FAHUO_ACTIVITY = 216
        const val ITN_FORGET_PWD_ACTIVITY = 217
        const val ITN_SHOUHUO_OK = 218
        const val ITN_PINGJIA_ACTIVITY = 219
        const val ITN_TUIHUO_ACTIVITY = 220
        const val ITN_AGREE_TUIHUOKUAN = 221
        const val ITN_REFUND_INFO = 222
        const val ITN_JIAOGE_FAIL_ACTIVITY = 223
        const val ITN_TUIKUAN_FORGET_PWD = 307
        const val ITN_TUIKUAN_OK = 308
    }

    // Null until the first UPDATE_ORDER arrives; onClick ignores every tap until then.
    private var orderData: OrderInfoData? = null
    // Read from the orderId extra, then passed to the helper and to every child screen.
    private var itnOrderId: String = ""
    // True when the current user is the buyer of this order.
    private var isBuyer = true
    // The hint line the running countdown writes into; null when no countdown runs.
    private var countView: TextView? = null

    // Built without a looper argument, so it uses the looper of the thread that constructs the
    // activity, the main thread. Returning false lets the Handler's own handleMessage run
    // afterwards, which does nothing on a plain Handler.
    private val mHandler: Handler = Handler(Handler.Callback {
        when (it.what) {
            UPDATE_ORDER -> {
                // A message with a null obj is ignored, and the previous order stays on screen.
                val data = it.obj as OrderInfoData?
                if (data != null) {
                    orderData = data
                    // A new order state starts its own countdown, so the old chain stops here.
                    it.target.removeMessages(COUNT_TIME)
                    countView = null
                    hideViews()
                    setOrderInfo()
                }
            }
            COUNT_TIME -> {
                // If the new state started no countdown, countView is null and a tick that was
                // already queued is dropped here.
                val tv = countView
                if (orderData != null && tv != null) {
                    countTime(tv)
                }
            }
            REQUEST_ORDER -> {
                // Whoever posts REQUEST_ORDER gets a fresh load, and the result comes back as
                // UPDATE_ORDER.
                JybBuyerHelper.inst.requestOrderInfo()
            }
        }
        false
    })

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_jyb_buyer_info, null)
    }

    override fun initData() {
        // Falls back to an empty id when the extra is missing.
        itnOrderId = intent.getStringExtra("orderId") ?: ""
    }

    override fun initWidget() {
        setTitle("交易详情")
        // Hiding everything before the first reply stops the layout's default sections from
        // showing before data arrives.
        hideViews()
        // init must run before requestOrderInfo, so the reply is posted to this screen's handler.
        JybBuyerHelper.inst.init(this, mHandler, itnOrderId)
        JybBuyerHelper.inst.requestOrderInfo()
        TotalUseUtil.inst().addKeyActivity("JybBuyerInfoActivity", this)
        tvTradeDetialInfo.setOnClickListener {
            TradeDetailActivity.startActivity(this@JybBuyerInfoActivity, itnOrderId, TradeDetailActivity.NEW_TRADE)
        }
        // All of these go to this activity's onClick, which tells them apart by view id. The
        // evaluation and express views get their own listeners in the section methods.
        val buttons = arrayOf<View>(btn_check_refund, btn_quxiao_order, btn_chexiaoshenqing, btn_agree_cancel,
            btn_refuse_cancel, btn_remind_pay, btn_pay, btn_remind_fahuo, btn_fahuo, btn_apply_refund,
            btn_delay_shouhuo, btn_remind_shouhuo, btn_define_shouhuo, btn_tuihuo, txt_refuse_tuihuo,
            btn_agree_tuihuo, txt_refuse_tuikuan, btn_agree_tuikuan, btn_remind_jiaoge, btn_jiaoge_fail,
            btn_jiaoge_ok, btn_kaipiao, btn_tousu, btn_pingjia, click_faburen_mainpage,
            click_jiaoyiren_mainpage, click_faburen_daili_mainpage, click_jiaoyiren_daili_mainpage)
        for (button in buttons) {
            button.setOnClickListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Other order screens share the helper singleton, so this screen takes it back.
        JybBuyerHelper.inst.init(this, mHandler, itnOrderId)
    }

    override fun onDestroy() {
        // Removing every pending message ends the COUNT_TIME chain, so no tick touches views after
        // destroy.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // Every view a state can make visible; each refresh starts from this.
    private fun hideViews() {
        // The hint rows layout_state_hint1 to 3, text_only_fahuo, layout_fatuihuo and
        // kuaidi_info_list are not in this list, so each state method sets them explicitly.
        val views = arrayOf<View>(layout_state_hint, layout_guize, layout_fail_reason, layout_jiaoge_time,
            layout_shoufahuo_dizhi, layout_fahuo_info, layout_order_price, layout_faburen, layout_faburen_dail,
            layout_jiaoyiren, layout_jiaoyiren_daili, layout_order_msg, layout_buyer_pay_time,
            layout_buyer_pay_water, layout_fahuo_time, layout_shouhuo_time, layout_invoice_info,
            layout_evaluate_info, btn_check_refund, btn_quxiao_order, btn_chexiaoshenqing, btn_agree_cancel,
            btn_refuse_cancel, btn_remind_pay, btn_pay, btn_remind_fahuo, btn_fahuo, btn_apply_refund,
            btn_delay_shouhuo, btn_remind_shouhuo, btn_define_shouhuo, btn_tuihuo, txt_refuse_tuihuo,
            btn_agree_tuihuo, txt_refuse_tuikuan, btn_agree_tuikuan, btn_remind_jiaoge, btn_jiaoge_fail,
            btn_jiaoge_ok, btn_kaipiao, btn_tousu, btn_pingjia)
        for (view in views) {
            view.visibility = View.GONE
        }
    }

    private fun show(vararg views: View) {
        for (view in views) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * The buyer flag from the server is used when it is 1 or 2. Otherwise the role follows from
     * who published the offer and its trade type, as OrderUtil.judgeBuyer does for list items.
     */
    private fun judgeBuyer(data: OrderInfoData): Boolean {
        // buyer 1 means buyer and 2 means seller. Any other value, for example 0, falls through to
        // the checks below.
        if (data.buyer == 1 || data.buyer == 2) {
            return data.buyer == 1
        }
        val userId = UserAccount.getId()
        // The default is buyer when the user matches neither party. A publisher is the buyer when
        // tradeType is 0; a trade user is the buyer for any other tradeType. The trade-user check
        // runs second, so it wins if both ids match.
        var buyer = true
        if (data.publishUser != null && data.publishUser.id == userId) buyer = data.tradeType == 0
        if (data.tradeUser != null && data.tradeUser.id == userId) buyer = data.tradeType != 0
        return buyer
    }

    private fun setOrderInfo() {
        val data = orderData!!
        isBuyer = judgeBuyer(data)
        // Server wording, which statePingjia replaces with its own text.
        order_state.text = data.stateName
        // The first hint's dot and color are reset on every update, because state 11 turns them
        // red and the views keep that between updates.
        state_hint_img1.setImageResource(R.drawable.blue_circle_point)
        state_hint_txt1.setTextColor(ContextCompat.getColor(this, R.color.color_2B2B2B))
        // Base sections come first and the state method adds to them. A state missing from the
        // when shows only these.
        setOrderBaseMsg()
        when (data.state) {
            0, 1, 2 -> stateJiaoge(data.state)
            3 -> stateJiaogeOk()
            4, 5, 6 -> stateJiaogeFail(data.state)
            10 -> state10Pay()
            11 -> state11Fahuo()
            12 -> state12Shouhuo()
            13 -> state13WaitPingjia()
            14 -> state14TuihuoKuan()
            20, 21 -> statePingjia(data.state)
            22 -> state22Finish()
            97 -> state97SellerCancel()
            98 -> state98BuyerCancel()
            99 -> state99Close()
        }
    }

    // ---------------- offline delivery ----------------

    // 0 nobody confirmed, 1 the buyer confirmed, 2 the seller confirmed.
    private fun stateJiaoge(state: Int) {
        show(layout_guize, btn_tousu)
        setJiaogeTime(1, 2)
        // Example: state 2 seen by the seller counts as confirmed by me, so only the reminder
        // shows. State 0 gives both sides the fail and confirm buttons.
        val confirmedByMe = (state == 1 && isBuyer) || (state == 2 && !isBuyer)
        if (confirmedByMe) {
            show(btn_remind_jiaoge)
        } else {
            show(btn_jiaoge_fail, btn_jiaoge_ok)
        }
    }

    private fun stateJiaogeOk() {
        // After a completed delivery, the delivery time and the evaluate button are shown.
        setJiaogeTime(1, 2)
        show(btn_pingjia)
    }

    // 4 the buyer reported a failure, 5 the seller did, 6 the delivery failed.
    private fun stateJiaogeFail(state: Int) {
        setJiaogeTime(4, 5)
        // State 6 shows no buttons, only the failure reason when the server sent one.
        if (state == 6) {
            if (!TextUtils.isEmpty(orderData?.failReason)) {
                tvt_fail_reason.text = "失败原因：${orderData?.failReason}"
                show(layout_fail_reason)
            }
            return
        }
        show(btn_tousu)
        // Whoever filed the failure can only remind the other party; the other party can file a
        // failure too.
        val reportedByMe = (state == 4 && isBuyer) || (state == 5 && !isBuyer)
        if (reportedByMe) {
            show(btn_remind_jiaoge)
        } else {
            show(btn_jiaoge_fail)
        }
    }

    /**
     * Shows the first progress entry of either type when it succeeded.
     */
    private fun setJiaogeTime(type1: Int, type2: Int) {
        val list = orderData?.orderProgressData ?: return
        // Only the first entry of either type is checked. If that one did not succeed, the section
        // stays hidden even when a later entry did.
        val info = list.firstOrNull { it.type == type1 || it.type == type2 } ?: return
        if (info.success) {
            txt_jiaoge_type.text = info.title
            txt_jiaoge_time.text = info.createTime
            show(layout_jiaoge_time)
        }
    }

    // ---------------- online escrow ----------------

    private fun state10Pay() {
        // The countdown writes into the first hint row.
        countStart(state_hint_txt1)
        show(layout_state_hint, layout_state_hint1, layout_guize, btn_quxiao_order)
        layout_state_hint2.visibility = View.GONE
        layout_state_hint3.visibility = View.GONE
        // The buyer pays and the seller reminds. Both can cancel the order.
        if (isBuyer) show(btn_pay) else show(btn_remind_pay)
    }

    private fun state11Fahuo() {
        // Red replaces the blue dot and dark text that setOrderInfo set just before.
        state_hint_img1.setImageResource(R.drawable.red_circle_point)
        state_hint_txt1.setTextColor(ContextCompat.getColor(this, R.color.color_FF413C))
        countStart(state_hint_txt1)
        setPayTimeWater(11)
        show(layout_state_hint, layout_state_hint1, layout_guize)
        layout_state_hint2.visibility = View.GONE
        layout_state_hint3.visibility = View.GONE
        // The buyer may request a refund or remind the seller to ship; the seller gets the ship
        // button.
        if (isBuyer) show(btn_apply_refund, btn_remind_fahuo) else show(btn_fahuo)
    }

    private fun state12Shouhuo() {
        setPayTimeWater(12)
        setKuaidiInfo(1)
        // Without an automatic receipt time, all three hint rows stay hidden.
        if (!TextUtils.isEmpty(orderData?.autoReceiptTime)) {
            state_hint_txt1.text = "系统将于${orderData?.autoReceiptTime}自动确认收货"
            show(layout_state_hint, layout_state_hint1)
            layout_state_hint2.visibility = View.GONE
            layout_state_hint3.visibility = View.GONE
        }
        if (isBuyer) {
            show(btn_apply_refund, btn_define_shouhuo)
            // The receipt deadline can be extended only once.
            if (orderData?.delayedReceipt == 0) show(btn_delay_shouhuo)
        } else {
            show(btn_remind_shouhuo)
        }
    }

    // Waiting for evaluation: a countdown in hint 1, a fixed line in hint 2, and invoicing offered
    // to the buyer.
    private fun state13WaitPingjia() {
        setPayTimeWater(13)
        setKuaidiInfo(1)
        setShouhuoTime()
        countStart(state_hint_txt1)
        state_hint_txt2.text = "超时订单自动评价"
        show(layout_state_hint, layout_state_hint1, layout_state_hint2, btn_pingjia)
        layout_state_hint3.visibility = View.GONE
        showKaipiao()
    }

    // 20 the seller has evaluated, 21 the buyer has; the side still to evaluate gets the button.
    private fun statePingjia(state: Int) {
        order_state.text = if (state == 20) "卖家已评价，等待买家评价" else "买家已评价，等待卖家评价"
        setEvaluateInfo()
        setPayTimeWater(state)
        setKuaidiInfo(1)
        setShouhuoTime()
        setJiaogeTime(1, 2)
        // Example: in state 20 the buyer gets the countdown and the evaluate button, while the
        // seller sees only the recorded sections.
        if ((state == 20 && isBuyer) || (state == 21 && !isBuyer)) {
            countStart(state_hint_txt1)
            state_hint_txt2.text = "超时订单自动评价"
            show(layout_state_hint, layout_state_hint1, layout_state_hint2, btn_pingjia)
            layout_state_hint3.visibility = View.GONE
        }
        showKaipiao()
    }

    private fun state22Finish() {
        setEvaluateInfo()
        setKuaidiInfo(1)
        setPayTimeWater(22)
        setShouhuoTime()
        setJiaogeTime(1, 2)
        // A finished order still allows a complaint, and the buyer may still ask for an invoice.
        show(btn_tousu)
        showKaipiao()
    }

    private fun state14TuihuoKuan() {
        val refundState = orderData?.refundState
        val refundType = orderData?.refundType
        setPayTimeWater(14)
        show(layout_state_hint, layout_state_hint1, layout_state_hint2, btn_check_refund)
        layout_state_hint3.visibility = View.GONE
        btn_check_refund.text = if (refundType == 1) "查看退货申请" else "查看退款申请"
        // The return-logistics tabs appear only for a return-type request (refundType 1) in refund
        // state 2. Every other combination shows the shipping list alone.
        setKuaidiInfo(if (refundType == 1 && refundState == 2) 2 else 1)
        if (refundState == 3) {
            // 关闭状态
            state_hint_txt1.text = if (refundType == 1) "关闭类型：买家申请退货退款" else "关闭类型：买家申请退款"
            state_hint_txt2.text = "关闭原因：${orderData?.returnGoodsReason ?: ""}"
            if (!TextUtils.isEmpty(orderData?.orderCancelInfo?.remark)) {
                state_hint_txt3.text = "备注：${orderData?.orderCancelInfo?.remark}"
                show(layout_state_hint3)
            }
            show(btn_tousu)
            return
        }
        if (isBuyer) {
            // Buyer: in refund state 0 they can revoke; in state 1 they can revoke or fill in the
            // return, with the countdown in hint 2; in state 2 there are no buttons.
            when (refundState) {
                0 -> {
                    state_hint_txt1.text = if (refundType == 1) "您已申请退货退款，等待卖家处理。" else "您已申请退款，等待卖家处理。"
                    state_hint_txt2.text = "如果卖家拒绝，您可以要求平台介入处理。"
                    show(btn_chexiaoshenqing)
                }
                1 -> {
                    state_hint_txt1.text = "卖家已同意退货，请按退货地址寄回商品并填写退货物流。"
                    countStart(state_hint_txt2)
                    show(btn_chexiaoshenqing, btn_tuihuo)
                }
                2 -> {
                    state_hint_txt1.text = "您已退回商品，等待卖家退款。"
                    state_hint_txt2.text = "如果卖家拒绝退款，您可以要求平台介入处理。"
                }
            }
        } else {
            // Seller: in refund state 0 they agree to or refuse a return (refundType 1) or a
            // refund (any other type); in state 1 only the countdown runs; in state 2 they agree
            // to or refuse the refund.
            when (refundState) {
                0 -> {
                    if (refundType == 1) {
                        state_hint_txt1.text = "如果同意，将进入买家退货环节。"
                        state_hint_txt2.text = "如果拒绝，买家可以要求平台介入处理"
                        show(btn_agree_tuihuo, txt_refuse_tuihuo)
                    } else {
                        state_hint_txt1.text = "如果同意，将直接退款给买家。"
                        state_hint_txt2.text = "如果拒绝，买家可以要求平台介入处理。"
                        show(btn_agree_tuikuan, txt_refuse_tuikuan)
                    }
                }
                1 -> {
                    state_hint_txt1.text = "交易平台规则：买家请在48小时内完成退货发货，违规可能收到平台的处罚"
                    countStart(state_hint_txt2)
                }
                2 -> {
                    state_hint_txt1.text = "买家已退回商品，等待卖家退款"
                    state_hint_txt2.text = "如退回商品有误，您可拒绝退款并申请平台介入"
                    show(btn_agree_tuikuan, txt_refuse_tuikuan)
                }
            }
        }
    }

    // 卖家申请取消订单
    private fun state97SellerCancel() {
        if (isBuyer) {
            state_hint_txt1.text = "卖家申请取消订单。"
            state_hint_txt2.text = "如果同意，将直接取消订单。"
            state_hint_txt3.text = "如果拒绝，卖家有权要求平台介入处理。"
            show(btn_agree_cancel, btn_refuse_cancel)
        } else {
            state_hint_txt1.text = "买家同意后，将直接取消订单。"
            state_hint_txt2.text = "如买家拒绝，您可以申请平台介入处理。"
            state_hint_txt3.text = "如买家超时未处理，取消申请将达成。"
            show(btn_chexiaoshenqing)
        }
        // Both roles show all three hint rows.
        show(layout_state_hint, layout_state_hint1, layout_state_hint2, layout_state_hint3)
    }

    // 买家申请取消订单
    private fun state98BuyerCancel() {
        if (isBuyer) {
            countStart(state_hint_txt1)
            state_hint_txt2.text = "卖家同意后，将直接取消订单。"
            state_hint_txt3.text = "如卖家超时未处理，取消申请将达成。"
            show(btn_chexiaoshenqing)
        } else {
            state_hint_txt1.text = "如果同意，将直接取消订单。"
            state_hint_txt2.text = "如果拒绝，买家将有权要求平台介入处理。"
            state_hint_txt3.text = "如果您逾期未处理，系统将自动取消订单。"
            show(btn_agree_cancel, btn_refuse_cancel)
        }
        show(layout_state_hint, layout_state_hint1, layout_state_hint2, layout_state_hint3)
    }

    // 订单关闭
    private fun state99Close() {
        setPayTimeWater(99)
        show(layout_state_hint, btn_tousu)
        val progress = orderData?.orderProgressData
        // The title of entry index 1 is used only when there are more than two entries; with
        // exactly two, the close-type row is hidden.
        if (progress != null && progress.size > 2) {
            state_hint_txt1.text = "关闭类型：" + progress[1].title
            show(layout_state_hint1)
        } else {
            layout_state_hint1.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(orderData?.returnGoodsReason)) {
            state_hint_txt2.text = "关闭原因：" + orderData?.returnGoodsReason
            show(layout_state_hint2)
        } else {
            layout_state_hint2.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(orderData?.orderCancelInfo?.remark)) {
            state_hint_txt3.text = "备注：" + orderData?.orderCancelInfo?.remark
            show(layout_state_hint3)
        } else {
            layout_state_hint3.visibility = View.GONE
        }
        // A non-zero refundGoodsId adds the button that opens the refund record.
        if (orderData?.refundGoodsId != 0) show(btn_check_refund)
    }

    // The buyer may ask for an invoice while the order has none.
    private fun showKaipiao() {
        if (isBuyer && TextUtils.isEmpty(orderData?.invoiceInfo)) show(btn_kaipiao)
    }

    // ---------------- countdown ----------------

    private fun countStart(tv: TextView) {
        // Without a timeout time nothing starts and countView stays null, so any queued tick is
        // ignored.
        if (orderData?.lastProgressData?.timeoutTime == null) return
        countView = tv
        countTime(tv)
    }

    /**
     * One tick: the buyer's text comes from JybBuyerHelper, which also posts the next COUNT_TIME;
     * the seller gets the seller's wording of OrderUtil.countTimeTv.
     */
    private fun countTime(tv: TextView) {
        if (isBuyer) {
            JybBuyerHelper.inst.countTime(tv, orderData!!)
        } else {
            // For the seller, a tick that throws is swallowed and schedules no next tick, which
            // ends the countdown.
            try {
                OrderUtil.countTimeTv(tv, orderData!!, 2)
                // One second until the next tick, on the same handler that UPDATE_ORDER clears.
                mHandler.sendEmptyMessageDelayed(COUNT_TIME, 1000)
            } catch (e: Exception) {
            }
        }
    }

    // ---------------- sections ----------------

    private fun setEvaluateInfo() {
        val evaluates = orderData?.evaluateInfos
        // A null or empty list leaves the evaluation section hidden.
        if (evaluates != null && evaluates.isNotEmpty()) {
            list_evaluate_info.adapter = EvaluateInfoAdapter(this, evaluates)
            click_evaluate_info.setOnClickListener {
                val intent = Intent(this@JybBuyerInfoActivity, OrderPingjiaInfoActivity::class.java)
                intent.putExtra("orderId", itnOrderId)
                startActivity(intent)
            }
            show(layout_evaluate_info)
        }
    }

    private fun setShouhuoTime() {
        // The createTime of the last progress entry is shown as the receipt time.
        val time = orderData?.lastProgressData?.createTime
        if (!TextUtils.isEmpty(time)) {
            txt_shou_time.text = time
            show(layout_shouhuo_time)
        }
    }

    private fun openExpress(data: OrderInfoData.OrderExpressInfos?) {
        val intent = Intent(this@JybBuyerInfoActivity, OrderExpressActivity::class.java)
        intent.putExtra("orderId", itnOrderId)
        intent.putExtra("companyName", data?.expressCompanyName)
        intent.putExtra("expressCompanyCode", data?.expressCompanyCode)
        intent.putExtra("expressNo", data?.expressNo)
        startActivity(intent)
    }

    private fun showExpressList(list: List<OrderInfoData.OrderExpressInfos>?) {
        // INVISIBLE keeps the list's space in the layout when there is nothing to show.
        if (list != null && list.isNotEmpty()) {
            val adapter = KuaidiInfoAdapter(this, list)
            kuaidi_info_list.adapter = adapter
            adapter.setOnKuaidiListener(object : KuaidiInfoAdapter.OnKuaidiListener {
                override fun onInfoClick(data: OrderInfoData.OrderExpressInfos?) {
                    openExpress(data)
                }
            })
            kuaidi_info_list.visibility = View.VISIBLE
        } else {
            kuaidi_info_list.visibility = View.INVISIBLE
        }
    }

    /**
     * type 1 shows the shipping logistics only; type 2 adds the return logistics, with two tabs
     * switching the same list.
     */
    private fun setKuaidiInfo(type: Int) {
        val shipping = orderData?.orderExpressInfos
        val returns = orderData?.returnExpressInfos
        // Example: type 2 with null return data takes this branch and shows shipping only. Any
        // case here with no shipping entries returns before layout_fahuo_info or the ship time is
        // shown.
        if (type == 1 || returns == null) {
            if (shipping == null || shipping.isEmpty()) return
            text_only_fahuo.visibility = View.VISIBLE
            layout_fatuihuo.visibility = View.GONE
            showExpressList(shipping)
        } else {
            text_only_fahuo.visibility = View.GONE
            layout_fatuihuo.visibility = View.VISIBLE
            layout_tuihuo_info_click.setOnClickListener { switchHuowuInfo(1) }
            layout_shouhuo_info_click.setOnClickListener { switchHuowuInfo(2) }
            // The two-tab view opens on the return-logistics tab.
            switchHuowuInfo(1)
        }
        show(layout_fahuo_info)
        // The ship time is the createTime of the first shipping entry.
        if (shipping != null && shipping.isNotEmpty() && !TextUtils.isEmpty(shipping[0].createTime)) {
            txt_fahuo_time.text = shipping[0].createTime
            show(layout_fahuo_time)
        }
    }

    // type 1 the return logistics, 2 the shipping logistics
    private fun switchHuowuInfo(type: Int) {
        val active = ContextCompat.getColor(this, R.color.color_2B2B2B)
        val inactive = ContextCompat.getColor(this, R.color.color_9BA2AC)
        layout_tuihuo_info_hint.setTextColor(if (type == 1) active else inactive)
        layout_shouhuo_info_hint.setTextColor(if (type == 2) active else inactive)
        layout_tuihuo_info_bottom.visibility = if (type == 1) View.VISIBLE else View.INVISIBLE
        layout_shouhuo_info_bottom.visibility = if (type == 2) View.VISIBLE else View.INVISIBLE
        showExpressList(if (type == 1) orderData?.returnExpressInfos else orderData?.orderExpressInfos)
    }

    /**
     * Pay time is the createTime of the first progress entry whose type equals the state; the pay
     * serial number shows whenever payNo is set.
     */
    private fun setPayTimeWater(state: Int) {
        val progress = orderData?.orderProgressData?.firstOrNull { it.type == state }
        if (progress != null && !TextUtils.isEmpty(progress.createTime)) {
            txt_buyer_paytime.text = progress.createTime
            show(layout_buyer_pay_time)
        }
        if (!TextUtils.isEmpty(orderData?.payNo)) {
            txt_buyer_paywater.text = orderData?.payNo
            show(layout_buyer_pay_water)
        }
    }

    private fun joinAddress(info: OrderInfoData.ReceivingInformation?): String {
        if (info == null) return "无"
        // Null parts count as empty strings: province "A", a null city, county "B" and address "C"
        // give "ABC". When every part is empty, the placeholder is returned instead.
        val address = (info.provinceName ?: "") + (info.cityName ?: "") + (info.countyName ?: "") + (info.address ?: "")
        return if (TextUtils.isEmpty(address)) "无" else address
    }

    /**
     * 设置基础数据: goods and prices, both parties with their agents, addresses, order and invoice
     * information.
     */
    private fun setOrderBaseMsg() {
        val data = orderData!!
        show(layout_order_price, layout_order_msg)
        goods_listview.adapter = OrderGoodsListAdapter(this, data.products)
        // Example: orderAmount 105 and otherCharges 5 show 5.00 as other fees, 100.00 as the goods
        // total and 105.00 as the amount paid. Missing values count as 0.
        val format = DecimalFormat("0.00")
        val amount = data.orderAmount?.toFloat() ?: 0f
        val other = data.otherCharges?.toFloat() ?: 0f
        tv_other_price.text = "￥" + format.format(other)
        tv_total_price.text = "￥" + format.format(amount - other)
        tv_add_price.text = "￥" + format.format(amount)
        // tradeType 0 gets the red label and background; every other value gets the blue one.
        if (data.tradeType == 0) {
            order_state_bg.text = "收购"
            order_state_bg.setBackgroundResource(R.drawable.shape_red_chushou_bg)
        } else {
            order_state_bg.text = "出售"
            order_state_bg.setBackgroundResource(R.drawable.shape_blue_shougou_bg)
        }
        txt_order_numb.text = data.orderId
        txt_jiaoge_way.text = data.deliveryMethods
        txt_pay_way.text = data.paymentMethod
        txt_jiaoyi_time.text = data.createTime
        txt_jiaoyi_liuyan.text = data.content ?: ""

        val userId = UserAccount.getId()
        // The "me" badges are not in hideViews, so they are reset on each refresh before one of
        // them may be turned on.
        img_faburen_me.visibility = View.GONE
        img_jiaoyiren_me.visibility = View.GONE
        val publishUser = data.publishUser
        if (publishUser != null) {
            setUser(publishUser, faburen_head, faburen_level1, faburen_level2, faburen_name, faburen_true_name, faburen_phone)
            txt_send_user.text = publishUser.userName
            txt_send_phone.text = publishUser.phone
            txt_send_address.text = joinAddress(data.shippingInformation)
            // The user's own party gets the "me" badge and no contact button.
            if (publishUser.id == userId) {
                img_faburen_me.visibility = View.VISIBLE
                click_lianxi_faburen.visibility = View.GONE
            } else {
                click_lianxi_faburen.visibility = View.VISIBLE
                // A null phone becomes an empty string for SMS and calls.
                click_lianxi_faburen.setOnClickListener(PublishUserContactClickListener(this, publishUser.phone ?: "", publishUser))
            }
            show(layout_faburen)
        }
        val tradeUser = data.tradeUser
        if (tradeUser != null) {
            setUser(tradeUser, jiqaoyiren_head, jiaoyiren_level1, jiaoyiren_level2, jiaoyiren_name, jiaoyiren_true_name, jiaoyiren_phone)
            txt_get_user.text = tradeUser.userName
            txt_get_phone.text = tradeUser.phone
            txt_get_address.text = joinAddress(data.receivingInformation)
            if (tradeUser.id == userId) {
                img_jiaoyiren_me.visibility = View.VISIBLE
                click_lianxi_jiaoyiren.visibility = View.GONE
            } else {
                click_lianxi_jiaoyiren.visibility = View.VISIBLE
                click_lianxi_jiaoyiren.setOnClickListener(TraderContactClickListener(this, tradeUser.phone ?: "", tradeUser))
            }
            show(layout_jiaoyiren)
        }
        // The address block shows when either side has address data; joinAddress fills in the
        // placeholder for the missing side.
        if (data.shippingInformation != null || data.receivingInformation != null) {
            show(layout_shoufahuo_dizhi)
        }
        val publishAgent = data.publishUserAgent
        if (publishAgent != null) {
            setUser(publishAgent, faburen_daili_head, faburen_daili_level1, faburen_daili_level2, faburen_daili_name, faburen_daili_true_name, faburen_daili_phone)
            // The agent uses the publisher's listener class, so SMS, call and chat all target the
            // agent.
            click_lianxi_faburen_daili.setOnClickListener(PublishUserContactClickListener(this, publishAgent.phone ?: "", publishAgent))
            show(layout_faburen_dail)
        }
        val tradeAgent = data.tradeUserAgent
        if (tradeAgent != null) {
            setUser(tradeAgent, jiqaoyiren_daili_head, jiaoyiren_daili_level1, jiaoyiren_daili_level2, jiaoyiren_daili_name, jiaoyiren_daili_true_name, jiaoyiren_daili_phone)
            click_lianxi_jiaoyiren_daili.setOnClickListener(TraderContactClickListener(this, tradeAgent.phone ?: "", tradeAgent))
            show(layout_jiaoyiren_daili)
        }

        //发票信息: title and tax number separated by a space
        val invoiceInfo = data.invoiceInfo
        if (!TextUtils.isEmpty(invoiceInfo)) {
            // Example: "Co 123" splits into title "Co" and tax number "123". "Co" alone, or "Co"
            // followed by two spaces, leaves an empty second part, so the tax number line is
            // hidden.
            val parts = invoiceInfo.split(" ")
            txt_invoice_taitou.text = parts[0]
            if (parts.size > 1 && parts[1].isNotEmpty()) {
                txt_invoice_shuihao.text = parts[1]
                txt_invoice_shuihao.visibility = View.VISIBLE
            } else {
                txt_invoice_shuihao.visibility = View.GONE
            }
            show(layout_invoice_info)
        }
    }

    private fun setUser(user: OrderInfoData.PublishUser, head: ImageView, level1: ImageView, level2: ImageView,
                        name: TextView, trueName: TextView, phone: TextView) {
        // An empty headImg leaves the head view showing whatever image it already had.
        if (!TextUtils.isEmpty(user.headImg)) {
            Tools.drawRounded(this, head, user.headImg, R.drawable.df_head)
        }
        // Both badges are drawn only when userLevel is present, and the level icon only when
        // miniIcon is set.
        if (user.userLevel != null) {
            showAuthImg(user.isAuth, user.authType, level1)
            if (!TextUtils.isEmpty(user.userLevel.miniIcon)) {
                Glide.with(this).load(user.userLevel.miniIcon).into(level2)
            }
        }
        name.text = user.userName
        trueName.text = user.trueName
        phone.text = user.phone
    }

    // authType 0 personal, otherwise enterprise; unverified users get the no-verification icon.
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

    // The contact listeners' chat option calls this. The chat screen starts in a new task because
    // of the flag.
    fun jumpChatActivity(userId: String, userName: String) {
        val chatInfo = ChatInfo()
        //单聊
        chatInfo.type = V2TIMConversation.V2TIM_C2C
        chatInfo.id = userId
        chatInfo.chatName = userName
        val intent = Intent(this@JybBuyerInfoActivity, ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun startForResult(cls: Class<*>, requestCode: Int, vararg extras: Pair<String, String>) {
        val intent = Intent(this, cls)
        intent.putExtra("orderId", itnOrderId)
        // Example: startForResult(cls, code, "userType" to "1") sends orderId and userType.
        for ((key, value) in extras) {
            intent.putExtra(key, value)
        }
        startActivityForResult(intent, requestCode)
    }

    override fun onClick(v: View?) {
        // Taps before the first order load do nothing.
        val data = orderData ?: return
        when (v?.id) {
            R.id.click_faburen_mainpage -> data.publishUser?.id?.let { TAMainActivity.startPage(this, it) }
            R.id.click_jiaoyiren_mainpage -> data.tradeUser?.id?.let { TAMainActivity.startPage(this, it) }
            R.id.click_faburen_daili_mainpage -> data.publishUserAgent?.id?.let { TAMainActivity.startPage(this, it) }
            R.id.click_jiaoyiren_daili_mainpage -> data.tradeUserAgent?.id?.let { TAMainActivity.startPage(this, it) }
            // The cancel screen gets 1 for the buyer and 2 for the seller.
            R.id.btn_quxiao_order -> startForResult(MyOrderCancelActivity::class.java, ITN_CANCEL_ACTIVITY, "userType" to if (isBuyer) "1" else "2")
            R.id.btn_chexiaoshenqing -> {
                // type 1 revokes a cancellation, anything else a refund request
                if (data.state == 14) {
                    // In state 14 the refund request is revoked by its refundGoodsId; in any other
                    // state the cancellation request is revoked with an empty id.
                    JybBuyerHelper.inst.revokeCancelDialog(2, data.refundGoodsId.toString())
                } else {
                    JybBuyerHelper.inst.revokeCancelDialog(1, "")
                }
            }
            R.id.btn_agree_cancel -> JybBuyerHelper.inst.agreeCancelOrder()
            R.id.btn_refuse_cancel -> JybBuyerHelper.inst.refuseCancelOrder()
            R.id.btn_remind_pay -> JybBuyerHelper.inst.remindOtherSomething(2)
            R.id.btn_remind_shouhuo -> JybBuyerHelper.inst.remindOtherSomething(4)
            R.id.btn_remind_fahuo -> JybBuyerHelper.inst.remindSellerFahuo()
            R.id.btn_pay -> {
                val intent = Intent(this, OrderPayActivity::class.java)
                intent.putExtra("orderId", itnOrderId)
                intent.putExtra("totalPrice", data.orderAmount?.toFloat() ?: 0f)
                startActivityForResult(intent, ITN_PAY_ACTIVITY)
            }
            R.id.btn_fahuo -> startForResult(OrderFahuoActivity::class.java, ITN_FAHUO_ACTIVITY)
            R.id.btn_apply_refund -> {
                // Before shipping only a refund is possible; after it, a return with refund.
                val intent = Intent(this, ApplyRefundActivity::class.java)
                intent.putExtra("orderId", itnOrderId)
                intent.putExtra("orderType", if (data.state == 11) 1 else 2)
                intent.putExtra("orderPrice", data.orderAmount?.toFloat() ?: 0f)
                intent.putExtra("otherPrice", data.otherCharges?.toFloat() ?: 0f)
                startActivityForResult(intent, ITN_REFUND_ACTIVITY)
            }
            R.id.btn_delay_shouhuo -> JybBuyerHelper.inst.defineDelay()
            R.id.btn_define_shouhuo -> JybBuyerHelper.inst.defineShouhuo()
            R.id.btn_check_refund -> startForResult(OrderRefundInfoActivity::class.java, ITN_REFUND_INFO)
            R.id.btn_tuihuo -> {
                val intent = Intent(this, OrderTuihuoActivity::class.java)
                intent.putExtra("refundGoodsId", data.refundGoodsId)
                startActivityForResult(intent, ITN_TUIHUO_ACTIVITY)
            }
            R.id.btn_agree_tuihuo -> {
                val intent = Intent(this, AgreeTuiHuokuanActivity::class.java)
                intent.putExtra("applyId", data.refundGoodsId)
                startActivityForResult(intent, ITN_AGREE_TUIHUOKUAN)
            }
            R.id.txt_refuse_tuihuo -> JybBuyerHelper.inst.refuseTuihuokuanDialog(data.refundGoodsId)
            R.id.btn_agree_tuikuan -> {
                // The refund amount falls back to the order amount, then to 0, before
                // OrderUtil.getPrice formats it.
                val price = OrderUtil.getPrice((data.refundAmount ?: data.orderAmount)?.toFloat() ?: 0f)
                JybBuyerHelper.inst.agreeTuiKuanDialog(price, data.refundGoodsId)
            }
            R.id.txt_refuse_tuikuan -> JybBuyerHelper.inst.refuseTuikuanDialog(data.refundGoodsId)
            R.id.btn_remind_jiaoge -> JybBuyerHelper.inst.requestRemindOtherJiaoge()
            R.id.btn_jiaoge_ok -> JybBuyerHelper.inst.comfirmJiaogeDialog(isBuyer)
            R.id.btn_jiaoge_fail -> startForResult(JiaogeRefuseActivity::class.java, ITN_JIAOGE_FAIL_ACTIVITY, "userType" to if (isBuyer) "buyer" else "seller")
            R.id.btn_kaipiao -> startForResult(ApplyInvoiceActivity::class.java, ITN_INVOICE_ACTIVITY, "jumpType" to "jybBuy")
            R.id.btn_pingjia -> {
                // userType: 1 buyer / 2 seller online, 3 buyer / 4 seller offline
                val online = (data.state >= 10 && data.state != 20 && data.state != 21) || !data.orderExpressInfos.isNullOrEmpty()
                val userType = if (online) (if (isBuyer) "1" else "2") else (if (isBuyer) "3" else "4")
                val intent = Intent(this, OrderPingjiaActivity::class.java)
                intent.putExtra("orderId", itnOrderId)
                intent.putExtra("orderPrice", data.orderAmount?.toFloat() ?: 0f)
                intent.putExtra("userType", userType)
                startActivityForResult(intent, ITN_PINGJIA_ACTIVITY)
            }
            R.id.btn_tousu -> {
                val productName = data.products?.firstOrNull()?.productName
                // The complaint is filed against the trade user when one exists; otherwise type 2
                // is sent.
                val defendantUserType = if (data.tradeUser != null) 1 else 2
                ComplainActivity.startPage(this, itnOrderId, productName, data.tradeType, "order",
                    ITN_COMPLAIN_ACTIVITY, defendantUserType)
            }
        }
    }

    /**
     * Each child screen reports success under its own extra, "ok" meaning the order changed. The
     * pay, receipt-confirmed and refund-paid screens return nothing, so their return always
     * reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Takes the helper back from any screen that used it while this one was covered, before a
        // reload can be requested.
        JybBuyerHelper.inst.init(this, mHandler, itnOrderId)
        val key = when (requestCode) {
            ITN_CANCEL_ACTIVITY -> "cancelState"
            ITN_INVOICE_ACTIVITY -> "invoiceState"
            ITN_REFUND_ACTIVITY -> "refundState"
            ITN_FAHUO_ACTIVITY -> "fahuoState"
            ITN_PINGJIA_ACTIVITY -> "speakState"
            ITN_TUIHUO_ACTIVITY, ITN_AGREE_TUIHUOKUAN -> "tuihuoState"
            ITN_JIAOGE_FAIL_ACTIVITY -> "refuseState"
            ITN_PAY_ACTIVITY, ITN_SHOUHUO_OK, ITN_TUIKUAN_OK -> {
                JybBuyerHelper.inst.requestOrderInfo()
                return
            }
            else -> return
        }
        // resultCode is not checked. Example: returning from the ship screen with fahuoState "ok"
        // reloads the order, while the complaint and refund-record screens fall into else and
        // never reload.
        if (data?.extras?.getString(key) == "ok") {
            JybBuyerHelper.inst.requestOrderInfo()
        }
    }

    /**
     * Opens the contact popup for the publisher (or the publisher's agent). SMS and call use
     * phoneNum, and chat uses publishUser.
     */
    internal class PublishUserContactClickListener(
        val activity: JybBuyerInfoActivity,
        val phoneNum: String,
        val publishUser: OrderInfoData.PublishUser
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The contact popup is anchored to the tapped view.
            JybBuyerHelper.inst.showContactDialog(view!!, PublishUserContactListener(this))
        }
    }

    /**
     * Same as the publisher listener, except that chat targets trader instead.
     */
    internal class TraderContactClickListener(
        val activity: JybBuyerInfoActivity,
        val phoneNum: String,
        val trader: OrderInfoData.PublishUser
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The trader variant passes itself, so the popup's chat action reaches trader.
            JybBuyerHelper.inst.showContactDialog(view!!, TraderContactListener(this))
        }
    }

    /**
     * SMS and call use the click listener's phoneNum. Chat opens with trader's id and userName.
     */
    internal class TraderContactListener(
        val listener: TraderContactClickListener
    ) : JybBuyerHelper.OnContactListener {
        override fun onSmsClick() {
            // Opens the SMS screen for the number captured when the click listener was built.
            OrderUtil.smsPage(listener.activity, listener.phoneNum)
        }

        override fun onMessClick() {
            // Chat goes to the trader's id, with the trader's user name as the title.
            listener.activity.jumpChatActivity(listener.trader.id, listener.trader.userName)
        }

        override fun onCallClick() {
            // Opens the phone call for the same captured number.
            OrderUtil.callPhone(listener.activity, listener.phoneNum)
        }
    }
}
