/*
 * Runs the second step of publishing a trade by editing the FabuTradePanBean that it shares with
 * SinglePublishActivity, and by mirroring that bean's fields in the views. onViewCreated builds
 * the delivery-method grid from SysConfigUtil and wires toggles, switches, checkboxes and prop
 * dialogs that write straight into the bean. After most of these edits, updateBtnStatus works out
 * again whether the save button is enabled. When the fragment is shown again, onHiddenChanged
 * restores the views from the bean. Save fills tradeWays from the two pay-type items and then
 * calls publishTrade on the activity, going through a gold-bean deduction dialog first when
 * anonymous posting, the SMS notice or props are on.
 */
package com.rensalia.hudongwang.module.fabu.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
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
import com.rensalia.hudongwang.module.fabu.activity.SinglePublishActivity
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

/**
 * 发布交易
 */
class PublishSecondFragment : BaseFragment(), IJiaoGeMetaView, IAddAddressView {

    /**
     * Created in onViewCreated, which also calls fetchCityTree on it at once.
     */
    private var addAddressPresenter: AddAddressPresenter? = null
    /**
     * Assigned in initLayout, so initLayout must run before initData, or the lateinit access
     * throws.
     */
    private lateinit var buPresenter: BuySellMetaPresenter
    private var addressAdapter: DeliveryAddressAdapter? = null
    /**
     * Holds the same object as the activity's bean once initKtData has run; most handlers use !!,
     * so user input before that point throws.
     */
    var fabuTradePanBean: FabuTradePanBean? = null
    /**
     * Written only through setTotalMoney; nothing else in this class reads it.
     */
    private var totalMoney: Double = 0.0
    /**
     * One BaseSettingBean per configured delivery method; the same list instance goes to
     * DeliveryAddressAdapter, so checks toggled in the grid and checks set here in code are the
     * same state.
     */
    private var jiaoGeList = arrayListOf<BaseSettingBean>()
    /**
     * Filled by onLoadAgent and used by onHiddenChanged to turn the bean's agent id back into a
     * user name.
     */
    private val agentList = arrayListOf<AgentBean>()
    /**
     * The spinner position is stored as propPayType, so index 0 (gold beans) maps to 0 and index 1
     * (points) maps to 1.
     */
    val tradeType = arrayListOf("金豆购买", "积分购买")
    /**
     * Shared by both spinner listeners and the type spinner's onNothingSelected; while it is
     * false, the next onItemSelected only sets it to true and writes nothing to the bean.
     */
    private var isDailiInit: Boolean = false
    /**
     * Chooses the tvAddr label and is passed as the "jytype" extra to AddressListActivity.
     */
    var jytype = 0  //0买 1卖
    /**
     * Added to propsBigJ to give the prop cost passed to FabuGoidbeanReduceDialog; both are reset
     * to 0 when the props switch is turned off.
     */
    var propsFire = 0 //当前选择的火焰价值
    var propsBigJ = 0 //当前选择的道具的价值

