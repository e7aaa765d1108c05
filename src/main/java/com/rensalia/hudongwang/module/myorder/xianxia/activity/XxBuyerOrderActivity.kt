/*
 * Shows the buyer's view of one offline order and lets them act on it. initData reads the order
 * id. initWidget hides every section, hands mHandler and the id to XxBuyerHandler, and asks it for
 * the order. An UPDATE_ORDER_INFO message then stores the OrderInfoData in orderData and calls
 * updateOrderInfo, which picks one per-state method by orderData.state; each fills the shared
 * sections through baseShowInfo and then shows its own buttons. Taps go through onClick to other
 * screens or to XxBuyerHandler, and onActivityResult asks for the order again when a sub-screen
 * reports "ok".
 */
package com.rensalia.hudongwang.module.myorder.xianxia.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.chat.ChatActivity
import com.rensalia.hudongwang.controller.util.Tools
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil
import com.rensalia.hudongwang.module.deal.activity.ComplainActivity
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.myorder.adapter.EvaluateInfoAdapter
import com.rensalia.hudongwang.module.myorder.adapter.OrderGoodsListAdapter
import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData
import com.rensalia.hudongwang.module.myorder.jiaoyibao.activity.ApplyInvoiceActivity
import com.rensalia.hudongwang.module.myorder.jiaoyibao.activity.OrderPingjiaActivity
import com.rensalia.hudongwang.module.myorder.jiaoyibao.activity.OrderPingjiaInfoActivity
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity
import com.rensalia.hudongwang.usercenter.UserAccount
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import kotlinx.android.synthetic.main.activity_xianxia_order.*
import java.text.DecimalFormat

@SuppressLint("SimpleDateFormat", "SetTextI18n", "InflateParams")
class XxBuyerOrderActivity : LBaseActivity() {
    /**
     * Last order received through mHandler; it is null until the first UPDATE_ORDER_INFO arrives,
     * and the view-filling methods read it, many with !!, so they can only run after it is set.
     */
    private var orderData: OrderInfoData? = null
    /**
     * Order id from the launching Intent; it goes to XxBuyerHandler and is put as "orderId" into
     * the refusal, invoice, evaluation, evaluation-info and trade-detail screens.
     */
    private var itnOrderId = ""
    /**
     * Order amount as a Float, rewritten by setOrderPriceList on each redraw.
     */
    private var totalPrice = 0f

    /**
     * Handles the message codes from the companion object on the Looper of the thread that creates
     * the activity. Returning false at the end lets the Handler's own handleMessage run as well.
     */
    private val mHandler = Handler { msg ->
        when (msg.what) {
            UPDATE_ORDER_INFO -> {
                // The payload is cast to a nullable OrderInfoData; a null payload clears orderData
                // and leaves the views as they are.
                orderData = msg.obj as OrderInfoData?
                if (orderData != null) {
                    // Everything is hidden first because the per-state methods only switch on what
                    // their state needs, so buttons from the previous state would otherwise stay
                    // visible.
                    hideAllViews()
                    updateOrderInfo()
                }
            }
            REQUEST_ORDER_INFO -> {
                // Clears the screen before asking for the order again, so the old state's buttons
                // are gone until the reloaded order is drawn.
                hideAllViews()
                XxBuyerHandler.inst.requestOrderInfo()
            }
            // Countdown ticks only redraw tvt_fail_reason in states 3 and 20, the two states whose
            // methods also call countTime and show layout_fail_reason; ticks in other states, or
            // before any order has arrived, are dropped.
            COUNT_TIME_TXT -> if (orderData != null) {
                if (orderData?.state == 3 || orderData?.state == 20) {
                    XxBuyerHandler.inst.countTime(tvt_fail_reason, orderData!!)
                }
            }
        }
        false
    }

