package com.rensalia.hudongwang.module.myorder.xianxia.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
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
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import com.rensalia.hudongwang.module.myorder.adapter.EvaluateInfoAdapter
import com.rensalia.hudongwang.module.myorder.adapter.OrderGoodsListAdapter
import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData
import com.rensalia.hudongwang.module.myorder.jiaoyibao.activity.OrderPingjiaActivity
import com.rensalia.hudongwang.module.myorder.jiaoyibao.activity.OrderPingjiaInfoActivity
import com.rensalia.hudongwang.module.myorder.util.OrderUtil
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity
import com.rensalia.hudongwang.usercenter.UserAccount
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import kotlinx.android.synthetic.main.activity_xx_seller_order.*

import java.text.DecimalFormat

@SuppressLint("SimpleDateFormat", "SetTextI18n", "InflateParams")
class XxSellerOrderActivity : LBaseActivity() {

    private var orderData: OrderInfoData? = null
    private var itnOrderId = ""
    private var totalPrice = 0f

    /**
     * Inflated without a parent, so the root's own layout params are not applied.
     */
    override fun initLayout(): View = layoutInflater.inflate(R.layout.activity_xx_seller_order, null)

    /**
     * The "orderId" extra is the order key for every request, chat and detail page opened from
     * this screen.
     */
    override fun initData() {
        if (intent != null) {
            itnOrderId = intent.getStringExtra("orderId")
        }
    }

    /**
     * The handler must be bound to mHandler and the order id before requestOrderInfo, because the
     * response comes back as an UPDATE_ORDER_INFO message on mHandler.
     */
    override fun initWidget() {
        setTitle("交易详情")
        hideAllViews()
        tvDetialInfo.setOnClickListener { TradeDetailActivity.startActivity(this, itnOrderId, TradeDetailActivity.NEW_TRADE) }
        TotalUseUtil.inst().addKeyActivity("XianxiaOrderActivity", this)
        XxSellerHandler.inst.init(this, mHandler, itnOrderId)
        XxSellerHandler.inst.requestOrderInfo()
    }

    /**
     * Each state method only turns views on. The caller must run hideAllViews first so panels from
     * an earlier state do not stay visible. Any state not listed here (for example 7 to 19) shows
     * only the state name, and every other section stays hidden.
     */
    private fun updateOrderInfo() {
        Log.e("updateOrder", "state=${orderData?.state}")
        val state = orderData?.state
        Log.e("updateOrder", "stateName=${orderData?.stateName}")
        val stateName = orderData?.stateName ?: ""
        order_state.text = stateName
        click_order_info.setOnClickListener(this)
        when (state) {
            0 -> orderWaitConfirm() // 待确认
            1 -> orderBuyerYiJiaoGe() // 对方已提交交割，等待我的交割
            2 -> orderSellJiaoge() // 等待买家交割
            3 -> orderOkWaitEvaluate() // 交割成功，等待双方评价
            4 -> orderBuyerJiaogeFail() // 买家交割失败，等待卖家交割
            5 -> orderSellJiaogeFail() // 卖家交割失败，等待买家交割
            6 -> orderDealFail() // 交割失败，交易关闭
            20 -> orderEvaluateSellerOk() // 卖家已评价
            21 -> orderEvaluateBuyerOk() // 买家已评价
            22 -> orderFinish() // 交易成功
        }
    }

    private fun orderFinish() {
        baseShowInfo()
        setJiaogeOkTime()
        setEvaluateInfo()
        layout_guize.visibility = View.GONE // 不显示交割规则
    }