    companion object {
        @JvmStatic
        fun newInstance(): PublishSecondFragment {
            // Passes an empty argument Bundle; all state comes later through initKtData and the
            // setters.
            val args = Bundle()
            val fragment = PublishSecondFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initLayout(): View {
        // Created before inflation so that initData can start fetching with it; its results come
        // back through onLoadCategory and onLoadAgent.
        buPresenter = BuySellMetaPresenter(activity, this)
        return layoutInflater.inflate(R.layout.fragment_fabu_meta_info, null, false)
    }

    override fun initData() {
        buPresenter.fetchJiaoGeStyle()
        buPresenter.fetchAgentList()
    }

    /**
     * 获取当前所有选择的交割方式
     */
    fun updateJiaoData() {
        // Joins the values of checked items with commas, in list order; for example, checked "a"
        // and "qt" give "a,qt". With nothing checked the result is "", which keeps save disabled.
        var index = 0
        val value = StringBuilder()
        jiaoGeList.forEach {
            if (it.isChecked) {
                if (index > 0) {
                    value.append(",")
                }
                value.append(it.value)
                index++
            }
        }
        // Throws if the bean has not yet been copied from the activity.
        fabuTradePanBean!!.deliveryMethods = value.toString()
    }

    /**
     * Picks between two tip texts: the coloured, longer one only when the joined deliveryMethods
     * contain "qt" and payTypeItem1 is selected.
     */
    fun isQtAndJYBSelected() {
        val isJybChoiced = requireView().findViewById<TextView>(R.id.payTypeItem1).isSelected
        // contains is a substring test on the whole joined string, so any value that includes "qt"
        // matches.
        if (fabuTradePanBean?.deliveryMethods?.contains("qt") == true && isJybChoiced) {
            val content =
                "提示：由于其他交割方式存在较大风险，因为一旦出现交易诈骗，网站能力也很有限，能做的严处罚无非就是封号，只能控制该账号不能继续诈骗，但对于你的损失不通过警方基本无法挽回，网站提醒你用交易宝付款,匿名发帖+其它交割方式同时选择时，必须使用交易宝付款。"
            val ss = SpannableString(content)
            // Colours characters from offset 96 up to 123 of this exact text; if the text is
            // edited, the offsets must stay within its length, or setSpan throws
            // IndexOutOfBoundsException.
            ss.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor
                        (
                        requireContext(),
                        R.color.color_FF413C
                    )
                ),
                96,
                123,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            requireView().findViewById<TextView>(R.id.tvJGTips).text = ss
        } else {
            // Plain text with no span, used when either condition fails.
            requireView().findViewById<TextView>(R.id.tvJGTips).text =
                "提示：由于其他交割方式存在较大风险，因为一旦出现交易诈骗，网站能力也很有限，能做的严处罚无非就是封号，只能控制该账号不能继续诈骗，但对于你的损失不通过警方基本无法挽回，网站提醒你用交易宝付款" + "。"
        }
    }

    /**
     * 获取当前选择的交易方式
     */
    fun getTradeWay(): String {
        // Offline is added before online, so with both selected the result is
        // "trade_ways_offline,trade_ways_online"; with neither selected it is "".
        val data = arrayListOf<String>()
        if (requireView().findViewById<TextView>(R.id.payTypeItem2).isSelected) {
            data.add("trade_ways_offline")
        }
        if (requireView().findViewById<TextView>(R.id.payTypeItem1).isSelected) {
            data.add("trade_ways_online")
        }
        // Joins with commas, putting no separator before the first entry.
        var index = 0
        val value = StringBuilder()
        data.forEach {
            if (index > 0) {
                value.append(",")
            }
            value.append(it)
            index++
        }
        return value.toString()
    }

    /**
     * Copies the activity's bean reference so both sides edit the same object; if the host is not
     * SinglePublishActivity, the field stays null.
     */
    override fun initKtData() {
        super.initKtData()
        (activity as? SinglePublishActivity)?.run {
            this@PublishSecondFragment.fabuTradePanBean = fabuTradePanBean
        }
    }

    /**
     * Restores the view state from the bean each time the fragment becomes visible; it does
     * nothing while the bean is null.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && fabuTradePanBean != null) {
            //设置默认值
            fabuTradePanBean?.deliveryMethods?.split(",")?.forEach { value ->
                jiaoGeList.forEach { bean ->
                    if (value == bean.value) {
                        // Only sets checks; items that are not in the stored string keep whatever
                        // check they already have.
                        bean.isChecked = true
                    }
                }
            }
            // Needed because the checks were changed in the shared list without the adapter
            // knowing.
            addressAdapter?.notifyDataSetChanged()

            // Likewise only selects the pay-type items and never deselects them.
            fabuTradePanBean?.tradeWays?.split(",")?.forEach { value ->
                when (value) {
                    "trade_ways_online" ->
                        requireView().findViewById<TextView>(R.id.payTypeItem1).isSelected = true
                    "trade_ways_offline" ->
                        requireView().findViewById<TextView>(R.id.payTypeItem2).isSelected = true
                }
            }

            // Puts the stored remark back; setText also fires the SimpleTextWatcher, which writes
            // the remark back and calls updateBtnStatus.
            requireView().findViewById<EditText>(R.id.qtfyView).setText(
                fabuTradePanBean?.remark
                    ?: ""
            )
            // Recomputes the anonymous-switch gate from LocalConfig every time the fragment is
            // shown.
            isEnableNm()

            // Together with isDailiJChoice, decides whether the props switch is shown as on.
            var isDJHuoYanChoice = false
            //判断道具火焰是否选择了
            if (fabuTradePanBean != null && fabuTradePanBean!!.redFire) {
                //选中红色火焰
                requireView().findViewById<TextView>(R.id.djdjView)?.text = "红色火焰"
                isDJHuoYanChoice = true
            } else {
                requireView().findViewById<TextView>(R.id.djdjView)?.text = "不选择"
            }

            //判断购买类型是金豆还是积分
            if (fabuTradePanBean != null && fabuTradePanBean!!.propPayType == 0) {
                //金豆购买
                requireView().findViewById<TextView>(R.id.xzdjView).text = "金豆购买"
            } else {
                // Any propPayType other than 0 is shown as points.
                requireView().findViewById<TextView>(R.id.xzdjView).text = "积分购买"
            }
            //判断道具大小是否是选择了的
            var isDailiJChoice = false
            // prop codes used in this class are 0 for none, 2 for the small jack and 3 for the big
            // jack; any other value leaves djView unchanged and the flag false.
            if (fabuTradePanBean != null && fabuTradePanBean!!.prop == 0) {
                requireView().findViewById<TextView>(R.id.djView).text = "不选择"
            } else if (fabuTradePanBean != null && fabuTradePanBean!!.prop == 2) {
                // The label takes its costs from the props entry with the matching name; if there
                // is no such entry, djView keeps its old text while the flag is still set.
                for (bean in SysConfigUtil.getPropsList()) {
                    if (bean.propName == "小千斤顶") {
                        requireView().findViewById<TextView>(R.id.djView).text =
                            "小千斤顶" + "(扣" + bean.coinNumbers + "金豆/扣" + bean.scoreNumbers + "积分)"
                    }
                }
                // Marks a jack as chosen so that the props switch is shown as on.
                isDailiJChoice = true
            } else if (fabuTradePanBean != null && fabuTradePanBean!!.prop == 3) {
                //大千斤顶
                for (bean in SysConfigUtil.getPropsList()) {
                    if (bean.propName == "大千斤顶") {
                        requireView().findViewById<TextView>(R.id.djView).text =
                            "大千斤顶" + "(扣" + bean.coinNumbers + "金豆/扣" + bean.scoreNumbers + "积分)"
                    }
                }
                isDailiJChoice = true
            }
            // Setting isChecked fires sydjView's listener when the state changes, so going to
            // false also clears prop, redFire and both cost fields.
            requireView().findViewById<Switch>(R.id.sydjView).isChecked =
                (isDailiJChoice || isDJHuoYanChoice)


            //获取选择的代理的值
            for (bean in agentList) {
                // If the agents have not loaded yet, no name matches and dwView is left as it is.
                if (bean.id == fabuTradePanBean?.agent) {
                    requireView().findViewById<TextView>(R.id.dwView).text = bean.userName
                }
            }

            // Runs last so the button state reflects everything restored above.
            updateBtnStatus()
        }
    }

    @SuppressLint("StringFormatMatches", "SetTextI18n", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CityConfig.Builder()
            .title("城市选择")
            .setShowGAT(true)
            .setCityWheelType(CityConfig.WheelType.PRO_CITY)
            .build()

        addAddressPresenter =
            AddAddressPresenter(requireContext(), this@PublishSecondFragment).apply {
                fetchCityTree()
            }

        // Lays out the delivery-method grid in four columns.
        requireView().findViewById<RecyclerView>(R.id.rv_jiaoge).layoutManager =
            GridLayoutManager(activity, 4)

        //更新标题
        if (jytype == 0) {
            // Uses jytype as it stands when the view is created; later changes go through
            // setJYType.
            requireView().findViewById<TextView>(R.id.tvAddr).text = "收货地址"
        } else {
            requireView().findViewById<TextView>(R.id.tvAddr).text = "发货地址"
        }


        // Adds one unchecked item per configured method; when the config returns null, the list
        // stays empty and save can never be enabled.
        SysConfigUtil.getDeliveryMethods()?.forEach { bean ->
            val baseBean = BaseSettingBean(bean.name, bean.value, false)
            jiaoGeList.add(baseBean)
        }

        // Runs after an item is toggled. Checking an item whose value contains "qt" forces
        // payTypeItem1 on and shows the star; the star is hidden only once no checked item
        // contains "qt".
        addressAdapter = DeliveryAddressAdapter(requireActivity(), jiaoGeList) {
            if (it.value.contains("qt") && it.isChecked) {
                //选择其他的支付方式时候，强制选择交易宝
                requireView().findViewById<TextView>(R.id.payTypeItem1).isSelected = true
                requireView().findViewById<TextView>(R.id.tvQtStar).visibility = View.VISIBLE
            } else if (jiaoGeList.none { b -> b.value.contains("qt") && b.isChecked }) {
                //隐藏*号
                requireView().findViewById<TextView>(R.id.tvQtStar).visibility = View.GONE
            }

            // Must run before the next two calls, because both read deliveryMethods from the bean.
            updateJiaoData()
            //如果有其他的交易方式就必须同时有交易宝的选择
            isQtAndJYBSelected()
            updateBtnStatus()
        }

        requireView().findViewById<EditText>(R.id.qtfyView)
            .addTextChangedListener(SimpleTextWatcher {
                // Stores each edit right away; while the star is visible, an empty remark keeps
                // save disabled.
                fabuTradePanBean!!.remark = it
                updateBtnStatus()
            })

        initChoiceType()

        requireView().findViewById<RecyclerView>(R.id.rv_jiaoge).adapter = addressAdapter

        //单位View默认不可用
        val dwiSpinnerView = requireView().findViewById<Spinner>(R.id.dwiSpinnerView)
        // Stays disabled until initAgentSpinnerView receives a non-empty agent list.
        dwiSpinnerView.isEnabled = false

        requireView().findViewById<TextView>(R.id.payTypeItem1).setOnClickListener {
            // Toggles the selection; tradeWayIsChoiced and getTradeWay read this selected state
            // later.
            it.isSelected = !it.isSelected
            updateBtnStatus()
            // Refreshes the tip, because its coloured version depends on payTypeItem1.
            isQtAndJYBSelected()
        }

        requireView().findViewById<TextView>(R.id.payTypeItem2).setOnClickListener {
            it.isSelected = !it.isSelected
            updateBtnStatus()
        }

        // Both jsdhCheckBoxView and deal_sms_notify write noticeSms, so whichever changed last
        // decides the value.
        requireView().findViewById<CheckBox>(R.id.jsyxCheckBoxView)
            .setOnCheckedChangeListener { p0, isChecked ->
                fabuTradePanBean!!.receiveBuyerSms = isChecked
            }
        requireView().findViewById<CheckBox>(R.id.jsdhCheckBoxView)
            .setOnCheckedChangeListener { p0, isChecked ->
                fabuTradePanBean!!.noticeSms = isChecked
            }

        //金豆开关
        if (LocalConfig.getString("goldCoin", "0").toInt() > 0) {
            // Reached only when the stored goldCoin parses to a positive integer; toInt throws
            // NumberFormatException for non-numeric text.
            requireView().findViewById<Switch>(R.id.deal_sms_notify).isEnabled = true
            requireView().findViewById<Switch>(R.id.sydjView).isEnabled = true
        } else {
            // With no gold beans, the SMS notice is switched off and both paid switches are
            // locked, so their costs cannot be chosen.
            requireView().findViewById<Switch>(R.id.deal_sms_notify).isChecked = false
            requireView().findViewById<Switch>(R.id.deal_sms_notify).isEnabled = false
            requireView().findViewById<Switch>(R.id.sydjView).isEnabled = false
        }

        //默认可进入之前。需要判断用户等级
        isEnableNm()

        // Writes anonymous as 1 or 0 and shows or hides nmlayout to match.
        requireView().findViewById<Switch>(R.id.notDisturbSwitchView)
            .setOnCheckedChangeListener { p0, isChecked ->
                if (isChecked) {
                    //显示邮箱+手机view
                    requireView().findViewById<LinearLayout>(R.id.nmlayout)?.visibility =
                        View.VISIBLE
                    fabuTradePanBean!!.anonymous = 1
                } else {
                    //隐藏邮箱+手机view
                    requireView().findViewById<LinearLayout>(R.id.nmlayout)?.visibility = View.GONE
                    fabuTradePanBean!!.anonymous = 0
                }
            }


        requireView().findViewById<CheckBox>(R.id.xyjfCheckBoxView)
            .setOnCheckedChangeListener { compoundButton, check ->
                fabuTradePanBean!!.openCreditScore = check
            }

        requireView().findViewById<Switch>(R.id.deal_sms_notify)
            .setOnCheckedChangeListener { p0, isChecked ->
                fabuTradePanBean!!.noticeSms = isChecked
            }

        // Turning it on only reveals the props layout; turning it off clears both prop choices in
        // the bean, their costs and their labels.
        requireView().findViewById<Switch>(R.id.sydjView).setOnCheckedChangeListener { p0, isChecked ->
            if (isChecked) {
                requireView().findViewById<LinearLayout>(R.id.dvLayout)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.dvLayout)?.visibility = View.GONE
                fabuTradePanBean?.prop = 0
                fabuTradePanBean?.redFire = false
                propsBigJ = 0
                propsFire = 0
                requireView().findViewById<TextView>(R.id.djView).text = "不选择"
                requireView().findViewById<TextView>(R.id.djdjView).text = "不选择"
            }
        }

        //加载余额
        requireView().findViewById<TextView>(R.id.yueView).text =
            resources.getString(
                R.string.fabu_yue_hint,
                LocalConfig.getString("personalScore", "0"),
                LocalConfig.getString("goldCoin", "0")
            )

        // Only hides the offline item; if it was already selected, it stays selected and still
        // counts in getTradeWay.
        if(LocalConfig.getString("vipName","") == "认证会员"){
            requireView().findViewById<TextView>(R.id.payTypeItem2).visibility = View.GONE
        }

        //打开选择道具
        requireView().findViewById<RelativeLayout>(R.id.dvitemLayout).setOnClickListener {

            // Passes the current prop code to the dialog so that it opens with the matching jack
            // preselected.
            var isJackChoice: Boolean = fabuTradePanBean!!.prop == 3 //大千斤顶是否选择
            var isSmallJackChoice: Boolean = fabuTradePanBean!!.prop == 2 //小千斤顶是否选择

            ChoicePropsDialog.newInstance(
                isJackChoice,
                isSmallJackChoice,
                object : ChoicePropsDialog.OnClickListener {
                    override fun onConfirm(
                        bigjack: Boolean,
                        smalljack: Boolean,
                        bean: SysConfigBean.PropsBean?
                    ) {
                        Log.e("test", "onConfirm 1 ... ")
                        // Taken from the returned bean whatever is chosen; a null bean gives 0.
                        propsBigJ = bean?.coinNumbers ?: 0 //更新获取道具金豆区值

                        // If both flags come back true, the big jack wins.
                        if (bigjack) {
                            //大千斤顶
                            fabuTradePanBean!!.prop = 3
                            requireView().findViewById<TextView>(R.id.djView).text =
                                "大千斤顶" + "(扣" + bean?.coinNumbers + "金豆/扣" + bean?.scoreNumbers + "积分)"
                        } else if (smalljack) {
                            //小千斤顶
                            fabuTradePanBean!!.prop = 2
                            requireView().findViewById<TextView>(R.id.djView).text =
                                "小千斤顶" + "(扣" + bean?.coinNumbers + "金豆/扣" + bean?.scoreNumbers + "积分)"
                        } else {
                            fabuTradePanBean!!.prop = 0
                            requireView().findViewById<TextView>(R.id.djView).text = "不选择"
                        }
                    }
                })
                .showDialog(childFragmentManager, "choiceProps")
        }

        //打开选择道具项
        requireView().findViewById<RelativeLayout>(R.id.dvdjLayout).setOnClickListener {
            SuperpositionPropsDialog.newInstance(false, object : SuperpositionPropsDialog.OnClickListener {
                override fun onConfirm(choice: Boolean, bean: SysConfigBean.PropsBean?) {
                    // redFire follows the dialog's choice, and the cost falls back to 0 when the
                    // returned bean is null.
                    fabuTradePanBean!!.redFire = choice
                    propsFire = bean?.coinNumbers ?: 0 //更新获取到火焰道具的价值

                    //选择道具道具之后
                    if (choice) {
                        requireView().findViewById<TextView>(R.id.djdjView).text =
                            "红色火焰" + "(扣" + bean?.coinNumbers + "金豆/扣" + bean?.scoreNumbers + "积分)"
                    } else {
                        requireView().findViewById<TextView>(R.id.djdjView).text = "不选择"
                    }
                }
            })
                .showDialog(childFragmentManager, "choiceProps")
        }


        // The texts include the current gold-bean cost of the SMS notice and of anonymous posting,
        // as given by GoldBeanUtils.
        requireView().findViewById<TextView>(R.id.sms_notify).text = getString(
            R.string.sms_notify_goldbean, GoldBeanUtils.getGoldbean(
                GoldBeanUtils.DEAL_TUISONG
            )
        )
        requireView().findViewById<TextView>(R.id.anonymous_publish).text = getString(
            R.string.anonymous_publish_goldcoin, GoldBeanUtils.getGoldbean(
                GoldBeanUtils.ANONYMOUS_SEND
            )
        )

        // The three switches read here decide whether a gold-bean confirmation comes before
        // publishing.
        requireView().findViewById<TextView>(R.id.save).setOnClickListener {
            val isjy = requireView().findViewById<Switch>(R.id.notDisturbSwitchView).isChecked
            val tsdx = requireView().findViewById<Switch>(R.id.deal_sms_notify).isChecked
            val isdj = requireView().findViewById<Switch>(R.id.sydjView).isChecked
            //有需要扣金豆的选项时先弹出扣费确认
            if (isjy || isdj || tsdx) {
                //金额控制
                val jy =
                    SysConfigUtil.getGoldPaymentItem("p_anonymous_send")?.coinNumbers?.toDouble()
                        ?: 0.0
                // jy is passed as a Double and jg as an Int, both with 0 when the payment item is
                // missing.
                val jg = SysConfigUtil.getGoldPaymentItem("p_pdm")?.coinNumbers ?: 0
                // Only the first product counts: its price times its quantity, converted with
                // toLong; no products give 0, and a null price or quantity throws.
                val goodsPrince =
                    if (fabuTradePanBean?.products.isNullOrEmpty()) 0L else (fabuTradePanBean?.products?.get(
                        0
                    )?.price!! * fabuTradePanBean?.products?.get(
                        0
                    )?.quantity!!).toLong()
                // The prop cost passed is propsBigJ + propsFire; for example, a jack costing 20
                // and the fire costing 10 pass 30. Publishing happens only if the dialog confirms.
                FabuGoidbeanReduceDialog.newInstance(
                    LocalConfig.getString("personalScore", "0").toInt(),
                    LocalConfig.getString("goldCoin", "0").toInt(),
                    jy,
                    jg,
                    propsBigJ + propsFire,
                    isjy, tsdx, isdj, goodsPrince,
                    object : FabuGoidbeanReduceDialog.OnClickListener {
                        override fun onConfirm() {
                            // tradeWays is worked out at confirm time, so it reflects the pay
                            // items as they are then.
                            fabuTradePanBean!!.tradeWays = getTradeWay()
                            (activity as SinglePublishActivity).publishTrade()
                        }
                    })
                    .showDialog(childFragmentManager, "fabubean")
            } else {
                // Same publishing path, without the deduction dialog.
                fabuTradePanBean!!.tradeWays = getTradeWay()
                (activity as SinglePublishActivity).publishTrade()
            }
        }

        //自定义地址跳转
        requireView().findViewById<TextView>(R.id.addressSpinnerView).setOnClickListener {
            // The result comes back in onActivityResult under request code 100.
            val jumpIntent = Intent(requireActivity(), AddressListActivity::class.java)
            jumpIntent.putExtra("jytype", jytype)   //0买 1卖
            startActivityForResult(jumpIntent, 100)
        }
    }

    /**
     * 是否启用防打扰
     */
    private fun isEnableNm() {
        // Each value falls back to "0" when it is absent.
        val declTime = LocalConfig.getString("dealTimes", "0") //成交次数
        val userScore = LocalConfig.getString("goldCoin", "0") //金豆
        val levelScore = LocalConfig.getString("levelWeight", "0") //等级

        //判空
        val isDeclTime = if (TextUtils.isEmpty(declTime)) "0" else declTime
        // Empty stored strings are treated as "0"; non-numeric text still makes toInt throw.
        val isGoldCoin = if (TextUtils.isEmpty(userScore)) "0" else userScore
        val isLevelScore = if (TextUtils.isEmpty(levelScore)) "0" else levelScore

        //判断条件
        val isEnable = when {
            // The checks run in order and the first failure disables the switch; for example, 25
            // trades, 1500 beans and level 1 fail only on the level check. Enabling needs at least
            // 20 trades, at least 1000 beans and a level of at least 2.
            isDeclTime.toInt() < 20 -> false
            isGoldCoin.toInt() < 1000 -> false
            isLevelScore.toInt() <= 1 -> false
            else -> true
        }
        // Disabling does not uncheck the switch, so an earlier anonymous value stays in the bean.
        requireView().findViewById<Switch>(R.id.notDisturbSwitchView).isEnabled = isEnable
        if (isEnable) {
            requireView().findViewById<TextView>(R.id.tvTips).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvTips).visibility = View.VISIBLE
        }
    }


