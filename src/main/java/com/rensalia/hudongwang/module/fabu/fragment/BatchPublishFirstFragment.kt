/*
 * Runs the first page of a batch trade publication and writes every choice into the
 * FabuTradePanBean shared with the host BatchPublishActivity. onCreate takes that bean and resets
 * its trade type, publish way, pay type and product list. onViewCreated then wires the two
 * spinners, the expiry picker and preset buttons, the title and extra-charge watchers and the
 * product adapter. Products come back from PinzhongChoiceActivity and PinzhongEditActivity through
 * onActivityResult and are applied to both the bean and the adapter, followed by the count, total
 * and button refreshes. An order id set before the view exists makes CategoryPresenter load that
 * order into onEidtDetial, and the next button hands control to the activity's next().
 */
package com.rensalia.hudongwang.module.fabu.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CategoryBean
import com.rensalia.hudongwang.api.bean.FabuTradePanBean
import com.rensalia.hudongwang.api.bean.ImageBean
import com.rensalia.hudongwang.api.bean.TradePanBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.util.Tools
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.isNotEmpty
import com.rensalia.hudongwang.controller.view.photozoom.Arith
import com.rensalia.hudongwang.module.fabu.activity.BatchPublishActivity
import com.rensalia.hudongwang.module.fabu.activity.PinzhongChoiceActivity
import com.rensalia.hudongwang.module.fabu.activity.PinzhongEditActivity
import com.rensalia.hudongwang.module.fabu.adapter.FabuPinzhongAdapter
import com.rensalia.hudongwang.module.fabu.iview.ICategoryView
import com.rensalia.hudongwang.module.fabu.presenter.CategoryPresenter
import com.rensalia.hudongwang.view.MoneyTextWatcher
import com.rensalia.hudongwang.view.SimpleTextWatcher
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.tchhy.toast.ToastUtils

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_pi_liang_fa_bu.*

class BatchPublishFirstFragment : BaseFragment(), ICategoryView {

    // Shows the product entries; the handlers below update the bean's product list and this
    // adapter together, using the same index in both.
    private var fabuPinzhongAdapter: FabuPinzhongAdapter? = null

    // When false, onViewCreated stores and shows a default expiry two days ahead; nothing in this
    // fragment sets it to true.
    var isDefExpiryDate: Boolean = false

    // Request codes passed to the choice and edit activities and matched again in
    // onActivityResult.
    private val KEY_ADD_PINZHONG = 0x3948
    private val KEY_EDIT_PINZHONG = 0x3467
    // Taken from BatchPublishActivity.fabuTradePanBean in onCreate, so the activity and this
    // fragment work on one shared bean.
    private var mFabuTradePanBean: FabuTradePanBean? = null
    // Tags passed to initSpinnerView that tell the trade type spinner (0) apart from the publish
    // way spinner (1).
    private var KEY_CATEGORY = 0
    private var KEY_PUBLISH_TYPE = 1
    private var publishType = arrayListOf<String>()
    // Set through setBuySellEditOrderId; when it is non-empty at onViewCreated, the fragment loads
    // that order for editing.
    private var orderId: String? = null