    /**
     * Any state outside 0 to 6 and 20 to 22, including null, only sets the state label and the
     * order-info listener and leaves every section hidden.
     */
    private fun updateOrderInfo() {
        val state = orderData?.state
        Log.e("updateOrder", "state=${state}")
        Log.e("updateOrder", "stateName=${orderData?.stateName}")
        // The server-supplied state name is shown first; orderEvaluateSellOk and
        // orderEvaluateBuyerOk overwrite it with fixed text afterwards.
        order_state.text = orderData?.stateName
        click_order_info.setOnClickListener(this)
        when (state) {
            0 -> orderWaitConfirm()
            1 -> orderBuyerYiJiaoge()
            2 -> orderSellJiaoge()
            3 -> orderOkWaitEvaluate()
            4 -> orderBuyerJiaogeFail()
            5 -> orderSellJiaogeFail()
            6 -> orderDealFail()
            20 -> orderEvaluateSellOk()
            21 -> orderEvaluateBuyerOk()
            22 -> orderFinish()
        }
    }

    /**
     * State 22: besides the shared sections it shows the success-side delivery entry and the
     * evaluation list, hides the layout_guize that baseShowInfo just showed, and offers the
     * complaint button.
     */
    private fun orderFinish() {
        baseShowInfo()
        setJiaogeOkTime()
        setEvaluateInfo()
        layout_guize.visibility = View.GONE
        btn_tousu.visibility = View.VISIBLE
        btn_tousu.setOnClickListener(this)
    }

    /**
     * State 21: like state 22 but without the evaluation list, and with a fixed label in place of
     * stateName.
     */
    private fun orderEvaluateBuyerOk() {
        order_state.text = "买家已评价，等待卖家评价"
        baseShowInfo()
        setJiaogeOkTime()
        layout_guize.visibility = View.GONE
        btn_tousu.visibility = View.VISIBLE
        btn_tousu.setOnClickListener(this)
    }

    /**
     * State 20: starts the countdown in tvt_fail_reason, the same view that later COUNT_TIME_TXT
     * messages refresh, and offers complaint and evaluation. The invoice button is hidden after
     * setInvoiceInfo may have shown it, so no invoice can be requested in this state.
     */
    private fun orderEvaluateSellOk() {
        order_state.text = "卖家已评价，等待买家评价"
        baseShowInfo()
        setJiaogeOkTime()
        XxBuyerHandler.inst.countTime(tvt_fail_reason, orderData!!)
        layout_guize.visibility = View.GONE
        layout_fail_reason.visibility = View.VISIBLE
        btn_tousu.visibility = View.VISIBLE
        btn_tousu.setOnClickListener(this)
        btn_pingjia.visibility = View.VISIBLE
        btn_pingjia.setOnClickListener(this)
        btn_kaipiao.visibility = View.GONE
    }

    /**
     * State 3: the same countdown and evaluation button as state 20, but layout_guize stays
     * visible.
     */
    private fun orderOkWaitEvaluate() {
        baseShowInfo()
        setJiaogeOkTime()
        XxBuyerHandler.inst.countTime(tvt_fail_reason, orderData!!)
        layout_guize.visibility = View.VISIBLE
        layout_fail_reason.visibility = View.VISIBLE
        btn_tousu.visibility = View.GONE
        btn_tousu.setOnClickListener(this)
        btn_pingjia.visibility = View.VISIBLE
        btn_pingjia.setOnClickListener(this)
    }

    /**
     * State 6: shows the failure-side delivery entry and, when failReason is non-empty, the reason
     * row; for example failReason "x" gives "失败原因：x", while null or "" hides the row.
     */
    private fun orderDealFail() {
        baseShowInfo()
        setJiaogeFailTime()
        if (!TextUtils.isEmpty(orderData?.failReason)) {
            layout_fail_reason.visibility = View.VISIBLE
            tvt_fail_reason.text = "失败原因：${orderData?.failReason ?: ""}"
        } else {
            layout_fail_reason.visibility = View.GONE
        }
        layout_guize.visibility = View.GONE
        btn_tousu.visibility = View.GONE
        btn_tousu.setOnClickListener(this)
    }

    /**
     * State 5: failure-side delivery entry plus the complaint and refusal buttons; state 4 below
     * differs only in showing the remind button instead of the refusal one.
     */
    private fun orderSellJiaogeFail() {
        baseShowInfo()
        setJiaogeFailTime()
        btn_tousu.visibility = View.VISIBLE
        btn_jiaoge_fail.visibility = View.VISIBLE
        btn_tousu.setOnClickListener(this)
        btn_jiaoge_fail.setOnClickListener(this)
    }