    private fun orderEvaluateBuyerOk() {
        // This replaces the stateName text set in updateOrderInfo. It works only because it runs
        // after that assignment.
        order_state.text = "买家已评价，等待卖家评价"
        baseShowInfo()
        setJiaogeOkTime()
        // The countdown text goes into tvt_fail_reason. COUNT_TIME_TXT refreshes it only while the
        // state is 3 or 21.
        XxSellerHandler.inst.countTime(tvt_fail_reason,orderData!!)
        // The countdown is written to tvt_fail_reason, so this panel must be visible for the
        // countdown to show.
        layout_fail_reason.visibility = View.VISIBLE // 显示未评价原因
        layout_guize.visibility = View.GONE // 不显示交割规则
        btn_pingjia.visibility = View.VISIBLE // 卖家未评价，显示评价按钮
        btn_pingjia.setOnClickListener(this)
        btn_tousu.visibility = View.VISIBLE // 卖家未评价，显示投诉按钮
        btn_tousu.setOnClickListener(this)
    }

    private fun orderEvaluateSellerOk() {
        order_state.text = "卖家已评价，等待买家评价"
        baseShowInfo()
        setJiaogeOkTime()
        layout_guize.visibility = View.GONE // 不显示交割规则
    }

    private fun orderOkWaitEvaluate() {
        baseShowInfo()
        setJiaogeOkTime()
        // This is the same countdown as state 21. Both states are the only ones COUNT_TIME_TXT
        // keeps refreshing.
        XxSellerHandler.inst.countTime(tvt_fail_reason,orderData!!)
        // This must come after baseShowInfo, which turns the rules panel back on.
        layout_guize.visibility = View.GONE // 不显示交割规则
        layout_fail_reason.visibility = View.VISIBLE // 显示未评价原因
        btn_tousu.visibility = View.VISIBLE // 卖家未评价，显示投诉按钮
        btn_tousu.setOnClickListener(this)
        btn_pingjia.visibility = View.VISIBLE // 卖家未评价，显示评价按钮
        btn_pingjia.setOnClickListener(this)
    }

    // 交易失败
    private fun orderDealFail() {
        baseShowInfo()
        setJiaogeFailTime()
        // The reason panel appears only when failReason is non-empty. Otherwise it is explicitly
        // hidden.
        if (!TextUtils.isEmpty(orderData?.failReason)) {
            layout_fail_reason.visibility = View.VISIBLE
            tvt_fail_reason.text = "失败原因：" + orderData?.failReason
        } else {
            layout_fail_reason.visibility = View.GONE
        }
        layout_guize.visibility = View.GONE // 不显示交割规则
        btn_tousu.visibility = View.VISIBLE
        btn_tousu.setOnClickListener(this)
    }


    // 卖家交割失败，等待买家交割
    private fun orderSellJiaogeFail() {
        baseShowInfo()
        setJiaogeFailTime()
        btn_remind_jiaoge.visibility = View.VISIBLE
        btn_remind_jiaoge.setOnClickListener(this)
    }

    // 买家交割失败，等待卖家交割
    private fun orderBuyerJiaogeFail() {
        baseShowInfo()
        setJiaogeFailTime()
        btn_jieru.visibility = View.VISIBLE
        btnjiaoge_fail.visibility = View.VISIBLE
        btn_jieru.setOnClickListener(this)
        btnjiaoge_fail.setOnClickListener(this)
    }

    // 等待买家交割
    private fun orderSellJiaoge() {
        baseShowInfo()
        setJiaogeOkTime()
        btn_remind_jiaoge.visibility = View.VISIBLE
        btn_remind_jiaoge.setOnClickListener(this)
    }


    // 对方已提交交割，等待我的交割
    private fun orderBuyerYiJiaoGe() {
        baseShowInfo()
        setJiaogeOkTime()
        btnjiaoge_fail.visibility = View.VISIBLE
        btn_jiaoge_ok.visibility = View.VISIBLE
        btnjiaoge_fail.setOnClickListener(this)
        btn_jiaoge_ok.setOnClickListener(this)
    }

    // 待确认
    private fun orderWaitConfirm() {
        baseShowInfo()
        btn_tousu.visibility = View.GONE
        btnjiaoge_fail.visibility = View.VISIBLE
        btn_jiaoge_ok.visibility = View.VISIBLE
        btnjiaoge_fail.setOnClickListener(this)
        btn_jiaoge_ok.setOnClickListener(this)

    }

