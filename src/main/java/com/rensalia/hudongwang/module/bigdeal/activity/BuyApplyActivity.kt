/*
 * Builds a purchase-request form whose field edits are copied straight into one BigDealBeanReq,
 * which the submit button hands to SubmitBigDealPresenter. The presenter is created in initLayout,
 * so initWidget's click handler and initData's category request rely on initLayout having run
 * first. Appearance and unit choices come from a JSON config string kept in LocalConfig, while
 * categories arrive later through onLoadCategory. A search result delivered to onActivityResult
 * can prefill name, unit, category and price. Each spinner uses a flag to skip its first selection
 * callback, so the default item does not overwrite the request.
 */
package com.rensalia.hudongwang.module.bigdeal.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BigDealBeanReq
import com.rensalia.hudongwang.api.bean.CategoryBean
import com.rensalia.hudongwang.api.bean.SearchProductSummary
import com.rensalia.hudongwang.api.bean.SysConfigBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.setRepaitClick
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.module.bigdeal.iview.IBigDealApplyView
import com.rensalia.hudongwang.module.bigdeal.presenter.SubmitBigDealPresenter
import com.rensalia.hudongwang.view.MoneyTextWatcher
import com.rensalia.hudongwang.view.SimpleTextWatcher
import com.tchhy.toast.ToastUtils

class BuyApplyActivity : BaseActivity(), IBigDealApplyView {

