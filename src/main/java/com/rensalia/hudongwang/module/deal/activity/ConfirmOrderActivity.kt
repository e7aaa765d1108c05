/*
 * Runs the order confirmation screen for an AggregateOrder passed in the launching intent.
 * initWidget wires the controls and asks TradeConfirmPresenter for the page data, which comes back
 * in onSuccess. onSuccess fills in the issuer, products and fees and preselects any payment or
 * delivery way that has only one option. Quantity edits in the adapter update productCountMap and
 * moneyMap, and each edit recomputes the totals. The shared submitParams map collects values from
 * initWidget, the agent dialog, the address result and submint, and submint sends it to the
 * presenter; onSubmitSuc then opens the success page and closes this one.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.YBApplication
import com.rensalia.hudongwang.api.CommonInterface
import com.rensalia.hudongwang.api.bean.AgentBean
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.api.bean.BaseSettingBean
import com.rensalia.hudongwang.api.bean.ReceiveAddressBean
import com.rensalia.hudongwang.api.bean.SubmitOrderBean
import com.rensalia.hudongwang.api.bean.TradeWayBean
import com.rensalia.hudongwang.api.bean.producItemBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.chat.ChatActivity
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.module.address.activity.AddressListActivity
import com.rensalia.hudongwang.module.credit.view.MyCreditActivity
import com.rensalia.hudongwang.module.deal.adapter.OrderProductAdapter
import com.rensalia.hudongwang.module.deal.dialog.PayWaysListDialog
import com.rensalia.hudongwang.module.deal.iview.ITradeConfirmView
import com.rensalia.hudongwang.module.deal.persenter.TradeConfirmPresenter
import com.rensalia.hudongwang.module.fabu.dialog.ShouXinEDialog
import com.rensalia.hudongwang.module.fabu.iview.IJiaoGeMetaView
import com.rensalia.hudongwang.module.fabu.presenter.BuySellMetaPresenter
import com.tchhy.toast.ToastUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import de.hdodenhof.circleimageview.CircleImageView

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException

/**
 * Acts as the view for both presenters, so their callbacks (page data, submit result, agent list,
 * failures) all arrive in this activity.
 */
class ConfirmOrderActivity : BaseActivity(), ITradeConfirmView, IJiaoGeMetaView {


    companion object {

        /**
         * Intent extra key for the AggregateOrder. startPage writes it, and initWidget and
         * initData read it back and cast it to AggregateOrder.
         */
        val KEY_ORDER_BEAN = "orderBean"

        /**
         * Starts the screen for a result so the caller gets requestCode back in its
         * onActivityResult.
         */
        fun startPage(context: Activity, bean: AggregateOrder, requestCode: Int) {
            val intent = Intent(context, ConfirmOrderActivity::class.java)
            intent.putExtra(KEY_ORDER_BEAN, bean)
            context.startActivityForResult(intent, requestCode)
        }

    }

    private var orderAdapter: OrderProductAdapter? = null
    /**
     * Filled by onLoadAgent after fetchAgentList. While it is null, the agent dialog opens with an
     * empty list.
     */
    private var myAgentList: ArrayList<AgentBean>? = null
    /**
     * Page data from onSuccess. The payment and delivery dialogs map a tapped position straight
     * back into its tradeWays and deliveryMethods lists.
     */
    private var submitOrderBean: SubmitOrderBean? = null
    /**
     * Set from bean.tradeType in onSuccess and passed on to the address list and the success page.
     */
    var tradeType: Int = 0

    /**
     * Maps productId to its line total (price × quantity), which calculationTotalMoney sums. For
     * example, price "12.5" with quantity 3 stores 37.5.
     */
    private val moneyMap = HashMap<String, Float>()
    /**
     * Maps productId to the typed quantity. Only products whose quantity was reported through
     * onEditChange appear here, and only those are sent as "products".
     */
    private val productCountMap = HashMap<String, Int>()
    var mProductTotal = 0.0
    /**
     * Other charges parsed from bean.otherCharges, added to the product sum to form the grand
     * total.
     */
    var otherCash = 0.0
    /**
     * Value of the chosen payment way. submint refuses to submit while it is empty.
     */
    var payWays: String? = null
    /**
     * Value of the chosen delivery method. submint refuses to submit while it is empty.
     */
    var jiaoGeMonthed: String? = null