    //必须先选择交易方式
    fun tradeWayIsChoiced(): Boolean {
        // True when either pay-type item is selected; updateBtnStatus requires this.
        return (requireView().findViewById<TextView>(R.id.payTypeItem1).isSelected
                || requireView().findViewById<TextView>(R.id.payTypeItem2).isSelected)
    }

    /**
     *   更新下一步按钮是否可用
     */
    fun updateBtnStatus() {
        // isShown is true only when the star and all its ancestors are visible; the star is
        // visible while a checked method contains "qt", and in that case a non-empty remark is
        // also required.
        if (requireView().findViewById<TextView>(R.id.tvQtStar).isShown) {
            requireView().findViewById<TextView>(R.id.save).isEnabled =
                fabuTradePanBean != null && !fabuTradePanBean?.remark.isNullOrEmpty() && !fabuTradePanBean?.deliveryMethods.isNullOrEmpty() && tradeWayIsChoiced()
        } else {
            //是否支持线上线下
            requireView().findViewById<TextView>(R.id.save).isEnabled =
                fabuTradePanBean != null && !fabuTradePanBean?.deliveryMethods.isNullOrEmpty() && tradeWayIsChoiced()
        }
    }

    /**
     * A null total leaves the stored value unchanged.
     */
    fun setTotalMoney(total: Double?) {
        total?.run {
            this@PublishSecondFragment.totalMoney = total
        }
    }

