/*
 * Collects the second page of a batch trade post: delivery methods, online or offline trade ways,
 * a remark, paid props, anonymity, SMS notice, agent and address. Every choice is written into a
 * shared FabuTradePanBean. BatchPublishActivity publishes that bean from the save button, either
 * directly or after a cost dialog. initLayout creates the presenter that initData uses.
 * onViewCreated builds the delivery-method grid and wires all listeners. updateBtnStatus decides
 * whether saving is allowed. onHiddenChanged copies the bean's values back onto the widgets when
 * the page is shown again. The agent and address spinners share the isDailiInit flag, which skips
 * their first automatic selection.
 */
package com.rensalia.hudongwang.module.fabu.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AgentBean
import com.rensalia.hudongwang.api.bean.BaseSettingBean
import com.rensalia.hudongwang.api.bean.FabuTradePanBean
import com.rensalia.hudongwang.api.bean.ReceiveAddressBean
import com.rensalia.hudongwang.api.bean.SysConfigBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.util.setRepaitClick
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils
import com.rensalia.hudongwang.module.address.activity.AddressListActivity
import com.rensalia.hudongwang.module.address.iview.IAddAddressView
import com.rensalia.hudongwang.module.address.presenter.AddAddressPresenter
import com.rensalia.hudongwang.module.fabu.activity.BatchPublishActivity
import com.rensalia.hudongwang.module.fabu.adapter.DeliveryAddressAdapter
import com.rensalia.hudongwang.module.fabu.dialog.ChoicePropsDialog
import com.rensalia.hudongwang.module.fabu.dialog.FabuGoidbeanReduceDialog
import com.rensalia.hudongwang.module.fabu.dialog.SuperpositionPropsDialog
import com.rensalia.hudongwang.module.fabu.iview.IJiaoGeMetaView
import com.rensalia.hudongwang.module.fabu.presenter.BuySellMetaPresenter
import com.rensalia.hudongwang.utils.SysConfigUtil
import com.rensalia.hudongwang.view.SimpleTextWatcher
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.tchhy.toast.ToastUtils

class BatchPublishSecondFragment : BaseFragment(), IJiaoGeMetaView, IAddAddressView {

    /**
     * lateinit and only assigned in initLayout, so initData and any other presenter call must come
     * after it or they throw.
     */
    private lateinit var buPresenter: BuySellMetaPresenter
    private var addAddressPresenter: AddAddressPresenter? = null
    /**
     * Holds the rows of the delivery grid. The same list object is handed to
     * DeliveryAddressAdapter, so flipping isChecked in place and then calling notifyDataSetChanged
     * is what redraws the grid.
     */
    private var jiaoGeList = arrayListOf<BaseSettingBean>()
    /**
     * Grows by every non-empty agent result; onHiddenChanged searches it by id to put the agent's
     * name back on screen.
     */
    private val agentList = arrayListOf<AgentBean>()
    /**
     * Shared gate for the spinners. While it is false, an onItemSelected callback only flips it to
     * true and writes nothing, so the selection fired when an adapter is attached does not
     * overwrite the bean.
     */
    private var isDailiInit = false
    private var addressAdapter: DeliveryAddressAdapter? = null

    /**
     * A spinner position is stored as bean.tradeType, so the order of these labels fixes which
     * number each one stands for.
     */
    val tradeType = arrayListOf<String>("金豆购买", "积分购买")
    /**
     * Chooses the address label and is passed to AddressListActivity as the "jytype" extra;
     * setJYType changes it after creation.
     */
    var jytype = 0 //0:买入 1:卖出

    //总价钱
    private var totalMoney= 0.0

    /**
     * Set through setFabuTradePanBean. Dialog confirms and updateJiaoData dereference it with !!,
     * so it must be set before the user can touch them. The ?. calls elsewhere silently do nothing
     * while it is null.
     */
    private var fabuTradePanBean: FabuTradePanBean? = null
    /**
     * Gold-bean cost of the chosen jack prop. It is added to propsFire and passed to the cost
     * dialog, and it drops to 0 when the props switch is turned off.
     */
    private var propsBigJ = 0
    private var propsFire = 0