    // Falls back to 0 when the bean is null; the type spinner stores 0 for its first option and 1
    // for its second.
    fun getJYType(): Int {
        return mFabuTradePanBean?.tradeType ?: 0
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes whether publishWay is 2 and the codes of the products already chosen, with a null
        // code sent as blank; bean and products must be non-null here, which onCreate ensures.
        pzMoreView.setOnClickListener {
            PinzhongChoiceActivity.startPage(
                this,
                mFabuTradePanBean?.publishWay == 2,
                ArrayList<String>().apply {
                    addAll(mFabuTradePanBean!!.products!!.map { it.productCode ?: "" })
                },
                KEY_ADD_PINZHONG
            )
        }
        // The first position of the type spinner also locks the publish way spinner and forces
        // publishWay 1, see initSpinnerView.
        initSpinnerView(leixinSpinnerView, leixinView, arrayOf("收购", "出售"), KEY_CATEGORY)
        initSpinnerView(fangshiSpinnerView, fangshiView, arrayOf("按需发布", "整单发布"), KEY_PUBLISH_TYPE)
        btn_to_pay.setOnClickListener {
            (activity as BatchPublishActivity).next()
        }
        if (!isDefExpiryDate) {
            // 86400 * 1000 * 2 is 172,800,000 ms, two days; this product fits in Int and becomes
            // Long when added to currentTimeMillis.
            val time = (System.currentTimeMillis() + 86400 * 1000 * 2)
            mFabuTradePanBean?.expiryDate = time
            yxqView.text = Tools.stampToDate(time.toString(), "yyyy/MM/dd HH:mm")
        }
        yxqView.setOnClickListener {
            TimePickerDialog.Builder().apply {
                setCyclic(false)
                setWheelItemTextNormalColor(Color.parseColor("#9EA7B9"))
                setWheelItemTextSelectorColor(Color.parseColor("#333333"))
                setWheelItemTextSize(18)
                // The picker runs from now to 30 days ahead; the 30L suffix matters because 86400
                // * 1000 * 30 = 2,592,000,000 exceeds the Int range.
                setMaxMillseconds(System.currentTimeMillis() + 86400 * 1000 * 30L)
                setMinMillseconds(System.currentTimeMillis())
                setCurrentMillseconds(System.currentTimeMillis())
                setTitleStringId("有效期")
                setCallBack(object : OnDateSetListener {
                    override fun onDateSet(timeSp: Long) {
                        yxqView.text = Tools.stampToDate(timeSp.toString(), "yyyy/MM/dd HH:mm")
                        mFabuTradePanBean?.expiryDate = timeSp
                    }
                })
            }.build().show(childFragmentManager, "yxqMoreView")
        }
        /**
         * 添加标题监听
         */
        etTitle.addTextChangedListener(SimpleTextWatcher { s ->
            title_number.text = "${s.length}"
            if (s.isEmpty()) {
                title_number.setTextColor(requireActivity().resources.getColor(R.color.color_858C96))
            } else {
                title_number.setTextColor(requireActivity().resources.getColor(R.color.color_1E4BFF))
            }
            // The title only affects the button when publishWay is 2, which is why each edit
            // rechecks the button state.
            refreshBtnStatus()
        })
        /**
         * 添加价钱的监听
         */
        qtfyView.addTextChangedListener(MoneyTextWatcher(qtfyView) { _ ->
            refreshTotalAmount()
        })
        // onEdit passes the item's position to the edit activity, and the result returns it in the
        // "position" extra used by onActivityResult.
        fabuPinzhongAdapter = FabuPinzhongAdapter(requireActivity(), object : FabuPinzhongAdapter.OnItemClickListener {

            override fun onEdit(productsBean: FabuTradePanBean.ProductsBean, position: Int) {
                PinzhongEditActivity.startPage(
                    this@BatchPublishFirstFragment,
                    productsBean,
                    mFabuTradePanBean?.publishWay == 2,
                    KEY_EDIT_PINZHONG,
                    position
                )
            }

            // Appends the item to the bean list and the adapter, then refreshes the count, total
            // and button.
            override fun onCopy(productsBean: FabuTradePanBean.ProductsBean) {
                mFabuTradePanBean?.products?.add(productsBean)
                fabuPinzhongAdapter?.addItemData(productsBean)
                refreshPinZhong()
                refreshTotalAmount()
                refreshBtnStatus()
            }
        })
        // Seeds the adapter from the bean; right after onCreate this is the empty list assigned
        // there.
        mFabuTradePanBean?.products?.let {
            fabuPinzhongAdapter?.addAllItemData(it)
        }
        rv_pinzhong.adapter = fabuPinzhongAdapter


        // The three preset buttons behave like a radio group through isSelected and set the expiry
        // to 1, 15 or 30 days from now.
        btnOneDay.setOnClickListener {
            it.isSelected = true
            btnHelfMonth.isSelected = false
            btnOneMonth.isSelected = false
            val time = getTimeSp(1)
            yxqView.text = Tools.stampToDate(time.toString(), "yyyy/MM/dd HH:mm")
            mFabuTradePanBean?.expiryDate = time
        }
        btnHelfMonth.setOnClickListener {
            it.isSelected = true
            btnOneDay.isSelected = false
            btnOneMonth.isSelected = false
            val time = getTimeSp(15)
            yxqView.text = Tools.stampToDate(time.toString(), "yyyy/MM/dd HH:mm")
            mFabuTradePanBean?.expiryDate = time
        }
        btnOneMonth.setOnClickListener {
            it.isSelected = true
            btnOneDay.isSelected = false
            btnHelfMonth.isSelected = false
            val time = getTimeSp(30)
            yxqView.text = Tools.stampToDate(time.toString(), "yyyy/MM/dd HH:mm")
            mFabuTradePanBean?.expiryDate = time
        }

        // Edit mode; the presenter's answer arrives in onEidtDetial.
        if (!TextUtils.isEmpty(orderId)) { //编辑进入
            CategoryPresenter(requireContext(), this).getTradeEditDetail(orderId)
        }
    }