    private fun initChoiceType() {
        requireView().findViewById<Spinner>(R.id.choiceTypeSpinnerView).isEnabled = true
        requireView().findViewById<Spinner>(R.id.choiceTypeSpinnerView).setRepaitClick()
        ArrayAdapter(requireActivity(), R.layout.simple_spinner_item, tradeType).apply {
            setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<Spinner>(R.id.choiceTypeSpinnerView).adapter = this
        }
        // Stores the position as propPayType and shows the matching tradeType label.
        requireView().findViewById<Spinner>(R.id.choiceTypeSpinnerView).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    requireView().findViewById<TextView>(R.id.xzdjView).text =
                        tradeType[position]
                    fabuTradePanBean!!.propPayType = position
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    // Sets the flag that is shared with the agent and address spinners.
                    isDailiInit = true
                }
            }
    }

    /**
     * 初始化单位
     */
    private fun initAgentSpinnerView(
        spinnerView: Spinner,
        showTextView: TextView,
        agents: ArrayList<AgentBean>?
    ) {
        // With no agents, shows a toast and leaves the spinner disabled.
        if (agents.isNullOrEmpty()) {
            ToastUtils.show("无数据")
            return
        }
        spinnerView.isEnabled = true
        spinnerView.setRepaitClick()
        val list = arrayListOf<String>()
        // Names are added in the same order as agents, so a spinner position indexes agents
        // directly.
        agents.forEach {
            list.add(it.userName)
        }
        ArrayAdapter(requireActivity(), R.layout.simple_spinner_item, list).apply {
            setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            spinnerView.adapter = this
        }
        spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // The first call after the flag starts false only arms it; after that, selections
                // write the agent id.
                if (isDailiInit) {
                    showTextView.text = agents[position].userName
                    fabuTradePanBean!!.agent = agents[position].id
                }
                isDailiInit = true
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                isDailiInit = true
            }
        }
    }

    /**
     * 初始化地址
     */
    private fun initAddressSpinnerView(
        spinnerView: Spinner,
        showTextView: TextView,
        addresses: ArrayList<ReceiveAddressBean>?
    ) {
        // Same pattern as the agent spinner, but built from addressDetails.
        if (addresses.isNullOrEmpty()) {
            ToastUtils.show("无数据")
            return
        }
        spinnerView.isEnabled = true
        spinnerView.setRepaitClick()
        val list = arrayListOf<String>()
        addresses.forEach {
            list.add(it.addressDetails)
        }
        ArrayAdapter(requireActivity(), R.layout.simple_spinner_item, list).apply {
            setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            spinnerView.adapter = this
        }
        spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                if (isDailiInit) {
                    showTextView.text = addresses[position].addressDetails
                    // Position 0 updates the label but never writes receive.
                    if (position != 0) fabuTradePanBean!!.receive = addresses[position].id
                }
                isDailiInit = true
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                isDailiInit = true
            }
        }
    }


    //0买 1卖
    fun setJYType(jytype: Int) {
        // Always stored; the label is only updated when the view exists, and onViewCreated applies
        // the stored value otherwise.
        this@PublishSecondFragment.jytype = jytype
        if (view?.findViewById<TextView>(R.id.tvAddr) != null) {
            if (jytype == 0) {
                requireView().findViewById<TextView>(R.id.tvAddr).text = "收货地址"
            } else {
                requireView().findViewById<TextView>(R.id.tvAddr).text = "发货地址"
            }
        }
    }

    /**
     * Only refreshes the grid; its items come from SysConfigUtil, not from categoryList.
     */
    override fun onLoadCategory(categoryList: ArrayList<BaseSettingBean>?) {
        categoryList?.run {
            addressAdapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onLoadAgent(agentList: ArrayList<AgentBean>?) {
        // With no agents, the spinner is hidden and tapping dwView only shows a toast.
        if (agentList.isNullOrEmpty()) {
            val dwiSpinnerView = requireView().findViewById<Spinner>(R.id.dwiSpinnerView)
            dwiSpinnerView.visibility = View.GONE
            val dwView = requireView().findViewById<TextView>(R.id.dwView)
            dwView.setOnClickListener {
                ToastUtils.show("暂无代理商")
            }
        } else {
            // Appends, so each load adds to the agents already held for the name lookup in
            // onHiddenChanged.
            this.agentList.addAll(agentList)
            initAgentSpinnerView(requireView().findViewById(R.id.dwiSpinnerView), requireView().findViewById(R.id.dwView), agentList)
        }
    }

    override fun initWidget() {

    }

    /**
     * These interface callbacks do nothing in this fragment.
     */
    override fun onRequestFail() {

    }

    override fun onSendCodeSuccess() {

    }

    override fun onSendCodeFailed() {

    }

    override fun loadAddressList(addressList: ArrayList<ProvinceBean>) {

    }

    override fun addAddressSuccess() {

    }

    override fun fetchAllAddress(receiveData: ArrayList<ReceiveAddressBean>?) {
        // Appends a placeholder entry labelled "不选择" to the received list; a null list is left as
        // it is.
        receiveData?.run {
            val morenAddress =
                ReceiveAddressBean("", "不选择", 0, "", 0, "", false, false, "", "", 0, "", 0, "", "", false)
            receiveData.add(morenAddress)
        }
    }
    
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Handles only a successful return from the address list; any other result or request
            // code is ignored.
            resultCode == Activity.RESULT_OK && requestCode == 100 -> {
                data?.run {
                    val receive = getStringExtra("receive")
                    // Missing numeric extras default to 0 and missing strings to null, and these
                    // values are still written into the bean.
                    val province = getIntExtra("province", 0)
                    val city = getIntExtra("city", 0)
                    val detialAddr = getStringExtra("detialAddr")
                    
                    requireView().findViewById<TextView>(R.id.addressSpinnerView).text = detialAddr
                    fabuTradePanBean?.receive = receive
                    fabuTradePanBean?.city = city
                    fabuTradePanBean?.province = province
                }
            }
        }
    }
}