    companion object {
        @JvmStatic
        fun newInstance(): BatchPublishSecondFragment {
            // The bundle stays empty; all data arrives later through setFabuTradePanBean and
            // setJYType.
            val fragment = BatchPublishSecondFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setFabuTradePanBean(bean: FabuTradePanBean) {
        // Keeps the caller's object itself, so every field this page writes is visible to whoever
        // passed it in.
        fabuTradePanBean = bean
    }

    override fun initData() {
        // The view implements onLoadCategory and onLoadAgent to receive the results of these two
        // requests.
        buPresenter.fetchJiaoGeStyle()
        buPresenter.fetchAgentList()
    }

    /**
     * Runs only when the page becomes visible and a bean is present, and pushes the bean's state
     * back onto the widgets. It only ever turns items on, for delivery rows and trade ways alike,
     * so a choice the user made earlier that is missing from the bean stays on.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            if(fabuTradePanBean != null){
                val delivery_methods = fabuTradePanBean?.deliveryMethods
                // The bean stores methods as a comma-joined string; "a,c" marks the rows whose
                // value is a and the row whose value is c.
                delivery_methods?.split(",")?.let {
                    for (s in it) {
                        for(beanData in jiaoGeList){
                            if(s == beanData.value){
                                beanData.isChecked = true
                            }
                        }
                    }
                }
                addressAdapter?.notifyDataSetChanged()


                val tradeway = fabuTradePanBean?.tradeWays
                tradeway?.split(",")?.let {
                    for (s in it) {
                        if(s == "trade_ways_online"){
                            requireView().findViewById<TextView>(R.id.payTypeItem1).isSelected = true
                        }else if(s == "trade_ways_offline"){
                            requireView().findViewById<TextView>(R.id.payTypeItem2).isSelected = true
                        }
                    }
                }

                // The text listener registered in onViewCreated also runs on this setText, writing
                // the remark back and refreshing the save button.
                requireView().findViewById<EditText>(R.id.qtfyView).setText(fabuTradePanBean?.remark ?: "")
                isEnableNm()

                // Records whether any prop is active so the props switch can match. Turning that
                // switch off fires its listener, which clears prop, redFire and both labels.
                var isSYDJChoiced = false
                //红色火焰
                if(fabuTradePanBean?.redFire == true){
                    requireView().findViewById<TextView>(R.id.djdjView).text = "红色火焰"
                    isSYDJChoiced = true
                }else{
                    requireView().findViewById<TextView>(R.id.djdjView).text = "不选择"
                }

                //购买类型
                if(fabuTradePanBean?.propPayType == 0){
                    requireView().findViewById<TextView>(R.id.xzdjView).text = "金豆购买"
                }else{
                    requireView().findViewById<TextView>(R.id.xzdjView).text = "积分购买"
                }

                //道具
                if(fabuTradePanBean?.prop == 0){
                    requireView().findViewById<TextView>(R.id.djView).text = "不选择"
                }else if(fabuTradePanBean?.prop == 2){
                    //小千斤顶
                    isSYDJChoiced = true
                    val propsList = SysConfigUtil.getPropsList()
                    for (bean in propsList){
                        if(bean.propName == "小千斤顶"){
                            requireView().findViewById<TextView>(R.id.djView).text = "小千斤顶(扣${bean.coinNumbers}金豆/扣${bean.scoreNumbers}积分)"
                            isSYDJChoiced = true
                        }
                    }
                }else if(fabuTradePanBean?.prop == 3){
                    //大千斤顶
                    isSYDJChoiced = true
                    val propsList = SysConfigUtil.getPropsList()
                    for (bean in propsList){
                        if(bean.propName == "大千斤顶"){
                            requireView().findViewById<TextView>(R.id.djView).text = "大千斤顶(扣${bean.coinNumbers}金豆/扣${bean.scoreNumbers}积分)"
                            isSYDJChoiced = true
                        }
                    }
                }
                requireView().findViewById<Switch>(R.id.sydjView).isChecked = isSYDJChoiced

                // If the agent list has not loaded yet, nothing matches and the label keeps its
                // current text.
                for(data in agentList){
                    if(data.id == fabuTradePanBean?.agent){
                        requireView().findViewById<TextView>(R.id.dwView).text = data.userName
                    }
                }

                updateBtnStatus()
            }
        }
    }

    override fun initWidget() {

    }

    /**
     * Binds the tradeType labels to the type spinner. Each selection writes the label and the
     * position into bean.tradeType, including the selection Android fires when the adapter is
     * first set.
     */
    private fun initChoiceType(){
        val choiceTypeSpinnerView = requireView().findViewById<Spinner>(R.id.choiceTypeSpinnerView)
        choiceTypeSpinnerView.isEnabled = true
        choiceTypeSpinnerView.setRepaitClick()
        val adapter = ArrayAdapter<String>(
            requireActivity(),
            R.layout.simple_spinner_item, tradeType
        )
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<AppCompatSpinner>(R.id.choiceTypeSpinnerView).adapter = adapter
        requireView().findViewById<Spinner>(R.id.choiceTypeSpinnerView).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View, position: Int, id: Long
                ) {
                    requireView().findViewById<TextView>(R.id.xzdjView).text = tradeType[position]
                    fabuTradePanBean?.tradeType = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Sets the same flag the agent and address spinners check, so this can open
                    // their gate early.
                    isDailiInit = true
                }
            }
    }