    /**
     * 根据传入的天数获取日期时间戳
     */
    @SuppressLint("SimpleDateFormat")
    private fun getTimeSp(dayNum: Int): Long {
        //获取当前时间
        val ca = Calendar.getInstance()
        // Builds a "year/month/day hour:minute" string and parses it back, so the current seconds
        // and milliseconds are dropped. Example: the 28th of month 1 at 10:05 plus 15 gives day
        // 43; 43 > 31 yields month 2, day 12, 10:05.
        var year = ca.get(Calendar.YEAR)           //获取年月日时分
        var month = ca.get(Calendar.MONTH) + 1   //获取月份，0表示1月份
        var day = ca[Calendar.DAY_OF_MONTH] + dayNum //当前日期加上天数
        val hour = ca[Calendar.HOUR_OF_DAY]
        val minute = ca[Calendar.MINUTE]
        // Months 1, 3, 5, 7, 8, 10 and 12 are treated as 31 days and every other month uses its
        // actual length. A day still past the real month end is rolled forward by the parse below,
        // because SimpleDateFormat is lenient by default.
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            if (day > 31) {
                month++
                day -= 31
            }
        } else {
            // getActualMaximum reads the current month; in a 28-day February, day 20 plus 15 gives
            // 35 > 28, so month 3, day 7.
            if (day > ca.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                month++
                day -= ca.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
        }
        // Example: the 20th of month 12 plus 15 gives month 13, day 4, which becomes month 1, day
        // 4 of the next year.
        if (month > 12) {
            year++
            month -= 12
        }
        // Fields are not zero-padded, such as "2/5 9:7" after the year; parsing numeric fields
        // accepts that.
        val expiryDate = "$year/$month/$day $hour:$minute"
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
        // Parses in the default time zone, the same zone Calendar.getInstance used.
        val date = sdf.parse(expiryDate)
        return date.time
    }


    /**
     * 刷新总金额
     */
    private fun refreshTotalAmount() {
        // Total is the extra charge plus the sum of price × quantity, with a null price as 0 and a
        // null quantity as 1. Example: 2.5 × 4 and 3.0 × null plus a charge of 5 gives 10 + 3 + 5
        // = 18.0, formatted by Arith.translate.
        var totalMoney = 0.toDouble()
        //遍历产品
        mFabuTradePanBean?.products?.let {
            for (productsbean in it) {
                totalMoney += (productsbean.price ?: 0.0) * (productsbean.quantity ?: 1)
            }
        }
        zjeView.text = Arith.translate(
            if (qtfyView.isNotEmpty()) {
                qtfyView.getTrimText()
                    .toDouble()
            } else {
                0.0
            } + totalMoney
        )
    }