    //未初始化（为了防止数据初始化时自动回调）
    var isExteriorInit = false
    /**
     * Each flag starts false, so the first onItemSelected call for the default item only flips it;
     * onActivityResult also sets isUnitInited and isCategoryInit, so later selections on those
     * spinners write straight into the request.
     */
    var isCategoryInit = false
    var isUnitInited = false
    /**
     * Assigned in initLayout; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var submitBigDealPresenter: SubmitBigDealPresenter

    //品相
    private var pingxiang = ArrayList<SysConfigBean.ExteriorsBean>()
    //单位
    private var unitsArr = ArrayList<SysConfigBean.UnitsBean>()
    //分类
    private val categoryChildArr = ArrayList<CategoryBean>()
    //申请的大宗商品数据
    private var bigDealBeanReq = BigDealBeanReq()
    //是否是搜索产品回传
    val REQUEST_SEARCH = 14484

    companion object {
        fun startPage(context: Context) {
            val intent = Intent(context, BuyApplyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initWidget() {
        setTitle("求购申请")
        findViewById<EditText>(R.id.leixinView).addTextChangedListener(SimpleTextWatcher {
            bigDealBeanReq.productName = it
        })
        // Every request built by this screen carries tradeType 0, whatever the user enters.
        bigDealBeanReq.tradeType = 0
        // Each watcher stores the latest text in bigDealBeanReq as the user types, so the bean
        // mirrors the fields and submit needs no read-back.
        findViewById<EditText>(R.id.minPrice).addTextChangedListener(MoneyTextWatcher(findViewById(R.id.minPrice)){
            bigDealBeanReq.minPrice = it
        })

        findViewById<EditText>(R.id.maxPrice).addTextChangedListener(MoneyTextWatcher(findViewById(R.id.maxPrice)){
            bigDealBeanReq.maxPrice = it
        })

        findViewById<EditText>(R.id.qtfyView).addTextChangedListener(SimpleTextWatcher {
            bigDealBeanReq.quantity = it
        })
        findViewById<EditText>(R.id.djView).addTextChangedListener(MoneyTextWatcher(findViewById(R.id.djView)){
            bigDealBeanReq.price = it
        })
        findViewById<EditText>(R.id.et_limit).addTextChangedListener(MoneyTextWatcher(findViewById(R.id.et_limit)){
            bigDealBeanReq.termDays = it
        })
        // Sends the bean exactly as it stands; the only gate on the form is the enabled state set
        // by updateStatus.
        findViewById<TextView>(R.id.submit).setOnClickListener {
            submitBigDealPresenter.submitBigDeal(bigDealBeanReq)
        }
        findViewById<EditText>(R.id.xjjeView).addTextChangedListener(SimpleTextWatcher {
            // Runs on every phone edit, so the submit button tracks whether a phone value is
            // present.
            bigDealBeanReq.phone = it
            updateStatus()
        })
    }

    fun updateStatus() {
        // isNullOrBlank treats null, "" and "   " as missing, so those disable submit while " 1"
        // enables it.
        findViewById<TextView>(R.id.submit).isEnabled = !bigDealBeanReq.phone.isNullOrBlank()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only requestCode and a non-null Intent are tested; if the "data" extra is not a
        // SearchProductSummary, the block returns with nothing changed.
        if (requestCode == REQUEST_SEARCH && data != null) {
            data.getSerializableExtra("data").run {
                if (this !is SearchProductSummary) return@run
                bigDealBeanReq.productName = this.pname
                // A null unitsId becomes "", so unitsName is never null after a search result.
                bigDealBeanReq.unitsName = this.unitsId ?: ""

                // setText fires the leixinView watcher, which writes the same name into
                // productName again.
                findViewById<EditText>(R.id.leixinView).setText(bigDealBeanReq.productName)

                //查询返回数据包含了单位的基本信息，则直接赋值
                if (unitsName != null) {
                    // Marking the unit as set lets the next unit spinner selection write straight
                    // into the request.
                    findViewById<TextView>(R.id.dwView).text = unitsName
                    isUnitInited = true
                } else {
                    findViewById<TextView>(R.id.dwView).text = ""
                }

                //有pcode时显示pcode_view
                findViewById<View>(R.id.pcode_view).visibility = View.GONE

                // The view is hidden first and shown only for a non-null pcode, so visibility left
                // from an earlier result does not carry over.
                if (pcode != null) {
                    findViewById<View>(R.id.pcode_view).visibility = View.VISIBLE
                }
                // Copied as is, replacing any category chosen earlier from the spinner.
                bigDealBeanReq.category = categoryId
                if (categoryName != null) {
                    findViewById<TextView>(R.id.fangshiView).text = categoryName
                    isCategoryInit = true

                }
                // Both branches go through setText, so the djView watcher updates price; a null
                // marketPrice clears both the field and the value.
                if (marketPrice == null) {
                    findViewById<EditText>(R.id.djView).setText("")
                } else {
                    findViewById<EditText>(R.id.djView).setText(marketPrice.toString())
                }
            }
        }
    }

    override fun initLayout(): View {
        submitBigDealPresenter = SubmitBigDealPresenter(this, this)
        // Inflated without a parent; BaseActivity decides where the returned view is placed.
        return layoutInflater.inflate(R.layout.activity_big_deal_buy, null, false)
    }

    /**
     * The appearance and unit spinners start disabled, and their init methods enable them only
     * when a non-empty list is available.
     */
    override fun initData() {
        //品相
        findViewById<AppCompatSpinner>(R.id.pxiSpinnerView).isEnabled = false
        //单位
        findViewById<AppCompatSpinner>(R.id.dwiSpinnerView).isEnabled = false
        // An empty config string skips parsing, leaving both lists empty, so both spinners show
        // the "无数据" toast and stay disabled.
        var configStr = LocalConfig.getString("configData", "")
        if (!TextUtils.isEmpty(configStr)) {
            var bean: SysConfigBean =
                Gson().fromJson(configStr, object : TypeToken<SysConfigBean>() {}.type)
            bean.apply {
                pingxiang.addAll(this.exteriors)
                unitsArr.addAll(this.units)
            }
        }
        //初始化品相spinner
        initExteriorSpinnerView(
            findViewById<AppCompatSpinner>(R.id.pxiSpinnerView),
            findViewById<TextView>(R.id.pxView),
            pingxiang
        )
        //初始化产量单位spinner
        initUnitSpinnerView(
            findViewById<AppCompatSpinner>(R.id.dwiSpinnerView),
            findViewById<TextView>(R.id.dwView),
            unitsArr
        )

        //请求方式
        submitBigDealPresenter.requestCategoryChild()
    }

    override fun onSuccessSubmit() {
        ToastUtils.show("提交成功")
        // Closes this form and then opens BigDealApplyActivity from it.
        finish()
        BigDealApplyActivity.startPage(this)
    }