    private var presenter: TradeConfirmPresenter? = null
    private var buySellMetaPresenter: BuySellMetaPresenter? = null
    override fun initLayout(): View {
        // TradeConfirmPresenter loads the page and submits the order; BuySellMetaPresenter loads
        // the agent list. Both report back through this activity's view methods.
        presenter = TradeConfirmPresenter(this, this)
        buySellMetaPresenter = BuySellMetaPresenter(this, this)
        val inflate = layoutInflater.inflate(R.layout.activity_confirm_order, null, false)

        return inflate
    }


    override fun initWidget() {
        setTitle("确认订单")

        val recyclerView = findViewById<RecyclerView>(R.id.rv_products)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        orderAdapter = OrderProductAdapter()
        orderAdapter?.editChangeListener = (object : OrderProductAdapter.IEditChangeListener {
            override fun onEditChange(s: String, item: producItemBean?) {
                Log.e("test", "s : " + s)
                // An empty field counts as quantity 0, so clearing it zeroes the line total
                // instead of removing the product's entry.
                var quantity: Int = if (TextUtils.isEmpty(s)) 0 else s.toInt()
                val productId = item?.productId
                if (productId != null) {
                    productCountMap.put(productId, quantity)
                }

                val price: String? = item?.price
                var lineTotal: Float? = null
                // If price is null, moneyMap is left alone, so any earlier line total for that
                // product still counts.
                if (price != null) {
                    lineTotal = price!!.toFloat() * quantity
                }
                if (productId != null && lineTotal != null) {
                    moneyMap.put(productId, lineTotal)
                }

                calculationTotalMoney()
            }

        })
        recyclerView.adapter = orderAdapter

        //选择付款方式
        val tvPayMethod = findViewById<TextView>(R.id.tvPayMethod)
        tvPayMethod.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                val tradeWays = submitOrderBean?.tradeWays
                // With zero or one payment way no dialog opens; the single-way case is preselected
                // in onSuccess.
                if (tradeWays == null || tradeWays.size <= 1) {
                    return
                }
                val dataList = ArrayList<String>()
                for (trade in tradeWays) {
                    dataList.add(trade.name)
                }
                showPayWaysDialog(dataList)

            }

        })

        val tvJiaoGe = findViewById<FrameLayout>(R.id.jiaoGeView)
        tvJiaoGe.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                val jiaoGes = submitOrderBean?.deliveryMethods
                // Same rule as payment: one delivery method is preselected in onSuccess, and zero
                // gives nothing to choose.
                if (jiaoGes == null || jiaoGes.size <= 1) {
                    return
                }
                val jiaoGeName = ArrayList<String>()
                for (jiaoGe in jiaoGes) {
                    jiaoGeName.add(jiaoGe.name)
                }
                showJiaoGeDialog(jiaoGeName)

            }

        })


        val swIsOpenAgent = findViewById<SwitchCompat>(R.id.sw_isOpenAgent)
        // Only shows or hides the agent row and its tips. Turning the switch off does not remove
        // an "agent" already written to submitParams.
        swIsOpenAgent.setOnCheckedChangeListener { compoundButton, selected ->
            if (selected) {
                val jiaoGeDailiView = findViewById<LinearLayout>(R.id.jiaoGeDailiView)
                jiaoGeDailiView.setVisibility(View.VISIBLE)

                val tvJiaoGeTips = findViewById<TextView>(R.id.tvJiaoGeTips)
                tvJiaoGeTips.setVisibility(View.VISIBLE)
            } else {
                val jiaoGeDailiView = findViewById<LinearLayout>(R.id.jiaoGeDailiView)
                jiaoGeDailiView.setVisibility(View.GONE)

                val tvJiaoGeTips = findViewById<TextView>(R.id.tvJiaoGeTips)
                tvJiaoGeTips.setVisibility(View.GONE)
            }
        }

        val tvAgent = findViewById<TextView>(R.id.tvAgent)
        tvAgent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val arrayList = java.util.ArrayList<String>()
                myAgentList?.let {
                    for (bean in it) {
                        arrayList.add(bean.userName)
                    }
                }
                showJiaoGeAgentDialog(arrayList)
            }

        })


        val tvSubmitPay = findViewById<TextView>(R.id.tvSubmitPay)
        tvSubmitPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                submint()
            }
        })


        val serializableExtra = intent.getSerializableExtra(KEY_ORDER_BEAN)
        if (serializableExtra != null) {
            val orderBean = serializableExtra as AggregateOrder
            // The order id goes into submitParams as tradeBaseId before the page request, so every
            // later submit carries it.
            submitParams.put("tradeBaseId", orderBean.orderId)

            presenter?.TradeConfirmPage(orderBean.orderId)
        }
        // The agent list and the local config are requested even when no order extra was passed.
        buySellMetaPresenter?.fetchAgentList()
        getConfig()

    }


    /**
     * Sums moneyMap as Float and shows that raw sum as the product total, then adds otherCash for
     * the grand total. With line totals 37.5 and 10 and otherCash 5.0, the product total reads
     * "47.5" and the grand total "52.50".
     */
    private fun calculationTotalMoney() {
        var totalMoney = 0f
        for (entry in moneyMap.entries) {
            totalMoney += entry.value
        }


        mProductTotal = totalMoney.toDouble()
        val tvProductTotalMoney = findViewById<TextView>(R.id.tvProductTotalMoney)
        tvProductTotalMoney.text = totalMoney.toString()
        val dealTotal = mProductTotal + otherCash


        // The pattern keeps at least one integer digit and exactly two decimals, so 0.5 is shown
        // as "0.50".
        val decimalFormat = DecimalFormat("#####0.00")
        val tvTotalMoney = findViewById<TextView>(R.id.tvTotalMoney)
        tvTotalMoney.text = decimalFormat.format(dealTotal)
    }

    /**
     * Only writes the placeholder label "发布人"; onSuccess later replaces it with the issuer's real
     * name.
     */
    override fun initData() {
        val intent = intent
        if (intent != null) {
            val serializableExtra = intent.getSerializableExtra(KEY_ORDER_BEAN)
            if (serializableExtra != null) {
                val orderBean = serializableExtra as AggregateOrder

                val tvIssuerName = findViewById<TextView>(R.id.tv_issuer_name)
                tvIssuerName.text = "发布人"

            }
        }

    }

    override fun onLoadAgent(o: ArrayList<AgentBean>?) {
        myAgentList = o;
    }

    override fun fetchAllAddress(o: java.util.ArrayList<ReceiveAddressBean>?) {
    }

    override fun onError() {
    }

    override fun onLoadCategory(items: ArrayList<BaseSettingBean>?) {
    }

    override fun onRequestFail() {
    }

    /**
     * msg is not shown. The credit dialog either opens MyCreditActivity ("auth now") or, when
     * declined, calls YBApplication.removeALLActivity.
     */
    override fun onFail(msg: String) {
        val shouXinEDialog = ShouXinEDialog.newInstance(object : ShouXinEDialog.OnClickListener {
            override fun onAuthNow() {
                val intent = Intent(content_view.context, MyCreditActivity::class.java)
                content_view.context.startActivity(intent)
            }

            override fun onNoAuth() {
                YBApplication.removeALLActivity()
            }

        })
        shouXinEDialog.showDialog(supportFragmentManager, "shouxin")
    }

    /**
     * Caches the page data first, because the dialogs and the submit path read submitOrderBean
     * afterwards.
     */
    override fun onSuccess(bean: SubmitOrderBean) {
        submitOrderBean = bean
        Glide.with(this).load(bean.headImg).error(R.drawable.profile_placeholder).into(findViewById<CircleImageView>(R.id.img_issuer_head_photo))
        val tvIssuerName = findViewById<TextView>(R.id.tv_issuer_name)
        tvIssuerName.text = bean.userName


        //认证
        if (bean.authType == 0) {
            findViewById<ImageView>(R.id.ivAuth).setImageResource(R.drawable.ic_person_auth)
        } else {
            findViewById<ImageView>(R.id.ivAuth).setImageResource(R.drawable.ic_enterprise_auth)
        }

        Glide.with(this).load(bean.levelIcon).into(findViewById<ImageView>(R.id.img_userCreditScore))
        tradeType = bean.tradeType

        // A tradeType of 0 is labelled "买盘" on the sell-style background; any other value is
        // labelled "卖盘" on the buy-style background.
        if (tradeType == 0) {
            val tvTradeType = findViewById<TextView>(R.id.tvTradeType)
            tvTradeType.text = "买盘"
            tvTradeType.background = ContextCompat.getDrawable(this, R.drawable.shape_order_sell_bg)
        } else {
            val tvTradeType = findViewById<TextView>(R.id.tvTradeType)
            tvTradeType.text = "卖盘"
            tvTradeType.background = ContextCompat.getDrawable(this, R.drawable.shape_order_buy_bg)
        }


        val ivChat = findViewById<ImageView>(R.id.ivChat)
        ivChat.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Chat needs both userId and userName; if either is empty, a toast says anonymous
                // users can't be contacted.
                if (TextUtils.isEmpty(bean.userId) || TextUtils.isEmpty(bean.userName)) {
                    ToastUtils.show("匿名用户无法联系")
                    return
                }
                jumpChatActivity(bean.userId!!, bean.userName!!)
            }
        })

        val products = bean.products
        if (products != null) {
            // moneyMap only fills through onEditChange, so the calculationTotalMoney call below
            // counts whatever edits have been reported by then, plus otherCash.
            orderAdapter?.addData(products)
        }

        //其他费用
        if (!TextUtils.isEmpty(bean.otherCharges)) {
            otherCash = bean.otherCharges.toDouble()
        }

        val tvOtherMoney = findViewById<TextView>(R.id.tvOtherMoney)
        tvOtherMoney.text = otherCash.toString()

        calculationTotalMoney()

        val tradeWays = submitOrderBean?.tradeWays
        // A single option is applied directly, since the click handlers refuse to open a dialog
        // for one item.
        if (tradeWays!!.size == 1) {
            showAddr(tradeWays[0])
        }

        val deliveryMethods = submitOrderBean?.deliveryMethods
        if (deliveryMethods!!.size == 1) {
            showJiaoGeView(deliveryMethods[0])
        }
    }

    override fun onSubmitSuc(orderId: String) {
        OrderSubmitSucessActivity.startActivity(this, orderId, tradeType)

        finish()

    }

    /**
     * Opens a one-to-one chat keyed by userId with chatName as the title. FLAG_ACTIVITY_NEW_TASK
     * is added to the launch intent.
     */
    fun jumpChatActivity(userId: String, userName: String) {
        val chatInfo = ChatInfo()
        // 1 = one-to-one chat
        chatInfo.type = V2TIMConversation.V2TIM_C2C
        chatInfo.id = userId
        chatInfo.chatName = userName

        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }


    fun showPayWaysDialog(dataList: java.util.ArrayList<String>) {
        // dataList was built in tradeWays order, so the tapped position indexes tradeWays
        // directly.
        val payWaysDialog = PayWaysListDialog.newstance(dataList, "付款方式", object : PayWaysListDialog.OnItemSelectClickListener {
            override fun onItemSelectClick(item: Any, position: Int) {
                val tradeWays = submitOrderBean?.tradeWays
                showPayWaysView(tradeWays?.get(position) as TradeWayBean)
            }

        })
        payWaysDialog.show(supportFragmentManager, "PayWaysListDialog")

    }

    fun showPayWaysView(bean: TradeWayBean) {

        showAddr(bean);
    }

    /**
     * Stores the way's value and shows its name. Any way other than "trade_ways_offline" shows the
     * address picker, which launches AddressListActivity with request code 100, handled in
     * onActivityResult. Switching to offline hides the picker but leaves earlier
     * receive/province/city entries in submitParams.
     */
    private fun showAddr(bean: TradeWayBean) {
        payWays = bean.value

        val tvPayMethod = findViewById<TextView>(R.id.tvPayMethod)
        tvPayMethod.text = bean.name

        if (payWays != "trade_ways_offline") {
            val tvSelAddrLabel = findViewById<TextView>(R.id.tvSelAddrLabel)
            tvSelAddrLabel.setVisibility(View.VISIBLE)
            val tvAddr = findViewById<TextView>(R.id.tvAddr)
            tvAddr.setVisibility(View.VISIBLE)

            val addrView = findViewById<TextView>(R.id.tvAddr)
            addrView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    AddressListActivity.startActivity(this@ConfirmOrderActivity, tradeType, 100)
                }
            })
        } else {
            val tvSelAddrLabel = findViewById<TextView>(R.id.tvSelAddrLabel)
            tvSelAddrLabel.setVisibility(View.GONE)
            val tvAddr = findViewById<TextView>(R.id.tvAddr)
            tvAddr.setVisibility(View.GONE)

        }
    }

    fun showJiaoGeDialog(dataList: java.util.ArrayList<String>) {
        // Names were listed in deliveryMethods order, so the position maps straight back to that
        // list.
        val jiaoGeDialog = PayWaysListDialog.newstance(dataList, "交割方式", object : PayWaysListDialog.OnItemSelectClickListener {
            override fun onItemSelectClick(item: Any, position: Int) {
                val deliveryMethods = submitOrderBean?.deliveryMethods
                val tradeWayBean = deliveryMethods?.get(position) as TradeWayBean
                showJiaoGeView(tradeWayBean)

            }

        })
        jiaoGeDialog.show(supportFragmentManager, "PayWaysListDialog")

    }

    fun showJiaoGeView(bean: TradeWayBean) {
        jiaoGeMonthed = bean.value

        val tvJiaoGe = findViewById<TextView>(R.id.tvJiaoGe)
        tvJiaoGe.text = bean.name

    }

    fun showJiaoGeAgentDialog(dataList: java.util.ArrayList<String>) {
        // The label follows whichever name is picked, but the agent id is written only if the
        // switch is on at that moment; turning it on later adds nothing until an agent is picked
        // again.
        val agentDialog = PayWaysListDialog.newstance(dataList, "选择代理商", object : PayWaysListDialog.OnItemSelectClickListener {
            override fun onItemSelectClick(item: Any, position: Int) {
                if (item is String) {
                    val tvAgent = findViewById<TextView>(R.id.tvAgent)
                    tvAgent.text = item
                }
                // Names were built from myAgentList in order, so the position picks the matching
                // AgentBean.
                val bean = if (myAgentList == null) null else myAgentList!![position]
                val swIsOpenAgent = findViewById<SwitchCompat>(R.id.sw_isOpenAgent)
                if (swIsOpenAgent.isChecked()) {
                    submitParams.put("agent", bean?.id)
                }
            }

        })
        agentDialog.show(supportFragmentManager, "PayWaysListDialog")

    }

    /**
     * Parses the cached "configData" JSON and scans its goldPaymentItem array for the entry whose
     * code is "p_anonymous_send", stopping at the first match. A JSONException is only printed.
     */
    fun getConfig() {
        try {
            val configData = org.json.JSONObject(LocalConfig.getString("configData", ""))
            val hudongCoinRuleItemsS = configData.optJSONArray("goldPaymentItem")
            val length = hudongCoinRuleItemsS.length()

            for (x in 0 until length) {
                val paymentItem = hudongCoinRuleItemsS.optJSONObject(x)
                var score = 0
                if ("p_anonymous_send" == paymentItem.optString("code", "")) {
                    score = paymentItem.optInt("coinNumbers", 0)
                    return
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Starts from CommonInterface.getBaseParams() and keeps every entry put into it until the
     * activity ends; repeated puts overwrite by key.
     */
    var submitParams = CommonInterface.getBaseParams()

    /**
     * Writes the anonymous flag, then checks payment and delivery in that order, toasting and
     * returning at the first missing one. Keys written before an early return are overwritten on
     * the next attempt, so retrying is harmless.
     */
    fun submint() {
        val checked = findViewById<CheckBox>(R.id.cboxNiMing).isChecked
        if (checked) {
            submitParams.put("anonymous", 1)
        } else {
            submitParams.put("anonymous", 0)
        }

        if (TextUtils.isEmpty(payWays)) {
            ToastUtils.show("请选择交易方式")
            return
        }
        submitParams.put("tradeWay", payWays)


        if (TextUtils.isEmpty(jiaoGeMonthed)) {
            ToastUtils.show("请选择交交割方式")
            return
        }
        submitParams.put("deliveryMethod", jiaoGeMonthed)

        //留言
        var msg = findViewById<EditText>(R.id.editMsg).text.toString()
        // An empty message is replaced by a default courtesy line, so confirmMessage is never sent
        // blank.
        if (msg.isEmpty()) {
            msg = "确认交易，合作愉快！"
        }
        submitParams.put("confirmMessage", msg)

        //商品数量
        if (!productCountMap.isEmpty()) {
            val iterator = productCountMap.iterator()
            val array = com.alibaba.fastjson.JSONArray()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val key = next.key
                val value = next.value
                // fastjson's JSONObject implements Map, which lets it be used as a MutableMap
                // here.
                val productJson: MutableMap<String, Any> = JSONObject()
                productJson.put("confirmQuantity", value)
                productJson.put("productId", key)
                array.add(productJson)
            }
            submitParams.put("products", array)
        }

        Log.e("test", "submitParams ： $submitParams")
        presenter?.TradeConfirm(submitParams)


    }


    /**
     * Handles the address picker result (request code 100). receive is stored only when non-empty;
     * province and city fall back to 0 when absent, and the shown address text is updated.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //选择完地址返回
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            val addrDetailID = data.getStringExtra("receive")
            if (!TextUtils.isEmpty(addrDetailID)) {
                submitParams.put("receive", addrDetailID)
            }

            val proviceID = data.getIntExtra("province", 0)
            submitParams.put("province", proviceID)

            val cityId = data.getIntExtra("city", 0)
            submitParams.put("city", cityId)


            val address = data.getStringExtra("address")
            val tvAddr = findViewById<TextView>(R.id.tvAddr)
            tvAddr.text = address
        }

    }


}