    // Reads the total back from the displayed text, with empty as 0, so it returns whatever
    // refreshTotalAmount or onEidtDetial last wrote there.
    fun getTotalMoney(): Double {
        var total = zjeView.text.toString()
        if (TextUtils.isEmpty(total)) {
            total = "0"
        }
        return total.toDouble()
    }

    // Enabled only when the title is filled in for publishWay 2, the list holds more than one
    // product and the expiry text is set; with one product it stays disabled. Bean and products
    // must be non-null.
    fun refreshBtnStatus() {
        btn_to_pay.isEnabled =
            (if (mFabuTradePanBean!!.publishWay == 2) etTitle.isNotEmpty() else true) && mFabuTradePanBean!!.products!!.size > 1 && yxqView.isNotEmpty()
    }

    override fun initData() {
    }

    override fun initWidget() {
    }

    // Must be called before onViewCreated, which is where orderId is checked.
    fun setBuySellEditOrderId(orderId: String?) {
        this.orderId = orderId
    }

    // Creates the fragment with an empty arguments bundle.
    companion object {
        @JvmStatic
        fun newInstance(): BatchPublishFirstFragment {
            return BatchPublishFirstFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The "bean" extra is appended to the bean list, then the adapter is rebuilt from the
        // whole list; the count and button refresh for any non-null extra, even one of another
        // type.
        if (requestCode == KEY_ADD_PINZHONG) {
            if (resultCode == Activity.RESULT_OK) {
                data?.extras?.let { bundle ->
                    val serializableExtra = bundle.getSerializable("bean")
                    if (serializableExtra != null) {
                        if (serializableExtra is FabuTradePanBean.ProductsBean) {
                            mFabuTradePanBean?.products?.add(serializableExtra)

                            mFabuTradePanBean?.products?.let {
                                fabuPinzhongAdapter?.clearAllData()
                                fabuPinzhongAdapter?.addAllItemData(it)
                            }

                        }
                        refreshPinZhong()
                        refreshBtnStatus()
                    }
                }
            }
        } else if (requestCode == KEY_EDIT_PINZHONG) {
            if (resultCode == Activity.RESULT_OK) {
                data?.extras?.let { bundle ->
                    val index = bundle.getInt("position",0)
                     val serializableExtra = bundle.getSerializable("bean")
                    if (serializableExtra != null) {
                        if (serializableExtra is FabuTradePanBean.ProductsBean) {
                            // Replacement happens only when the list is non-empty; the !! requires
                            // products to be non-null.
                            if (mFabuTradePanBean?.products?.isNotEmpty()!!) {
                                mFabuTradePanBean?.products?.set(index, serializableExtra!!)
                                fabuPinzhongAdapter?.replaceItemData(index, serializableExtra!!)
                            }
                        }
                    }

                    // Deletion runs after the replacement with the same index, so a result that
                    // carries both a bean and isDelete replaces that entry and then removes it.
                    val isDelete = bundle.getBoolean("isDelete", false)
                    if (isDelete) {
                        mFabuTradePanBean?.products?.removeAt(index)
                        fabuPinzhongAdapter?.removeItemData(index)
                    }
                    //刷新
                    refreshPinZhong()
                    refreshBtnStatus()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshPinZhong() {
        // Nothing happens when products is null; otherwise the count text or the empty hint and
        // arrow are shown, and the total is recomputed either way.
        mFabuTradePanBean?.products?.let {
            if (it.size > 0) {
                pzView.visibility = View.VISIBLE
                pzView.text = resources.getString(R.string.fabu_already_add_pinzhong, it.size)
                right_arrow.visibility = View.GONE
                pinzhong_hint.visibility = View.GONE
            } else {
                pzView.visibility = View.GONE
                right_arrow.visibility = View.VISIBLE
                pinzhong_hint.visibility = View.VISIBLE
            }
            refreshTotalAmount()
        }
    }

    override fun initLayout(): View {
        // Inflated without a parent; the fragment base class receives this view from initLayout.
        return layoutInflater.inflate(R.layout.activity_pi_liang_fa_bu, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be BatchPublishActivity or the cast throws; the resets to type 0,
        // publishWay 1, pay type 0 and a new list discard any products the shared bean held.
        mFabuTradePanBean = (activity as BatchPublishActivity).fabuTradePanBean
        mFabuTradePanBean?.propPayType = 0
        mFabuTradePanBean?.tradeType = 0
        mFabuTradePanBean?.publishWay = 1
        mFabuTradePanBean?.products = arrayListOf()
    }

    private fun initSpinnerView(
        spinnerView: Spinner,
        showTextView: TextView,
        names: Array<String>?,
        type: Int
    ) {
        // With null or empty names a toast is shown and the spinner gets no adapter.
        if (names != null && names.isNotEmpty()) {
            val adapter: ArrayAdapter<*> = ArrayAdapter(
                requireActivity(),
                R.layout.simple_spinner_item,
                names
            )

            adapter.setDropDownViewResource(
                R.layout.simple_spinner_dropdown_item
            )
            spinnerView.adapter = adapter
            // Android's Spinner also reports its initial selection, so this runs once per spinner
            // after setup with position 0.
            spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    showTextView.text = names[position]
                    // Type spinner: position 0 stores tradeType 0, disables the publish way
                    // spinner, hides the title row and forces publishWay 1 with its label;
                    // position 1 stores tradeType 1 and re-enables it.
                    if (type == KEY_CATEGORY) {
                        if (position == 0) {
                            mFabuTradePanBean?.tradeType = 0
                            fangshiSpinnerView.isEnabled = false
                            ll_title.visibility = View.GONE
                            title_divide.visibility = View.GONE
                            fangshiView.text = "按需发布"
                            mFabuTradePanBean?.publishWay = 1
                        } else {
                            mFabuTradePanBean?.tradeType = 1
                            fangshiSpinnerView.isEnabled = true
                        }
                    } else {
                        // Publish way spinner: position 1 stores publishWay 2 and shows the title
                        // row that refreshBtnStatus then requires; any other position stores 1 and
                        // hides it.
                        if (position == 1) {
                            ll_title.visibility = View.VISIBLE
                            title_divide.visibility = View.VISIBLE
                            mFabuTradePanBean?.publishWay = 2
                        } else {
                            ll_title.visibility = View.GONE
                            title_divide.visibility = View.GONE
                            mFabuTradePanBean?.publishWay = 1
                        }
                        //切换类型清空已选品种
                        mFabuTradePanBean?.products?.clear()
                        fabuPinzhongAdapter?.notifyDataSetChanged()

                    }


                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        } else {
            ToastUtils.show("无数据")
        }
    }


    // The category, upload and failure callbacks of ICategoryView do nothing; only onEidtDetial is
    // used here.
    override fun onLoadCategory(categories: ArrayList<CategoryBean>?) {
    }

    override fun onUploadSuccess(imageBean: ImageBean?) {

    }

    override fun onRequestFail() {
    }

    @SuppressLint("SimpleDateFormat")
    override fun onEidtDetial(tradePanBean: TradePanBean?) {
        // Maps each loaded product to a ProductsBean, converting category and exterior to strings
        // and the quantities to Long.
        tradePanBean?.run {
            val fabuPzList = arrayListOf<FabuTradePanBean.ProductsBean>()
            this.products?.let {
                for (pzbean in it) {
                    val bean = FabuTradePanBean.ProductsBean()
                    bean.category = pzbean.category.toString()
                    bean.categoryName = pzbean.categoryName
                    bean.exterior = pzbean.exterior.toString()
                    bean.exteriorName = pzbean.exteriorName
                    bean.minQuantity = pzbean.minQuantity.toLong()
                    bean.price = pzbean.price
                    bean.productCode = pzbean.productCode
                    bean.productName = pzbean.productName
                    bean.surplusQuantity = pzbean.surplusQuantity.toLong()
                    pzbean.viewPins?.let {
                        val sbder = StringBuilder()
                        // Joins the image pins with commas, so ["a","b","c"] becomes "a,b,c".
                        for (index in 0 until it.size) {
                            if (index > 0) {
                                sbder.append(",")
                            }
                            sbder.append(it[index])
                        }
                        bean.productImages = sbder.toString()
                    }
                    // quantity must be non-null for each loaded product.
                    bean.quantity = pzbean.quantity!!.toLong()
                    bean.units = pzbean.units
                    bean.unitName = pzbean.unitsName
                    fabuPzList.add(bean)
                }
            }
            // Added to the adapter without clearing it first.
            fabuPinzhongAdapter?.addAllItemData(fabuPzList)

            //刷新界面
            if (this.tradeType.equals(0)) {
                leixinView.text = "收购"
            } else {
                leixinView.text = "出售"
            }
            // publishWay 0 and 1 get their own labels and every other value shows the whole-order
            // label; only the text views change, not the spinners.
            if (this.publishWay == 0) {
                fangshiView.text = "单品发布"
            } else if (this.publishWay == 1) {
                fangshiView.text = "按需发布"
            } else {
                fangshiView.text = "整单发布"
            }
            // If the money watcher reacts to setText, it recalculates the total from the bean's
            // old product list, and the next line overwrites that with the loaded amount.
            qtfyView.setText(this.otherCharges.toString())
            zjeView.text = this.amount.toString()
            pzView.visibility = View.VISIBLE
            pzView.text =
                requireContext().getString(R.string.fabu_already_add_pinzhong, fabuPzList.size)

            // tradeType and publishWay must be non-null in the loaded order.
            mFabuTradePanBean?.tradeType = this.tradeType!!
            mFabuTradePanBean?.publishWay = this.publishWay!!
            // The loaded list replaces the bean's products.
            mFabuTradePanBean?.products = fabuPzList

            if (!TextUtils.isEmpty(this.expiryDate)) {
                // The loaded expiry uses the dash format; it is stored as millis and shown again
                // in the slash format.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                val date = sdf.parse(this.expiryDate)
                val time = date.time
                mFabuTradePanBean?.expiryDate = time
                yxqView.text = Tools.stampToDate(time.toString(), "yyyy/MM/dd HH:mm")
            }


            // orderId must be a non-null numeric string.
            mFabuTradePanBean?.orderId = this.orderId?.toLong()!!
            mFabuTradePanBean?.deliveryMethods = this.deliveryMethods
            mFabuTradePanBean?.agent = this.agent
            mFabuTradePanBean?.city = this.city
            mFabuTradePanBean?.province = this.province
            mFabuTradePanBean?.receive = this.receive.toString()
            mFabuTradePanBean?.remark = this.remark
            mFabuTradePanBean?.redFire = this.redFire!!
            mFabuTradePanBean?.otherCharges = this.otherCharges
            mFabuTradePanBean?.anonymous = this.anonymous
            mFabuTradePanBean?.tradeWays = this.tradeWays
            // The boolean propPayType is stored as 1 or 0.
            if (this.propPayType) {
                mFabuTradePanBean?.propPayType = 1
            } else {
                mFabuTradePanBean?.propPayType = 0
            }
            mFabuTradePanBean?.prop = this.prop
            mFabuTradePanBean?.agent = this.agent

            // The button is rechecked only after the bean holds the loaded products and title
            // rules.
            refreshBtnStatus()

        }
    }

}