    /**
     * A null list leaves the category spinner without an adapter; each non-null call appends to
     * categoryChildArr, so a second call would add duplicates and rebuild the adapter.
     */
    override fun onLoadCategory(items: ArrayList<CategoryBean>?) {
        if (items != null) {
            categoryChildArr.addAll(items)
            //请求方式
            initCategorySpinnerView(
                findViewById<AppCompatSpinner>(R.id.fangshiSpinnerView),
                findViewById<TextView>(R.id.fangshiView),
                categoryChildArr
            )
        }
    }


    /**
     * 初始化品相下拉选择框
     */
    private fun initExteriorSpinnerView(
        spinnerView: Spinner,
        showTextView: TextView,
        items: ArrayList<SysConfigBean.ExteriorsBean>?
    ) {

        // On null or empty input the method returns after a toast, leaving the spinner disabled,
        // with no adapter and no listener.
        if (items == null || items.size == 0) {
            ToastUtils.show("无数据")
            return
        }
        spinnerView?.isEnabled = true
        // Names are kept in item order, so a spinner position indexes items directly: position 2
        // maps to items[2].
        var keys = items.map {
            it.name
        }

        var exteriorAdapter: ArrayAdapter<String> =
            ArrayAdapter(this, R.layout.simple_spinner_item, keys)
        spinnerView?.setRepaitClick()
        exteriorAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinnerView?.apply {
            adapter = exteriorAdapter
        }
        spinnerView?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                l: Long
            ) {
                // The first callback, for position 0 after the adapter is set, only flips the
                // flag; a later pick of position 1 shows items[1].name and stores items[1].value
                // as exterior.
                if (isExteriorInit) {
                    showTextView.text = items[position].name
                    bigDealBeanReq.exterior = items!![position].value

                }
                //默认初始化会走这个方法
                isExteriorInit = true
            }
        }
    }

    /**
     * 初始化单位下拉选择框
     */
    private fun initUnitSpinnerView(
        spinnerView: Spinner,
        showTextView: TextView,
        items: ArrayList<SysConfigBean.UnitsBean>?
    ) {

        if (items == null || items.size == 0) {
            ToastUtils.show("无数据")
            return
        }
        spinnerView?.isEnabled = true
        var keys = items.map {
            it.name
        }

        var unitAdapter: ArrayAdapter<String> =
            ArrayAdapter(this, R.layout.simple_spinner_item, keys)
        spinnerView?.setRepaitClick()
        unitAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinnerView?.apply {
            adapter = unitAdapter
        }
        spinnerView?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                l: Long
            ) {
                // Same skip rule as the appearance spinner; the chosen unit's value is stored as
                // unitsName, the same field the search result fills.
                if (isUnitInited) {
                    showTextView.text = items[position].name
                    bigDealBeanReq.unitsName = items!![position].value
                }
                //默认初始化会走这个方法
                isUnitInited = true
            }
        }
    }

    /**
     * 初始化分类下拉选择框
     */
    private fun initCategorySpinnerView(
        spinnerView: Spinner,
        showTextView: TextView,
        items: ArrayList<CategoryBean>?
    ) {

        if (items == null || items.size == 0) {
            ToastUtils.show("无数据")
            return
        }
        spinnerView?.isEnabled = true
        spinnerView?.setRepaitClick()
        var keys = items.map {
            it.name
        }

        var categoryDataAdapter: ArrayAdapter<String> =
            ArrayAdapter(this, R.layout.simple_spinner_item, keys)
        categoryDataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinnerView?.apply {
            adapter = categoryDataAdapter
        }
        spinnerView?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Unlike the other two spinners, the category listener also sets its flag when
                // nothing is selected.
                isCategoryInit = true
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                l: Long
            ) {

                if (isCategoryInit) {
                    showTextView.text = items[position].name
                    // The category's id is stored, not its name, so the request holds an id while
                    // the screen shows the name.
                    bigDealBeanReq.category = items!![position].id
                }
                //默认初始化会走这个方法
                isCategoryInit = true
            }
        }
    }

    /**
     * Presenter errors change nothing on this screen.
     */
    override fun onError() {
    }
}