    /**
     * State 4: failure-side delivery entry plus the complaint and remind buttons.
     */
    private fun orderBuyerJiaogeFail() {
        baseShowInfo()
        setJiaogeFailTime()
        btn_tousu.visibility = View.VISIBLE
        btn_remind_jiaoge.visibility = View.VISIBLE
        btn_tousu.setOnClickListener(this)
        btn_remind_jiaoge.setOnClickListener(this)
    }

    /**
     * State 2: success-side delivery entry plus the complaint, refusal and confirm buttons; the
     * remind button is hidden explicitly.
     */
    private fun orderSellJiaoge() {
        baseShowInfo()
        setJiaogeOkTime()
        btn_tousu.visibility = View.VISIBLE
        btn_jiaoge_fail.visibility = View.VISIBLE
        btn_jiaoge_ok.visibility = View.VISIBLE
        btn_remind_jiaoge.visibility = View.GONE
        btn_tousu.setOnClickListener(this)
        btn_jiaoge_fail.setOnClickListener(this)
        btn_jiaoge_ok.setOnClickListener(this)
    }

    /**
     * State 1: success-side delivery entry plus the complaint and remind buttons.
     */
    private fun orderBuyerYiJiaoge() {
        baseShowInfo()
        setJiaogeOkTime()
        btn_tousu.visibility = View.VISIBLE
        btn_remind_jiaoge.visibility = View.VISIBLE
        btn_tousu.setOnClickListener(this)
        btn_remind_jiaoge.setOnClickListener(this)
    }

    /**
     * State 0: no delivery entry is looked up, so layout_jiaoge_time keeps the GONE set by
     * hideAllViews; the complaint, refusal and confirm buttons are shown.
     */
    private fun orderWaitConfirm() {
        baseShowInfo()
        btn_tousu.visibility = View.VISIBLE
        btn_jiaoge_fail.visibility = View.VISIBLE
        btn_jiaoge_ok.visibility = View.VISIBLE
        btn_tousu.setOnClickListener(this)
        btn_jiaoge_fail.setOnClickListener(this)
        btn_jiaoge_ok.setOnClickListener(this)
    }

    /**
     * Shows the first progress entry whose type is 1 or 2, and only when that entry's success flag
     * is true. For example, types [0, 2, 1] pick the type 2 entry; if that entry failed, the row
     * is hidden even though a type 1 entry follows. orderProgressData must be non-null, since !!
     * throws otherwise.
     */
    private fun setJiaogeOkTime() {
        var jiaogeTimeInfo: OrderInfoData.OrderProgressData? = null
        // An empty list hides the row and returns before the search.
        if (orderData?.orderProgressData!!.isEmpty() || orderData?.orderProgressData!!.size <= 0) {
            layout_jiaoge_time.visibility = View.GONE
            return
        }
        for (index in 0 until orderData?.orderProgressData!!.size) {
            val progress = orderData?.orderProgressData!![index]
            if (progress.type == 1 || progress.type == 2) {
                jiaogeTimeInfo = orderData?.orderProgressData!![index]
                break
            }
        }
        if (jiaogeTimeInfo == null || !jiaogeTimeInfo.success) {
            layout_jiaoge_time.visibility = View.GONE
        } else {
            txt_jiaoge_type.text = jiaogeTimeInfo.title
            txt_jiaoge_time.text = jiaogeTimeInfo.createTime
            layout_jiaoge_time.visibility = View.VISIBLE
        }
    }