    /**
     * Shows the long notice with a colored span only when the delivery string contains "qt" and
     * the online item is selected. "qt" is a substring test, so any method value containing it
     * counts. The span offsets 96 to 123 must stay inside the notice text, or setSpan throws; edit
     * the text and the offsets together.
     */
    fun isQtAndJYBSelected(){
        val isJYB = requireView().findViewById<TextView>(R.id.payTypeItem1).isSelected
        if(fabuTradePanBean?.deliveryMethods?.contains("qt") == true && isJYB){
            val ssb = SpannableString("提示：由于其他交割方式存在较大风险，因为一旦出现交易诈骗，网站能力也很有限，能做的严处罚无非就是封号，只能控制该账号不能继续诈骗，但对于你的损失不通过警方基本无法挽回，网站提醒你用交易宝付款,匿名发帖+其它交割方式同时选择时，必须使用交易宝付款。")
            val highlightColor = ContextCompat.getColor(requireContext(),R.color.color_FF413C)
            ssb.setSpan(ForegroundColorSpan(highlightColor),96,123,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            requireView().findViewById<TextView>(R.id.tvJGTips).text = ssb
        }else{
            requireView().findViewById<TextView>(R.id.tvJGTips).text = "提示：由于其他交割方式存在较大风险，因为一旦出现交易诈骗，网站能力也很有限，能做的严处罚无非就是封号，只能控制该账号不能继续诈骗，但对于你的损失不通过警方基本无法挽回，网站提醒你用交易宝付款。"
        }
    }

    /**
     * Joins the values of the checked rows in list order, for example rows a (checked), b and c
     * (checked) give "a,c". With no row checked the result is "", which updateBtnStatus treats as
     * no method.
     */
    fun updateJiaoData(){
        val stringBuilder: StringBuilder = StringBuilder()
        var index = 0
        for (beanData in jiaoGeList){
            if(beanData.isChecked){
                if(index>0){
                    stringBuilder.append(",")
                }
                stringBuilder.append(beanData.value)
                index++
            }
        }
        fabuTradePanBean!!.deliveryMethods = stringBuilder.toString()
    }

    /**
     * The order is fixed, offline first and then online, whatever order the user clicked in. Both
     * selected gives "trade_ways_offline,trade_ways_online"; none selected gives "".
     */
    fun getTradeWay(): String{
        val tmpList = arrayListOf<String>()
        if(requireView().findViewById<TextView>(R.id.payTypeItem2).isSelected){
            tmpList.add("trade_ways_offline")
        }
        if(requireView().findViewById<TextView>(R.id.payTypeItem1).isSelected){
            tmpList.add("trade_ways_online")
        }
        val stringBuilder: StringBuilder = StringBuilder()
        var index = 0
        for (data in tmpList){
            if(index>0){
                stringBuilder.append(",")
            }
            stringBuilder.append(data)
            index++
        }
        return stringBuilder.toString()
    }

    /**
     * jytype is stored before the view is touched. requireView throws if the view does not exist
     * yet, and onViewCreated applies the same label from jytype.
     */
    fun setJYType(type: Int){
        this.jytype = type
        if(requireView().findViewById<TextView>(R.id.tvAddr) != null){
            if(jytype == 0){
                requireView().findViewById<TextView>(R.id.tvAddr).text = "收货地址"
            }else{
                requireView().findViewById<TextView>(R.id.tvAddr).text = "发货地址"
            }
        }
    }

    fun tradeWayIsChoiced(): Boolean{
        return requireView().findViewById<TextView>(R.id.payTypeItem1).isSelected || requireView().findViewById<TextView>(R.id.payTypeItem2).isSelected
    }

    /**
     * When the red star beside the remark is showing (an "other" delivery method was just
     * checked), saving also needs a non-empty remark. Otherwise it needs a delivery string and at
     * least one trade way. Example: qt checked, online selected, remark empty leaves save
     * disabled. isShown is also false if any parent is hidden.
     */
    fun updateBtnStatus(){
        if (requireView().findViewById<TextView>(R.id.tvQtStar).isShown) {
            requireView().findViewById<TextView>(R.id.save).isEnabled =
                fabuTradePanBean?.remark != null && (fabuTradePanBean?.remark?.length ?: 0) > 0 && !(fabuTradePanBean?.deliveryMethods == null || fabuTradePanBean?.deliveryMethods?.isEmpty() == true) && tradeWayIsChoiced()
        } else {
            requireView().findViewById<TextView>(R.id.save).isEnabled =
                fabuTradePanBean?.deliveryMethods != null && (fabuTradePanBean?.deliveryMethods?.length ?: 0) > 0 && tradeWayIsChoiced()
        }
    }

    fun setTotalMoney(money: Double?){
        // A null argument keeps the previous total.
        if(money != null){
            totalMoney = money
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dList = SysConfigUtil.getDeliveryMethods()

        if(jytype == 0){
            requireView().findViewById<TextView>(R.id.tvAddr).text = "收货地址"
        }else{
            requireView().findViewById<TextView>(R.id.tvAddr).text = "发货地址"
        }

        CityConfig.Builder()
            .title("城市选择")
            .setShowGAT(true)
            .setCityWheelType(CityConfig.WheelType.PRO_CITY)
            .build()
        addAddressPresenter = AddAddressPresenter(requireContext(), this)
        addAddressPresenter?.fetchCityTree()

        // One unchecked row is added per configured method; a null config list leaves the grid
        // empty.
        dList?.forEach {
            jiaoGeList.add(BaseSettingBean(it.name,it.value,false))
        }
        requireView().findViewById<RecyclerView>(R.id.rv_jiaoge).layoutManager = GridLayoutManager(activity, 4)
        // Runs for each toggled row. Checking a row whose value contains "qt" forces the online
        // item on and shows the star; any other toggle hides the star. updateJiaoData runs first
        // so the button check and the notice read the new string.
        addressAdapter = DeliveryAddressAdapter(requireActivity(), jiaoGeList){
            if (it.value.contains("qt") && it.isChecked){
                requireView().findViewById<TextView>(R.id.payTypeItem1).isSelected = true
                requireView().findViewById<TextView>(R.id.tvQtStar).visibility = View.VISIBLE
            }else{
                requireView().findViewById<TextView>(R.id.tvQtStar).visibility = View.GONE
            }
            updateJiaoData()
            updateBtnStatus()
            isQtAndJYBSelected()
        }

        initChoiceType()

        // Keeps bean.remark equal to the field text, which the save-button rule depends on.
        requireView().findViewById<EditText>(R.id.qtfyView).addTextChangedListener(SimpleTextWatcher {
            fabuTradePanBean?.remark = it
            updateBtnStatus()
        })

        requireView().findViewById<RelativeLayout>(R.id.dvitemLayout).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View) {
                // The dialog opens with the bean's current jack preselected. On confirm, a big
                // jack wins over a small one, and neither sets prop to 0. The cost is taken from
                // the returned PropsBean, 0 when it is null.
                val dialog = ChoicePropsDialog.newInstance(fabuTradePanBean!!.prop == 3, fabuTradePanBean!!.prop == 2, object : ChoicePropsDialog.OnClickListener{
                    override fun onConfirm(bigjack: Boolean, smalljack: Boolean, bean: SysConfigBean.PropsBean?) {
                        Log.e("test", "onConfirm .... ")
                        propsBigJ = bean?.coinNumbers?:0
                        if(bigjack){
                            fabuTradePanBean!!.prop = 3
                            requireView().findViewById<TextView>(R.id.djView).text = "大千斤顶"+"(扣${bean?.coinNumbers}金豆/扣${bean?.scoreNumbers}积分)"
                        }else{
                            if(smalljack){
                                fabuTradePanBean!!.prop = 2
                                requireView().findViewById<TextView>(R.id.djView).text = "小千斤顶"+"(扣${bean?.coinNumbers}金豆/扣${bean?.scoreNumbers}积分)"
                            }else{
                                fabuTradePanBean!!.prop = 0
                                requireView().findViewById<TextView>(R.id.djView).text = "不选择"
                            }
                        }
                    }
                })
                dialog.showDialog(childFragmentManager, "choiceProps")
            }
        })