    // 一些交割前需要显示的都信息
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


    // 设置评价信息
    private fun setEvaluateInfo() {
        val data = orderData?.evaluateInfos
        // The evaluation section appears only for a non-null, non-empty list. Tapping it opens the
        // full evaluation page for the same order.
        if (null != data && data.size > 0) {
            list_evaluate_info.adapter = EvaluateInfoAdapter(this, data)
            click_evaluate_info.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val intent = Intent(this@XxSellerOrderActivity, OrderPingjiaInfoActivity::class.java)
                    intent.putExtra("orderId", itnOrderId)
                    startActivity(intent)
                }
            })
            layout_evaluate_info.visibility = View.VISIBLE
        } else {
            layout_evaluate_info.visibility = View.GONE
        }
    }

    // 设置交割成功信息
    private fun setJiaogeOkTime() {
        var proce: OrderInfoData.OrderProgressData? = null
        if (orderData!!.orderProgressData!!.size > 0) {
            for (i in 0 until orderData!!.orderProgressData!!.size) { // 循环找出交割时间
                val procsType = orderData!!.orderProgressData!![i].type
                if (procsType == 1 || procsType == 2) {
                    proce = orderData!!.orderProgressData!![i]
                    break
                }
            }
            if (proce != null && proce.success) {
                txt_jiaoge_type.text = proce.title
                txt_jiaoge_time.text = proce.createTime
                layout_jiaoge_time.visibility = View.VISIBLE
            } else {
                layout_jiaoge_time.visibility = View.GONE
            }
        } else {
            layout_jiaoge_time.visibility = View.GONE
        }
    }


    // 设置交割失败信息
    private fun setJiaogeFailTime() {
        var proce: OrderInfoData.OrderProgressData? = null
        if (orderData!!.orderProgressData!!.size > 0) {
            for (i in 0 until orderData!!.orderProgressData!!.size) { // 循环找出交割时间
                val procsType = orderData!!.orderProgressData!![i].type
                if (procsType == 4 || procsType == 5) {
                    proce = orderData!!.orderProgressData!![i]
                    break
                }
            }
            if (proce != null && proce.success) {
                txt_jiaoge_type.text = proce.title
                txt_jiaoge_time.text = proce.createTime
                layout_jiaoge_time.visibility = View.VISIBLE
            } else {
                layout_jiaoge_time.visibility = View.GONE
            }
        } else {
            layout_jiaoge_time.visibility = View.GONE
        }
    }

    // 设置订单信息
    private fun setOrderStateInfo() {
        txt_order_numb.text = orderData?.orderId
        txt_jiaoge_way.text = orderData?.deliveryMethods
        txt_pay_way.text = orderData?.paymentMethod
        txt_jiaoyi_time.text = orderData?.createTime
        txt_jiaoyi_liuyan.text = orderData?.content
    }

    // 设置开票信息
    private fun setInvoiceInfo() {
        // 开票信息，有些订单没有开票信息
        if (orderData?.invoiceInfo.isNullOrEmpty()) {
            layout_invoice_info.visibility = View.GONE
        } else {// 先用空格分开，然后取后边的
            val invInfo = orderData?.invoiceInfo
            // invoiceInfo is read as title and tax number separated by a space. Containing a space
            // guarantees split returns at least two parts, so infos[1] exists. For "A B C", parts
            // after the second are dropped and the tax number shows "B".
            if (invInfo!!.contains(" ")) {
                val infos = invInfo.split(" ")
                txt_invoice_shuihao.visibility = View.VISIBLE
                if (!infos[0].isNullOrEmpty())
                    txt_invoice_taitou.text = infos[0]
                if (!infos[1].isNullOrEmpty())
                    txt_invoice_shuihao.text = infos[1]
            } else {
                // With no space, the whole string is the title and the tax-number view is hidden.
                txt_invoice_taitou.text = invInfo
                txt_invoice_shuihao.visibility = View.GONE
            }
            layout_invoice_info.visibility = View.VISIBLE
        }

    }


    // 设置发布人和交易人信息
    private fun setPublisherTraderInfo() {
        // The logged-in user's id decides which party gets the "me" marker and loses its contact
        // button.
        val myId = UserAccount.getId()
        val pub = orderData?.publishUser
        if (null != pub) {
            txt_send_user.text = pub.userName
            txt_send_phone.text = pub.phone
            // userAddress must be non-null. Only the first address is shown, as province, city and
            // address joined by two spaces.
            if (pub.userAddress!!.isNotEmpty()) {
                val address = pub.userAddress!![0]
                txt_send_address.text = address.provinceName.plus("  ").plus(address.cityName)
                    .plus("  ")
                    .plus(address.address)
            }
            if (!TextUtils.isEmpty(pub.headImg)) {
                Tools.drawRounded(
                    this,
                    faburen_head,
                    pub.headImg,
                    R.drawable.df_head
                )
            }
            // The auth badge and level icon are drawn only when userLevel is present, even though
            // showAuthImg does not use the level.
            if (pub.userLevel != null) {
                showAuthImg(pub.isAuth, pub.authType, faburen_level1)
                if (!TextUtils.isEmpty(pub.userLevel?.miniIcon)) {
                    Glide.with(this@XxSellerOrderActivity)
                        .load(pub.userLevel?.miniIcon).into(
                            faburen_level2
                        )
                }
            }
            faburen_name.text = pub.userName
            faburen_true_name.text = pub.trueName
            faburen_phone.text = pub.phone

            // Both the publisher block and the trader block write both "me" markers. The trader
            // block runs later, so its setting wins whenever both blocks set them.
            if (pub.id == myId) {
                img_faburen_me.visibility = View.VISIBLE
                img_jiaoyiren_me.visibility = View.GONE
                click_lianxi_faburen.visibility = View.GONE
            } else {
                // The phone is captured when the view is bound. A later refresh rebinds the
                // listener with the new value.
                val phone = pub.phone
                click_lianxi_faburen.visibility = View.VISIBLE
                click_lianxi_faburen.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        XxSellerHandler.inst.showContactDialog(v!!, object : XxSellerHandler.OnContactListener {
                            override fun onCallClick() {
                                OrderUtil.callPhone(this@XxSellerOrderActivity, phone!!)
                            }

                            override fun onSmsClick() {
                                OrderUtil.smsPage(this@XxSellerOrderActivity, phone!!)
                            }

                            override fun onMessClick() {
                                jumpChatActivity(pub.id!!, pub.userName!!)
                            }

                        })
                    }
                })
            }
            click_faburen_mainpage.setOnClickListener(this)
        }

        val trade = orderData?.tradeUser
        if (null != trade) {
            txt_get_user.text = trade.userName
            txt_get_phone.text = trade.phone
            if (trade.userAddress!!.isNotEmpty()) {
                val address = trade.userAddress!![0]
                txt_get_address.text = address.provinceName.plus("  ").plus(address.cityName)
                    .plus("  ")
                    .plus(address.address)
            }
            if (!TextUtils.isEmpty(trade.headImg)) {
                Tools.drawRounded(
                    this,
                    jiqaoyiren_head,
                    trade.headImg,
                    R.drawable.df_head
                )
            }
            if (trade.userLevel != null) {
                showAuthImg(trade.isAuth, trade.authType, jiaoyiren_level1)
                if (!TextUtils.isEmpty(trade.userLevel?.miniIcon)) {
                    Glide.with(this@XxSellerOrderActivity)
                        .load(trade.userLevel?.miniIcon).into(
                            jiaoyiren_level2
                        )
                }
            }

            jiaoyiren_name.text = trade.userName
            jiaoyiren_true_name.text = trade.trueName
            jiaoyiren_phone.text = trade.phone
            if (trade.id == myId) {
                img_faburen_me.visibility = View.GONE
                img_jiaoyiren_me.visibility = View.VISIBLE
                click_lianxi_jiaoyiren.visibility = View.GONE
            } else {
                val phone = trade.phone
                click_lianxi_jiaoyiren.visibility = View.VISIBLE
                click_lianxi_jiaoyiren.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        XxSellerHandler.inst.showContactDialog(v!!, object : XxSellerHandler.OnContactListener {
                            override fun onCallClick() {
                                OrderUtil.callPhone(this@XxSellerOrderActivity, phone!!)
                            }

                            override fun onSmsClick() {
                                OrderUtil.smsPage(this@XxSellerOrderActivity, phone!!)
                            }

                            override fun onMessClick() {
                                jumpChatActivity(trade.id!!, trade.userName!!)
                            }

                        })
                    }
                })
            }
            click_jiaoyiren_mainpage.setOnClickListener(this)
        }

        // 设置发布人代理
        val pubAgenr = orderData?.publishUserAgent
        if (null != pubAgenr) {
            if (!TextUtils.isEmpty(pubAgenr.headImg)) {
                Tools.drawRounded(
                    this, faburen_daili_head,
                    pubAgenr.headImg, R.drawable.df_head
                )
            }
            if (pubAgenr.userLevel != null) {
                showAuthImg(pubAgenr.isAuth, pubAgenr.authType, faburen_daili_level1)
                if (!TextUtils.isEmpty(pubAgenr.userLevel?.miniIcon)) {
                    Glide.with(this@XxSellerOrderActivity)
                        .load(pubAgenr.userLevel?.miniIcon)
                        .into(faburen_daili_level2)
                }
            }

            faburen_daili_name.text = pubAgenr.userName
            faburen_daili_true_name.text = pubAgenr.trueName
            faburen_daili_phone.text = pubAgenr.phone
            click_faburen_daili_mainpage.setOnClickListener(this)

            layout_faburen_dail.visibility = View.VISIBLE
            val phone = pubAgenr.phone
            click_lianxi_faburen_daili.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    XxSellerHandler.inst.showContactDialog(v!!, object : XxSellerHandler.OnContactListener {

                        override fun onCallClick() {
                            OrderUtil.callPhone(this@XxSellerOrderActivity, phone!!)
                        }

                        override fun onSmsClick() {
                            OrderUtil.smsPage(this@XxSellerOrderActivity, phone!!)
                        }

                        override fun onMessClick() {
                            jumpChatActivity(pubAgenr.id!!, pubAgenr.userName!!)
                        }
                    })
                }
            })
        } else {
            layout_faburen_dail.visibility = View.GONE
        }


        // 交易人代理
        val tradeAgent = orderData?.tradeUserAgent
        if (null != tradeAgent) {
            if (!TextUtils.isEmpty(tradeAgent.headImg)) {
                Tools.drawRounded(
                    this, jiqaoyiren_daili_head,
                    tradeAgent.headImg, R.drawable.df_head
                )
            }
            if (tradeAgent.userLevel != null) {
                showAuthImg(tradeAgent.isAuth, tradeAgent.authType, jiaoyiren_daili_level1)
                if (!TextUtils.isEmpty(tradeAgent.userLevel?.miniIcon)) {
                    Glide.with(this@XxSellerOrderActivity)
                        .load(tradeAgent.userLevel?.miniIcon)
                        .into(jiaoyiren_daili_level2)
                }
            }

            jiaoyiren_daili_name.text = tradeAgent.userName
            jiaoyiren_daili_true_name.text = tradeAgent.trueName
            jiaoyiren_daili_phone.text = tradeAgent.phone
            click_jiaoyiren_daili_mainpage.setOnClickListener(this)

            layout_jiaoyiren_daili.visibility = View.VISIBLE
            val phone = tradeAgent.phone
            click_lianxi_jiaoyiren_daili.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    XxSellerHandler.inst.showContactDialog(v!!, object : XxSellerHandler.OnContactListener {

                        override fun onCallClick() {
                            OrderUtil.callPhone(this@XxSellerOrderActivity, phone!!)
                        }

                        override fun onSmsClick() {
                            OrderUtil.smsPage(this@XxSellerOrderActivity, phone!!)
                        }

                        override fun onMessClick() {
                            jumpChatActivity(tradeAgent.id!!, tradeAgent.userName!!)
                        }
                    })
                }
            })
        } else {
            layout_jiaoyiren_daili.visibility = View.GONE
        }
    }

    // 设置订单商品列表和价格
    private fun setOrderPriceList() {
        // A tradeType of 0 is labeled "收购". Anything else, including a null orderData, is labeled
        // "出售".
        val products = orderData?.products
        if (orderData != null && orderData!!.tradeType == 0) {
            order_state_bg.text = "收购"
            order_state_bg.setBackgroundResource(R.drawable.shape_red_chushou_bg)
        } else {
            order_state_bg.text = "出售"
            order_state_bg.setBackgroundResource(R.drawable.shape_blue_shougou_bg)
        }

        val adapter = OrderGoodsListAdapter(this, products)
        goods_listview.adapter = adapter

        // The pattern "0.00" always gives two decimals and a leading zero for values below 1. For
        // example, 12.5 gives "12.50" and 0.5 gives "0.50". Rounding is HALF_EVEN.
        var format = DecimalFormat("0.00")
        val otherPriceStr = format.format(orderData?.otherCharges)
        tv_other_price.text = "￥".plus(otherPriceStr)

        // The goods total is orderAmount minus otherCharges. For example, orderAmount 100 and
        // otherCharges 5 show "￥95.00" here and "￥100.00" below. The subtraction is done in Float,
        // so large amounts can lose cents.
        val priceStr = format.format(orderData?.orderAmount!!.toFloat() - orderData?.otherCharges!!.toFloat())
        tv_total_price.text = "￥".plus(priceStr)

        totalPrice = orderData?.orderAmount!!.toFloat()
        val totalPriceStr = format.format(totalPrice)
        tv_add_price.text = "￥".plus(totalPriceStr)
    }

    // 显示认证状态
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


    override fun onClick(v: View?) {
        when (v?.id) {
            // The whole confirmation flow lives in the handler. Its result comes back through
            // mHandler.
            R.id.btn_jiaoge_ok -> XxSellerHandler.inst.comfirmJiaogeDialog()
            R.id.btnjiaoge_fail -> {
                val intent = Intent(this, JiaogeRefuseActivity::class.java)
                intent.putExtra("orderId", itnOrderId)
                // "seller" tells the refuse page which side is refusing delivery.
                intent.putExtra("userType", "seller")
                startActivityForResult(intent, ITN_JIAOGE_FAIL_ACTIVITY)
            }
            // The publisher and trader are asserted non-null here, because their click targets are
            // only bound when those users exist.
            R.id.click_faburen_mainpage -> orderData?.publishUser!!.id?.let {
                TAMainActivity.startPage(
                    this,
                    it
                )
            }
            R.id.click_jiaoyiren_mainpage -> orderData?.tradeUser!!.id?.let {
                TAMainActivity.startPage(
                    this,
                    it
                )
            }
            R.id.click_faburen_daili_mainpage -> orderData?.publishUserAgent?.id?.let {
                TAMainActivity.startPage(
                    this,
                    it
                )
            }
            R.id.click_jiaoyiren_daili_mainpage -> orderData?.tradeUserAgent?.id?.let {
                TAMainActivity.startPage(
                    this,
                    it
                )
            }
            R.id.btn_pingjia -> {
                val priceF: Float? = orderData?.orderAmount?.toFloat()
                val intent = Intent(this, OrderPingjiaActivity::class.java)
                intent.putExtra("orderId", itnOrderId)
                // The order amount goes along as a Float and may be null if orderAmount is
                // missing.
                intent.putExtra("orderPrice", priceF)
                // "4" is the user type the evaluation page expects from this screen.
                intent.putExtra("userType", "4")
                startActivityForResult(intent, ITN_PINGJIA_ACTIVITY)
            }
            R.id.btn_tousu -> {

            }
            R.id.btn_remind_jiaoge -> XxSellerHandler.inst.requestRemindOtherJiaoge()
            R.id.btn_jieru -> {
            }

        }
    }

    /**
     * resultCode is ignored. A reload happens only when the returned extras carry "ok" under the
     * key for that request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ITN_INVOICE_ACTIVITY -> {
                if (data?.extras != null) {
                    if (data.extras?.getString("invoiceState") == "ok") // okay 申请开票
                        XxSellerHandler.inst.requestOrderInfo()
                }
            }

            ITN_JIAOGE_FAIL_ACTIVITY -> {
                if (data?.extras != null) {
                    if (data.extras?.getString("refuseState") == "ok") // okay 拒收订单
                        XxSellerHandler.inst.requestOrderInfo()
                }
            }

            ITN_PINGJIA_ACTIVITY -> {
                if (data?.extras != null) {
                    if (data.extras?.getString("speakState") == "ok") // okay 发表评价
                        XxSellerHandler.inst.requestOrderInfo()
                }
            }
        }
    }


    // 跳转聊天页
    fun jumpChatActivity(userId: String, userName: String) {
        val info = ChatInfo()
        // C2C makes this a one-to-one conversation. The id is the peer's user id, not a
        // conversation id.
        info.type = V2TIMConversation.V2TIM_C2C
        info.id = userId    // 其实是聊天的人的id
        info.chatName = userName
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("chatInfo", info)
        // NEW_TASK starts the chat page in its own task instead of on top of this order screen's
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * 处理订单信息更新、重新请求和倒计时消息
     */
    private val mHandler = Handler(@SuppressLint("HandlerLeak")
    object : Handler.Callback {
        // Returning false lets the Handler's own handleMessage run too. For a plain Handler that
        // does nothing.
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                UPDATE_ORDER_INFO -> {
                    // A null order leaves the current views as they are instead of blanking the
                    // screen.
                    orderData = msg.obj as OrderInfoData?
                    if (null != orderData) {
                        hideAllViews()
                        updateOrderInfo()
                    }
                }

                REQUEST_ORDER_INFO -> {
                    // Views are hidden while the reload is in flight, so stale buttons cannot be
                    // tapped.
                    hideAllViews()
                    XxSellerHandler.inst.requestOrderInfo()
                }

                COUNT_TIME_TXT -> {
                    if (orderData != null) {
                        val state = orderData!!.state
                        // Only states 3 and 21 show the countdown in tvt_fail_reason. In other
                        // states that view holds the failure reason and must not be overwritten.
                        if (state == 3 || state == 21) {

                            XxSellerHandler.inst.countTime(tvt_fail_reason, orderData!!)
                        }
                    }
                }
            }
            return false
        }
    })

    // 需要初始化隐藏所有可以的布局，在显示。
    private fun hideAllViews() {
        layout_guize.visibility = View.GONE // 不显示交割规则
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
        btnjiaoge_fail.visibility = View.GONE
        btn_jiaoge_ok.visibility = View.GONE
        btn_remind_jiaoge.visibility = View.GONE
        btn_jieru.visibility = View.GONE
        btn_pingjia.visibility = View.GONE
    }


    /**
     * The 10x codes are mHandler message ids, and the 20x codes are activity request codes. Each
     * group must stay unique within its own use.
     */
    companion object {
        const val UPDATE_ORDER_INFO = 101
        const val REQUEST_ORDER_INFO = 102
        const val COUNT_TIME_TXT = 103

        const val ITN_COMPLAIN_ACTIVITY = 201
        const val ITN_INVOICE_ACTIVITY = 202
        const val ITN_JIAOGE_FAIL_ACTIVITY = 203
        const val ITN_PINGJIA_ACTIVITY = 204

    }


}