    /**
     * Same search as setJiaogeOkTime but for types 4 or 5, used by failure states 4, 5 and 6; both
     * write the same three views, and each state method calls at most one of them.
     */
    private fun setJiaogeFailTime() {
        var jiaogeTimeInfo: OrderInfoData.OrderProgressData? = null
        if (orderData?.orderProgressData!!.isEmpty() || orderData?.orderProgressData!!.size <= 0) {
            layout_jiaoge_time.visibility = View.GONE
            return
        }
        for (index in 0 until orderData?.orderProgressData!!.size) {
            val progress = orderData?.orderProgressData!![index]
            if (progress.type == 4 || progress.type == 5) {
                jiaogeTimeInfo = orderData?.orderProgressData!![index]
                break
            }
        }
        if (jiaogeTimeInfo == null || !jiaogeTimeInfo.success) {
            layout_jiaoge_time.visibility = View.GONE
        } else {
            txt_jiaoge_type.text = jiaogeTimeInfo.title
            txt_jiaoge_time.text = jiaogeTimeInfo.createTime
            layout_jiaoge_time.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the parts that every handled state shows: goods and prices, the parties, order details
     * and invoice, then makes their layouts visible. layout_guize is switched on here, so states
     * that must hide it do so after this call.
     */
    private fun baseShowInfo() {
        setOrderPriceList()
        setPublisherTraderInfo()
        setOrderStateInfo()
        setInvoiceInfo()
        layout_guize.visibility = View.VISIBLE
        layout_order_price.visibility = View.VISIBLE
        layout_faburen.visibility = View.VISIBLE
        layout_jiaoyiren.visibility = View.VISIBLE
        layout_order_msg.visibility = View.VISIBLE
    }

    /**
     * The evaluation section appears only when evaluateInfos is non-null and non-empty, and
     * otherwise is hidden; tapping its header opens the full evaluation screen for itnOrderId.
     */
    private fun setEvaluateInfo() {
        if (orderData?.evaluateInfos != null && orderData?.evaluateInfos!!.size > 0) {
            val evaluateAdapter = EvaluateInfoAdapter(this, orderData?.evaluateInfos!!)
            list_evaluate_info.adapter = evaluateAdapter
            click_evaluate_info.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val intent = Intent(this@XxBuyerOrderActivity, OrderPingjiaInfoActivity::class.java)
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
     * A null order message is shown as an empty string; the other fields are assigned as they are.
     */
    private fun setOrderStateInfo() {
        txt_order_numb.text = orderData?.orderId
        txt_jiaoge_way.text = orderData?.deliveryMethods
        txt_pay_way.text = orderData?.paymentMethod
        txt_jiaoyi_time.text = orderData?.createTime
        txt_jiaoyi_liuyan.text = orderData?.content ?: ""
    }

    /**
     * invoiceInfo holds either a title alone or a title and a number separated by a space. "A B"
     * puts "A" in the title and "B" in the number; "A B C" uses only the first two parts; "A"
     * hides the number view. Non-empty invoiceInfo hides the invoice button, while null or empty
     * shows it and hides the invoice block.
     */
    private fun setInvoiceInfo() {
        if (!TextUtils.isEmpty(orderData?.invoiceInfo)) {
            if (orderData?.invoiceInfo!!.contains(" ")) {
                val invoiceList = orderData?.invoiceInfo!!.split(" ")
                txt_invoice_shuihao.visibility = View.VISIBLE
                // A string containing a space splits into at least two parts, so index 1 is in
                // range; an empty part, as in " B", leaves that view's text unchanged.
                if (!TextUtils.isEmpty(invoiceList[0])) txt_invoice_taitou.text = invoiceList[0]
                if (!TextUtils.isEmpty(invoiceList[1])) txt_invoice_shuihao.text = invoiceList[1]
            } else {
                txt_invoice_taitou.text = orderData?.invoiceInfo
                txt_invoice_shuihao.visibility = View.GONE
            }
            layout_invoice_info.visibility = View.VISIBLE
            btn_kaipiao.visibility = View.GONE
        } else {
            btn_kaipiao.visibility = View.VISIBLE
            btn_kaipiao.setOnClickListener(this)
            layout_invoice_info.visibility = View.GONE
        }
    }


    /**
     * Fills four party blocks: publisher, trader and, when present, an agent for each. Each main
     * party's id is compared with UserAccount.getId(): the current user gets the "me" badge and no
     * contact link, anyone else gets a link that opens a one-to-one chat.
     */
    private fun setPublisherTraderInfo() {
        val userId = UserAccount.getId()
        //发布用户信息
        if (orderData?.publishUser != null) {
            txt_send_user.text = orderData?.publishUser?.userName
            txt_send_phone.text = orderData?.publishUser?.phone
            // userAddress must be non-null; only its first entry is shown, as province, city and
            // address separated by two spaces, and an empty list leaves the address view as it
            // was.
            if (orderData?.publishUser?.userAddress!!.isNotEmpty()) {
                val sendAddress = orderData?.publishUser?.userAddress!![0]
                txt_send_address.text = "${sendAddress.provinceName}  ${sendAddress.cityName}  ${sendAddress.address}"
            }
            val faburenUser = orderData?.publishUser!!
            if (!TextUtils.isEmpty(faburenUser?.headImg)) {
                Tools.drawRounded(this@XxBuyerOrderActivity, faburen_head, faburenUser?.headImg, R.drawable.df_head)
            }
            // The auth and level icons are drawn only when userLevel is present, although
            // showAuthImg itself reads isAuth and authType.
            if (faburenUser?.userLevel != null) {
                showAuthImg(faburenUser!!.isAuth, faburenUser?.authType!!, faburen_level1)
                if (!TextUtils.isEmpty(faburenUser?.userLevel?.miniIcon)) {
                    Glide.with(this@XxBuyerOrderActivity).load(faburenUser?.userLevel?.miniIcon).into(faburen_level2)
                }
            }
            faburen_name.text = faburenUser?.userName
            faburen_true_name.text = faburenUser?.trueName
            faburen_phone.text = faburenUser?.phone
            // Both badge views are set here and again in the trader block; the trader block runs
            // second, so its result wins when both ids match, and when neither matches the badges
            // keep whatever visibility they had.
            if (faburenUser?.id == userId) {
                img_faburen_me.visibility = View.VISIBLE
                img_jiaoyiren_me.visibility = View.GONE
                click_lianxi_faburen.visibility = View.GONE
            } else {
                click_lianxi_faburen.visibility = View.VISIBLE
                click_lianxi_faburen.setOnClickListener { jumpChatActivity(faburenUser) }
            }
            click_faburen_mainpage.setOnClickListener(this)
        }
        //交易用户信息
        if (orderData?.tradeUser != null) {
            txt_get_user.text = orderData?.tradeUser?.userName
            txt_get_phone.text = orderData?.tradeUser?.phone
            if (orderData?.tradeUser?.userAddress!!.isNotEmpty()) {
                val getAddress = orderData?.tradeUser?.userAddress!![0]
                txt_get_address.text = "${getAddress.provinceName}  ${getAddress.cityName}  ${getAddress.address}"
            }
            val jiaoyirenUser = orderData?.tradeUser!!
            if (!TextUtils.isEmpty(jiaoyirenUser?.headImg)) {
                Tools.drawRounded(this@XxBuyerOrderActivity, jiqaoyiren_head, jiaoyirenUser?.headImg, R.drawable.df_head)
            }
            if (jiaoyirenUser?.userLevel != null) {
                showAuthImg(jiaoyirenUser.isAuth, jiaoyirenUser?.authType!!, jiaoyiren_level1)
                if (!TextUtils.isEmpty(jiaoyirenUser?.userLevel?.miniIcon)) {
                    Glide.with(this@XxBuyerOrderActivity).load(jiaoyirenUser?.userLevel?.miniIcon).into(jiaoyiren_level2)
                }
            }
            jiaoyiren_name.text = jiaoyirenUser?.userName
            jiaoyiren_true_name.text = jiaoyirenUser?.trueName
            jiaoyiren_phone.text = jiaoyirenUser?.phone
            if (jiaoyirenUser?.id == userId) {
                img_faburen_me.visibility = View.GONE
                img_jiaoyiren_me.visibility = View.VISIBLE
                click_lianxi_jiaoyiren.visibility = View.GONE
            } else {
                click_lianxi_jiaoyiren.visibility = View.VISIBLE
                click_lianxi_jiaoyiren.setOnClickListener { jumpChatActivity(jiaoyirenUser) }
            }
            click_jiaoyiren_mainpage.setOnClickListener(this)
        }

        // Agent blocks show only when the agent object exists and are hidden otherwise; unlike the
        // main parties, agents always get a chat link, with no check against the current user.
        if (orderData?.publishUserAgent != null) {
            val dailiUser = orderData?.publishUserAgent!!
            if (!TextUtils.isEmpty(dailiUser?.headImg)) {
                Tools.drawRounded(this@XxBuyerOrderActivity, faburen_daili_head, dailiUser?.headImg, R.drawable.df_head)
            }
            if (dailiUser?.userLevel != null) {//0:个人用户1：经纪人企业用户
                showAuthImg(dailiUser.isAuth, dailiUser?.authType!!, faburen_daili_level1)
                if (!TextUtils.isEmpty(dailiUser?.userLevel?.miniIcon)) {
                    Glide.with(this@XxBuyerOrderActivity).load(dailiUser?.userLevel?.miniIcon).into(faburen_daili_level2)
                }
            }
            faburen_daili_name.text = dailiUser?.userName
            faburen_daili_true_name.text = dailiUser?.trueName
            faburen_daili_phone.text = dailiUser?.phone
            click_faburen_daili_mainpage.setOnClickListener(this)

            layout_faburen_dail.visibility = View.VISIBLE
            click_lianxi_faburen_daili.setOnClickListener { jumpChatActivity(dailiUser) }
        } else {
            layout_faburen_dail.visibility = View.GONE
        }
        val tradeAgent = orderData?.tradeUserAgent
        if (tradeAgent != null) {
            val jiaoyiDaili = tradeAgent!!
            if (!TextUtils.isEmpty(jiaoyiDaili?.headImg)) {
                Tools.drawRounded(
                    this@XxBuyerOrderActivity,
                    jiqaoyiren_daili_head, jiaoyiDaili?.headImg, R.drawable.df_head
                )
            }
            if (jiaoyiDaili?.userLevel != null) {//0:个人用户1：经纪人企业用户
                showAuthImg(jiaoyiDaili.isAuth, jiaoyiDaili?.authType!!, jiaoyiren_daili_level1)
                if (!TextUtils.isEmpty(jiaoyiDaili?.userLevel?.miniIcon)) {
                    Glide.with(this@XxBuyerOrderActivity).load(jiaoyiDaili?.userLevel?.miniIcon).into(jiaoyiren_daili_level2)
                }
            }
            jiaoyiren_daili_name.text = jiaoyiDaili?.userName
            jiaoyiren_daili_true_name.text = jiaoyiDaili?.trueName
            jiaoyiren_daili_phone.text = jiaoyiDaili?.phone
            click_jiaoyiren_daili_mainpage.setOnClickListener(this)

            layout_jiaoyiren_daili.visibility = View.VISIBLE
            click_lianxi_jiaoyiren_daili.setOnClickListener { jumpChatActivity(jiaoyiDaili) }
        } else {
            layout_jiaoyiren_daili.visibility = View.GONE
        }
    }

    /**
     * tradeType 0 labels the order "收购" on the red background, and any other value labels it "出售"
     * on the blue one. The goods adapter gets the products list as it is, possibly null.
     */
    private fun setOrderPriceList() {
        if (orderData?.tradeType == 0) {
            order_state_bg.text = "收购"
            order_state_bg.setBackgroundResource(R.drawable.shape_red_chushou_bg)
        } else {
            order_state_bg.text = "出售"
            order_state_bg.setBackgroundResource(R.drawable.shape_blue_shougou_bg)
        }
        val adapter = OrderGoodsListAdapter(this@XxBuyerOrderActivity, orderData?.products)
        goods_listview.adapter = adapter
        // The "0.00" pattern always prints two decimals and a leading zero for amounts below 1.
        // For example, 12.5 gives "12.50" and 0.5 gives "0.50".
        val mDecimalFormat = DecimalFormat("0.00")
        val otherPrice = mDecimalFormat.format(orderData?.otherCharges)
        tv_other_price.text = "￥$otherPrice"
        // The goods price is the order amount minus other charges, and both must be non-null. For
        // example, orderAmount 100 and otherCharges 12.5 show ￥12.50 for other charges, ￥87.50 for
        // goods and ￥100.00 in tv_add_price.
        val goodsPrice = mDecimalFormat.format((orderData?.orderAmount!!.toFloat() - orderData?.otherCharges!!.toFloat()))
        tv_total_price.text = "￥$goodsPrice"
        totalPrice = orderData?.orderAmount!!.toFloat()
        val priceAddonTax = mDecimalFormat.format(totalPrice)
        tv_add_price.text = "￥$priceAddonTax"
    }

    /**
     * Opens a one-to-one chat with the given party, using its id as the conversation id and its
     * user name as the title, with FLAG_ACTIVITY_NEW_TASK added.
     */
    fun jumpChatActivity(it: OrderInfoData.PublishUser) {
        val chatInfo = ChatInfo()
        chatInfo.type = V2TIMConversation.V2TIM_C2C
        chatInfo.id = it.id
        chatInfo.chatName = it.userName
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Routes taps from the views that registered this activity as listener. A main-page tap opens
     * a profile only when that party's id is non-null; for publisher and trader, the user object
     * itself must also be non-null.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.click_faburen_mainpage -> {
                if (orderData?.publishUser!!.id != null) {
                    val faburenUser = orderData?.publishUser!!
                    TAMainActivity.startPage(this@XxBuyerOrderActivity, faburenUser.id!!)
                }
            }
            R.id.click_jiaoyiren_mainpage -> {
                if (orderData?.tradeUser!!.id != null) {
                    val jiaoyirenUser = orderData?.tradeUser!!
                    TAMainActivity.startPage(this@XxBuyerOrderActivity, jiaoyirenUser.id!!)
                }
            }
            R.id.click_faburen_daili_mainpage -> {
                if (orderData?.publishUserAgent?.id != null) {
                    val faburenDailiUser = orderData?.publishUserAgent!!
                    TAMainActivity.startPage(this@XxBuyerOrderActivity, faburenDailiUser.id!!)
                }
            }
            R.id.click_jiaoyiren_daili_mainpage -> {
                if (orderData?.tradeUserAgent?.id != null) {
                    val jiaoyiDailiUser = orderData?.tradeUserAgent!!
                    TAMainActivity.startPage(this@XxBuyerOrderActivity, jiaoyiDailiUser.id!!)
                }
            }
            // Opens the complaint screen with the first product's name, and the other side is
            // typed 1 when a trader exists and 2 otherwise. A non-null products list must hold at
            // least one entry, and tradeType must be non-null; nothing opens when orderId is null.
            // The fixed "order" and 214 are passed as given.
            R.id.btn_tousu -> {
                val productName = orderData?.products?.get(0)?.productName
                val defendantUserType = if (orderData?.tradeUser != null) 1 else 2
                val orderId = orderData?.orderId
                if (orderId != null) {
                    ComplainActivity.startPage(
                        this@XxBuyerOrderActivity, orderId,
                        productName, orderData?.tradeType!!, "order",
                        214, defendantUserType
                    )
                }
            }
            // Remind and confirm go straight to XxBuyerHandler; refusal, invoice and evaluation
            // open screens for a result, which onActivityResult tells apart by request code.
            R.id.btn_remind_jiaoge -> XxBuyerHandler.inst.requestRemindOtherJiaoge()
            R.id.btn_jiaoge_ok -> XxBuyerHandler.inst.comfirmJiaogeDialog()
            R.id.btn_jiaoge_fail -> {
                // The refusal screen gets the order id and the user type "buyer".
                val refuseIntent = Intent(this@XxBuyerOrderActivity, JiaogeRefuseActivity::class.java)
                refuseIntent.putExtra("orderId", itnOrderId)
                refuseIntent.putExtra("userType", "buyer")
                startActivityForResult(refuseIntent, ITN_JIAOGE_FAIL_ACTIVITY)
            }
            R.id.btn_kaipiao -> {
                val applyIntent = Intent(this@XxBuyerOrderActivity, ApplyInvoiceActivity::class.java)
                applyIntent.putExtra("orderId", itnOrderId)
                applyIntent.putExtra("jumpType", "xianxiaBuy")
                startActivityForResult(applyIntent, ITN_INVOICE_ACTIVITY)
            }
            R.id.btn_pingjia -> {
                // The evaluation screen gets the order amount as a nullable Float and the user
                // type "3".
                val orderAmount = orderData?.orderAmount?.toFloat()
                val pingjiaIntent = Intent(this@XxBuyerOrderActivity, OrderPingjiaActivity::class.java)
                pingjiaIntent.putExtra("orderId", itnOrderId)
                pingjiaIntent.putExtra("orderPrice", orderAmount)
                pingjiaIntent.putExtra("userType", "3")
                startActivityForResult(pingjiaIntent, ITN_PINGJIA_ACTIVITY)
            }
        }
    }

    /**
     * Does the same as the other jumpChatActivity, but takes the id and name directly.
     */
    fun jumpChatActivity(userId: String, userName: String) {
        val chatInfo = ChatInfo()
        chatInfo.type = V2TIMConversation.V2TIM_C2C
        chatInfo.id = userId
        chatInfo.chatName = userName
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Asks for the order again only when the returning screen puts "ok" under its matching key:
     * "invoiceState", "refuseState" or "speakState". The result code is not checked, and a missing
     * Intent or extras leaves the screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ITN_INVOICE_ACTIVITY -> {
                if (data?.extras != null && data?.extras!!.getString("invoiceState") == "ok") {
                    XxBuyerHandler.inst.requestOrderInfo()
                }
            }
            ITN_JIAOGE_FAIL_ACTIVITY -> {
                if (data?.extras != null && data?.extras!!.getString("refuseState") == "ok") {
                    XxBuyerHandler.inst.requestOrderInfo()
                }
            }
            ITN_PINGJIA_ACTIVITY -> {
                if (data?.extras != null && data?.extras!!.getString("speakState") == "ok") {
                    XxBuyerHandler.inst.requestOrderInfo()
                }
            }
        }
    }

    /**
     * An unauthenticated user gets ic_no_auth; an authenticated one gets ic_person_auth for
     * authType 0 and ic_enterprise_auth for any other authType.
     */
    fun showAuthImg(isAuth: Boolean, authType: Int, image: ImageView) {
        if (isAuth) {
            if (authType == 0) {
                Glide.with(this@XxBuyerOrderActivity).load(R.drawable.ic_person_auth).into(image)
            } else {
                Glide.with(this@XxBuyerOrderActivity).load(R.drawable.ic_enterprise_auth).into(image)
            }
        } else {
            Glide.with(this@XxBuyerOrderActivity).load(R.drawable.ic_no_auth).into(image)
        }
    }

    /**
     * The launching Intent must carry an "orderId" string; if it is missing, !! throws before the
     * screen is built.
     */
    override fun initData() {
        if (intent != null) {
            itnOrderId = intent.getStringExtra("orderId")!!
        }
    }

    /**
     * Sets the title and hides every section so nothing shows before data arrives; the detail link
     * opens TradeDetailActivity for the same order. XxBuyerHandler.inst receives this activity,
     * mHandler and the order id before the first request is made.
     */
    override fun initWidget() {
        setTitle("交易详情")
        hideAllViews()
        tvDetial.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                TradeDetailActivity.startActivity(this@XxBuyerOrderActivity, itnOrderId, TradeDetailActivity.NEW_TRADE)
            }
        })
        // Registers this activity with TotalUseUtil under the key "XianxiaOrderActivity".
        TotalUseUtil.inst().addKeyActivity("XianxiaOrderActivity", this)
        XxBuyerHandler.inst.init(this, mHandler, itnOrderId)
        XxBuyerHandler.inst.requestOrderInfo()
    }


    /**
     * Sets every section and button to GONE; each redraw calls this first so every state starts
     * from the same blank screen.
     */
    private fun hideAllViews() {
        layout_guize.visibility = View.GONE
        layout_order_price.visibility = View.GONE
        layout_faburen.visibility = View.GONE
        layout_faburen_dail.visibility = View.GONE
        layout_jiaoyiren.visibility = View.GONE
        layout_jiaoyiren_daili.visibility = View.GONE
        layout_order_msg.visibility = View.GONE
        layout_invoice_info.visibility = View.GONE
        layout_jiaoge_time.visibility = View.GONE
        layout_fail_reason.visibility = View.GONE
        layout_evaluate_info.visibility = View.GONE
        btn_tousu.visibility = View.GONE
        btn_kaipiao.visibility = View.GONE
        btn_jiaoge_fail.visibility = View.GONE
        btn_jiaoge_ok.visibility = View.GONE
        btn_remind_jiaoge.visibility = View.GONE
        btn_pingjia.visibility = View.GONE
    }

    /**
     * Inflates with no parent, so the layout's root attributes are left to whatever attaches the
     * returned view.
     */
    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_xianxia_order, null)
    }


    /**
     * Codes 101 to 103 are message codes handled by mHandler; 202 to 204 are request codes for
     * startActivityForResult, matched again in onActivityResult.
     */
    companion object {
        const val UPDATE_ORDER_INFO = 101
        const val REQUEST_ORDER_INFO = 102
        const val COUNT_TIME_TXT = 103
        const val ITN_INVOICE_ACTIVITY = 202
        const val ITN_JIAOGE_FAIL_ACTIVITY = 203
        const val ITN_PINGJIA_ACTIVITY = 204
        const val ITN_COMPLAIN_ACTIVITY = 201
    }
}