        requireView().findViewById<RelativeLayout>(R.id.dvdjLayout).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View) {
                // On confirm, the red-fire flag, its cost and its label are all set from the
                // dialog's result.
                val dialog = SuperpositionPropsDialog.newInstance(false, object : SuperpositionPropsDialog.OnClickListener{
                    override fun onConfirm(
                        isRedFireChoiced: Boolean,
                        bean: SysConfigBean.PropsBean?
                    ) {
                        propsFire = bean?.coinNumbers?:0
                        fabuTradePanBean!!.redFire = isRedFireChoiced
                        if(isRedFireChoiced){
                            requireView().findViewById<TextView>(R.id.djdjView).text = "红色火焰"+"(扣${bean?.coinNumbers}金豆/扣${bean?.scoreNumbers}积分)"
                        }else{
                            requireView().findViewById<TextView>(R.id.djdjView).text = "不选择"
                        }
                    }
                })
                dialog.showDialog(childFragmentManager, "choiceProps")
            }
        })
        // The adapter is attached only after its callback and the other listeners are ready.
        requireView().findViewById<RecyclerView>(R.id.rv_jiaoge).adapter = addressAdapter

        // The agent spinner stays disabled until onLoadAgent has a non-empty list and
        // initAgentSpinnerView enables it.
        requireView().findViewById<Spinner>(R.id.dwiSpinnerView).isEnabled = false
        // Toggles selection on each tap. The notice is refreshed only here, because it depends on
        // the online item alone.
        requireView().findViewById<TextView>(R.id.payTypeItem1).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                view.isSelected = !view.isSelected
                updateBtnStatus()
                isQtAndJYBSelected()
            }
        })
        requireView().findViewById<EditText>(R.id.qtfyView).setOnClickListener{}
        requireView().findViewById<TextView>(R.id.payTypeItem2).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                view.isSelected = !view.isSelected
                updateBtnStatus()
            }
        })
        // Balance text comes from the cached score and coin strings, each defaulting to "0".
        requireView().findViewById<TextView>(R.id.yueView).text = resources.getString(
            R.string.fabu_yue_hint,LocalConfig.getString("personalScore","0"),
            LocalConfig.getString("goldCoin","0")
        )
        if(LocalConfig.getString("vipName","") == "认证会员"){
            requireView().findViewById<TextView>(R.id.payTypeItem2).visibility = View.GONE
        }
        requireView().findViewById<CheckBox>(R.id.jsyxCheckBoxView).setOnCheckedChangeListener { _, isChecked ->
            fabuTradePanBean?.receiveBuyerSms = isChecked
        }
        requireView().findViewById<CheckBox>(R.id.jsdhCheckBoxView).setOnCheckedChangeListener { _, isChecked ->
            fabuTradePanBean?.receiveOnlineCall = isChecked
        }
        val goldCoin = LocalConfig.getString("goldCoin", "0")
        // The cached coin value must be an integer string. With zero or fewer coins the SMS switch
        // is forced off and both paid switches are disabled.
        if (goldCoin.toInt() > 0) {
            requireView().findViewById<Switch>(R.id.deal_sms_notify).isEnabled = true
            requireView().findViewById<Switch>(R.id.sydjView).isEnabled = true
        } else {
            requireView().findViewById<Switch>(R.id.deal_sms_notify).isChecked = false
            requireView().findViewById<Switch>(R.id.deal_sms_notify).isEnabled = false
            requireView().findViewById<Switch>(R.id.sydjView).isEnabled = false
        }
        isEnableNm()
        // Shows the anonymous section and stores 1 or 0 in bean.anonymous.
        requireView().findViewById<Switch>(R.id.notDisturbSwitchView).setOnCheckedChangeListener { _, isChecked ->
            requireView().findViewById<LinearLayout>(R.id.nmlayout).visibility = if (isChecked) View.VISIBLE else View.GONE
            if(isChecked){
                fabuTradePanBean?.anonymous = 1
            }else{
                fabuTradePanBean?.anonymous = 0
            }
        }
        requireView().findViewById<CheckBox>(R.id.xyjfCheckBoxView).setOnCheckedChangeListener { _, isChecked ->
            fabuTradePanBean?.openCreditScore = isChecked
        }
        requireView().findViewById<Switch>(R.id.deal_sms_notify).setOnCheckedChangeListener { _, isChecked ->
            fabuTradePanBean?.noticeSms = isChecked
        }
        // Turning props off resets prop, redFire, both costs and both labels, so the cost dialog
        // and the publish see no prop.
        requireView().findViewById<Switch>(R.id.sydjView).setOnCheckedChangeListener { _, isChecked ->
            requireView().findViewById<LinearLayout>(R.id.dvLayout).visibility = if (isChecked) View.VISIBLE else View.GONE
            if(!isChecked){
                fabuTradePanBean?.prop = 0
                fabuTradePanBean?.redFire = false
                propsBigJ = 0
                propsFire = 0
                requireView().findViewById<TextView>(R.id.djView).text = "不选择"
                requireView().findViewById<TextView>(R.id.djdjView).text = "不选择"
            }
        }

        requireView().findViewById<TextView>(R.id.sms_notify).text =
            getString(R.string.sms_notify_goldbean, GoldBeanUtils.getGoldbean(GoldBeanUtils.DEAL_TUISONG))
        requireView().findViewById<TextView>(R.id.anonymous_publish).text =
            getString(R.string.anonymous_publish_goldcoin, GoldBeanUtils.getGoldbean(GoldBeanUtils.ANONYMOUS_SEND))

        // With anonymity, SMS and props all off, it publishes at once. Otherwise it shows the cost
        // dialog and publishes on confirm. Trade ways are written just before either publish. The
        // host activity must be a BatchPublishActivity or the cast throws.
        requireView().findViewById<TextView>(R.id.save).setOnClickListener {
            val isChecked: Boolean = requireView().findViewById<Switch>(R.id.notDisturbSwitchView).isChecked
            val isDeal: Boolean = requireView().findViewById<Switch>(R.id.deal_sms_notify).isChecked
            val tmpIs: Boolean = requireView().findViewById<Switch>(R.id.sydjView).isChecked
            if(!isChecked && !tmpIs && !isDeal){
                fabuTradePanBean?.tradeWays = getTradeWay()
                (activity as BatchPublishActivity).publishTrade()
            }else{
                // A missing anonymous-send item counts as 0 coins; the pdm item is dereferenced
                // directly.
                val aGoldItem = SysConfigUtil.getGoldPaymentItem("p_anonymous_send")
                val dGoldItem = SysConfigUtil.getGoldPaymentItem("p_pdm")
                val anonymousGoldbean: Double = (aGoldItem?.coinNumbers?:0).toDouble()

                val tmpList = fabuTradePanBean?.products
                // Only the first product counts, as price times quantity truncated to Long; price
                // 20 and quantity 3 give 60. An empty or null list gives 0, and a null quantity or
                // price throws at the !!.
                val price: Long = if (tmpList != null && tmpList.isNotEmpty()) {
                    tmpList[0].price?.let { (it * tmpList[0].quantity!!).toLong() }!!
                } else {
                    0L
                }

                val personalScore = LocalConfig.getString("personalScore", "0")
                val goldCoin = LocalConfig.getString("goldCoin", "0")
                // Both cached strings are parsed as Int, and the two prop costs are passed as one
                // sum.
                val dialog = FabuGoidbeanReduceDialog.newInstance(personalScore.toInt(),
                    goldCoin.toInt(), anonymousGoldbean, dGoldItem.coinNumbers, propsBigJ + propsFire, isChecked, isDeal, tmpIs, price,
                    object : FabuGoidbeanReduceDialog.OnClickListener {
                        override fun onConfirm() {
                            fabuTradePanBean?.tradeWays = getTradeWay()
                            (activity as BatchPublishActivity).publishTrade()
                        }
                    })
                dialog.showDialog(childFragmentManager, "fabubean")
            }
        }

        requireView().findViewById<TextView>(R.id.addressSpinnerView).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent = Intent(requireActivity(), AddressListActivity::class.java)
                intent.putExtra("jytype",jytype)
                // Request code 100 is the one onActivityResult checks for.
                startActivityForResult(intent, 100)
            }
        })
    }

    override fun initLayout(): View {
        // The presenter is created here, before the layout is returned. Inflating with a null
        // parent means the root's layout params from XML are not applied.
        buPresenter = BuySellMetaPresenter(activity, this)
        return layoutInflater.inflate(R.layout.fragment_fabu_meta_info, null, false)
    }

    /**
     * An empty or null list shows a toast and leaves the spinner disabled. Otherwise it lists
     * agents by userName. Once isDailiInit is true, each selection writes the name to showTextView
     * and the id to bean.agent. The first automatic call is skipped only if no other spinner has
     * already opened the shared gate.
     */
    private fun initAgentSpinnerView(
        spinnerView: Spinner,
        showTextView: TextView, names: ArrayList<AgentBean>?
    ) {

        if (null == names || names.isEmpty()) {
            ToastUtils.show("无数据")
            return
        }

        spinnerView.isEnabled = true
        spinnerView.setRepaitClick()

        val adapter = ArrayAdapter(
            requireActivity(),
            R.layout.simple_spinner_item,
            names.map { it.userName }
        )
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinnerView.adapter = adapter
        spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View, position: Int, id: Long
            ) {
                if (isDailiInit) {
                    val bean = names[position]
                    showTextView.text = bean.userName
                    fabuTradePanBean?.agent = bean.id
                }
                isDailiInit = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                isDailiInit = true
            }
        }
    }

    /**
     * Anonymity is allowed only with at least 20 deals, at least 1000 coins and a levelWeight
     * above 1. For example, 25 deals with 999 coins leaves the switch disabled and the tips
     * visible. All three cached values must parse as Int.
     */
    private fun isEnableNm() {
        val isEnable: Boolean = LocalConfig.getString("dealTimes", "0").toInt() >= 20 &&
                LocalConfig.getString("goldCoin", "0").toInt() >= 1000 &&
                LocalConfig.getString("levelWeight", "0").toInt() > 1
        requireView().findViewById<Switch>(R.id.notDisturbSwitchView).isEnabled = isEnable
        if(isEnable){
            requireView().findViewById<TextView>(R.id.tvTips).visibility = View.GONE
        }else{
            requireView().findViewById<TextView>(R.id.tvTips).visibility = View.VISIBLE
        }
    }

    /**
     * The returned items are not stored; this only redraws the rows already in jiaoGeList.
     */
    override fun onLoadCategory(items: ArrayList<BaseSettingBean>?) {
        if(items != null){
            addressAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * A non-empty result is stored and bound to the agent spinner. An empty or null one hides the
     * spinner, and tapping the agent label then only shows a toast.
     */
    override fun onLoadAgent(o: ArrayList<AgentBean>?) {
        if (o != null && o.size>0) {
            agentList.addAll(o)
            initAgentSpinnerView(requireView().findViewById<AppCompatSpinner>(R.id.dwiSpinnerView),
                requireView().findViewById<TextView>(R.id.dwView), o)
        }else{
            requireView().findViewById<Spinner>(R.id.dwiSpinnerView).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.dwView).setOnClickListener {
                ToastUtils.show("暂无代理商")
            }
        }
    }

    /**
     * Works like initAgentSpinnerView but lists addressDetails. Past the gate, the label follows
     * every selection, yet bean.receive is set only for positions other than 0.
     */
    private fun initAddressSpinnerView(
        spinnerView: Spinner,
        showTextView: TextView, names: ArrayList<ReceiveAddressBean>?
    ) {

        if (null == names || names.isEmpty()) {
            ToastUtils.show("无数据")
            return
        }

        spinnerView.isEnabled = true
        spinnerView.setRepaitClick()

        val adapter = ArrayAdapter(
            requireActivity(),
            R.layout.simple_spinner_item,
            names.map { it.addressDetails }
        )
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinnerView.adapter = adapter
        spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View, position: Int, id: Long
            ) {
                if (isDailiInit) {
                    showTextView.text = names[position].addressDetails
                    if (position != 0) {
                        fabuTradePanBean?.receive = names[position].id
                    }
                }
                isDailiInit = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                isDailiInit = true
            }
        }
    }

    override fun onRequestFail() {

    }

    override fun onSendCodeSuccess() {

    }

    override fun onSendCodeFailed() {

    }

    /**
     * Mutates the caller's list by appending a "不选择" placeholder at its end.
     */
    override fun fetchAllAddress(o: ArrayList<ReceiveAddressBean>?) {
        //添加默认不选择
        if(o != null){
            o.add(ReceiveAddressBean("","不选择",0,"",0,"",false,false,"","",0,"",0,"","",false))
        }
    }

    override fun loadAddressList(o: ArrayList<ProvinceBean>) {

    }

    override fun addAddressSuccess() {

    }

    /**
     * Accepts only RESULT_OK for request 100 with data present. It writes the address text and the
     * receive, city and province values into the bean, and missing int extras become 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK && requestCode == 100){
            if(data != null){
                val receive = data.getStringExtra("receive")
                val province = data.getIntExtra("province", 0)
                val city = data.getIntExtra("city", 0)
                val detialAddr = data.getStringExtra("detialAddr")
                requireView().findViewById<TextView>(R.id.addressSpinnerView).text = detialAddr
                fabuTradePanBean?.receive = receive
                fabuTradePanBean?.city = city
                fabuTradePanBean?.province = province
            }
        }
    }

}
