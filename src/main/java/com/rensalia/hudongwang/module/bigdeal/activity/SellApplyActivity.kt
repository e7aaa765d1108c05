/*
 * Collects a sell request for a bulk deal and submits it through SubmitBigDealPresenter.
 * initLayout builds the presenter, and initWidget binds each text field to a field of one shared
 * BigDealBeanReq. initData fills the exterior and unit spinners from cached JSON config and asks
 * the presenter for categories, which come back through onLoadCategory. A product picked on
 * another screen arrives in onActivityResult and overwrites the name, unit and category in the
 * same request. Each spinner skips its first selection callback through an init flag, so only
 * later picks reach the request.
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
import android.widget.SpinnerAdapter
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
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.util.setRepaitClick
import com.rensalia.hudongwang.module.bigdeal.iview.IBigDealApplyView
import com.rensalia.hudongwang.module.bigdeal.presenter.SubmitBigDealPresenter
import com.rensalia.hudongwang.view.MoneyTextWatcher
import com.rensalia.hudongwang.view.SimpleTextWatcher
import com.tchhy.toast.ToastUtils

/**
 * Implements IBigDealApplyView so the presenter can report a successful submit, errors and the
 * category list back to this screen.
 */
class SellApplyActivity : BaseActivity(), IBigDealApplyView {

    companion object {
        /**
         * Opens the screen with a plain intent carrying no extras.
         */
        fun startPage(context: Context) {
            context.startActivity(Intent(context, SellApplyActivity::class.java))
        }
    }

    /**
     * Each flag is false until its spinner's first onItemSelected call has been swallowed, and
     * while it is false a selection changes neither the label nor the request. onActivityResult
     * also sets the unit and category flags, so if a spinner's first callback fires after that,
     * position 0 is written into the request.
     */
    var isCategoryInit = false
    var isExteriorInit = false
    var isUnitInited = false

    private lateinit var submitBigDealPresenter: SubmitBigDealPresenter
    private var pingxiang = ArrayList<SysConfigBean.ExteriorsBean>()
    private var unitsArr = ArrayList<SysConfigBean.UnitsBean>()
    private val categoryChildArr = ArrayList<CategoryBean>()
    /**
     * A single request object is changed by every watcher, spinner and search result and is passed
     * as it is to submitBigDeal. It is never reset, so values last until the activity ends.
     */
    private var bigDealBeanReq = BigDealBeanReq()
    /**
     * This is the request code compared in onActivityResult. A result with any other code, or with
     * no data intent, is ignored.
     */
    val REQUEST_SEARCH = 14484


    override fun initWidget() {
        setTitle("出售申请")

        val productNameView = findViewById<EditText>(R.id.leixinView)
        productNameView.addTextChangedListener(SimpleTextWatcher {
            bigDealBeanReq.productName = it
        })

        // Set before any input, so every submitted request carries this trade type whatever the
        // form holds.
        bigDealBeanReq.tradeType = 1


        val minPriceView = findViewById<EditText>(R.id.minPrice)
        // Each price watcher writes its callback value straight into the request, and no check
        // between minimum and maximum is made here.
        minPriceView.addTextChangedListener(MoneyTextWatcher(minPriceView) {
            bigDealBeanReq.minPrice = it
        })
        val maxPriceView = findViewById<EditText>(R.id.maxPrice)
        maxPriceView.addTextChangedListener(MoneyTextWatcher(maxPriceView) {
            bigDealBeanReq.maxPrice = it
        })
        val priceView = findViewById<EditText>(R.id.djView)
        priceView.addTextChangedListener(MoneyTextWatcher(priceView) {
            bigDealBeanReq.price = it
        })

        val quantityView = findViewById<EditText>(R.id.qtfyView)
        quantityView.addTextChangedListener(SimpleTextWatcher {
            bigDealBeanReq.quantity = it
        })

        val et_limit = findViewById<EditText>(R.id.et_limit)
        et_limit.addTextChangedListener(SimpleTextWatcher {
            bigDealBeanReq.termDays = it
        })


        val submitBtn = findViewById<TextView>(R.id.submit)

        // Submits whatever the request holds at click time; the button's enabled state is changed
        // only by updateStatus.
        submitBtn.setOnClickListener {
            submitBigDealPresenter.submitBigDeal(bigDealBeanReq)
        }

        val phoneView = findViewById<EditText>(R.id.xjjeView)

        // Only the phone field re-evaluates the submit button, so edits to the other fields never
        // change whether submitting is possible.
        phoneView.addTextChangedListener(SimpleTextWatcher {
            bigDealBeanReq.phone = it
            updateStatus()
        })

    }

    /**
     * Enables submit only when the phone is non-blank. An empty or whitespace-only phone disables
     * it, and any visible character enables it. Before the first phone edit the button keeps its
     * layout state.
     */
    fun updateStatus() {
        val submitBtn = findViewById<TextView>(R.id.submit)
        submitBtn.isEnabled = !(bigDealBeanReq.phone.isNullOrBlank())

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SEARCH && data != null) {

            // The picked product is read from the "data" extra, and anything that is not a
            // SearchProductSummary is skipped silently.
            val searchProductSummary = data.getSerializableExtra("data")

            if (searchProductSummary is SearchProductSummary) {
                bigDealBeanReq.productName = searchProductSummary.pname
                // A null unit id becomes an empty string, so the request never holds null here.
                bigDealBeanReq.unitsName = searchProductSummary.unitsId ?: ""

                val productNameView = findViewById<EditText>(R.id.leixinView)
                productNameView.setText(bigDealBeanReq.productName)
                if (searchProductSummary.unitsName != null) {
                    findViewById<TextView>(R.id.dwView).setText(searchProductSummary.unitsName)
                    // Setting the unit flag here means the next unit spinner callback, even an
                    // automatic one, writes into the label and the request.
                    isUnitInited = true
                } else {
                    findViewById<TextView>(R.id.dwView).setText("")
                }

                // The view is hidden first and then shown only when the product has a pcode, so
                // visibility from a previous product never carries over.
                findViewById<View>(R.id.pcode_view).visibility = View.GONE
                if (searchProductSummary.pcode != null) {
                    findViewById<View>(R.id.pcode_view).visibility = View.VISIBLE
                }

                // The category is overwritten even when categoryId is null; only the label depends
                // on categoryName being present.
                bigDealBeanReq.category = searchProductSummary.categoryId
                if (searchProductSummary.categoryName != null) {
                    findViewById<TextView>(R.id.fangshiView).setText(searchProductSummary.categoryName)
                    isCategoryInit = true
                }

            }
        }

    }


    override fun initLayout(): View {
        // The presenter is built here because initData and the submit listener both use the
        // lateinit field. Reading that field before this assignment throws.
        submitBigDealPresenter = SubmitBigDealPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_big_deal_buy, null, false)
    }

    override fun initData() {
        // Both config spinners start disabled, and only their init functions enable them, when the
        // list is non-empty.
        findViewById<AppCompatSpinner>(R.id.pxiSpinnerView).isEnabled = false
        findViewById<AppCompatSpinner>(R.id.dwiSpinnerView).isEnabled = false
        // When no cached config exists the lists stay empty, so each spinner init shows a no-data
        // toast and leaves its spinner disabled.
        val data = LocalConfig.getString("configData", "")
        if (!TextUtils.isEmpty(data)) {
            val bean = Gson().fromJson<SysConfigBean>(data, object : TypeToken<SysConfigBean>() {}.type)
            pingxiang.addAll(bean.exteriors)
            unitsArr.addAll(bean.units)
        }


        initExteriorSpinnerView(
            findViewById(R.id.pxiSpinnerView),
            findViewById(R.id.pxView), pingxiang
        )
        initUnitSpinnerView(
            findViewById(R.id.dwiSpinnerView),
            findViewById(R.id.dwView),
            unitsArr
        )

        // Categories load through the presenter and arrive in onLoadCategory; until then the
        // category spinner has no adapter.
        submitBigDealPresenter.requestCategoryChild()

    }

    override fun onError() {

    }

    override fun onSuccessSubmit() {
        // The page finishes before the next screen starts, so going back from that screen does not
        // return to this form.
        finish()
        ToastUtils.show("申请成功")
        BigDealApplyActivity.startPage(this)
    }

    override fun onLoadCategory(items: ArrayList<CategoryBean>?) {
        // A null list is ignored. Each non-null call appends to categoryChildArr and rebuilds the
        // adapter, so a repeated load would list the entries twice.
        items?.let {
            categoryChildArr.addAll(it)
            initCategorySpinnerView(
                findViewById(R.id.fangshiSpinnerView),
                findViewById(R.id.fangshiView), categoryChildArr
            )
        }
    }

    /**
     * 初始化品相的Spinner
     */
    private fun initExteriorSpinnerView(
        spinnerView: Spinner, showTextView: TextView,
        items: ArrayList<SysConfigBean.ExteriorsBean>
    ) {
        // An empty list returns early, leaving the spinner disabled and with no listener.
        if (items.size == 0) {
            ToastUtils.show("无数据")
            return
        }
        spinnerView.isEnabled = true
        val arr = items.map { it.name }
        val adapter: SpinnerAdapter =
            ArrayAdapter<String>(
                this,
                R.layout.simple_spinner_item,
                arr
            )
        spinnerView.setRepaitClick()
        (adapter as ArrayAdapter<*>).setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinnerView.adapter = adapter
        spinnerView.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // Example: with exteriors [A, B], setting the adapter triggers a callback at
                // position 0 that only sets the flag. A later pick of position 1 shows B and
                // stores B's value as the exterior.
                if (isExteriorInit) {
                    showTextView.text = items[position].name
                    bigDealBeanReq.exterior = items[position].value
                }
                isExteriorInit = true;
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * 初始化数量单位的Spinner
     */
    private fun initUnitSpinnerView(
        spinnerView: Spinner,
        showTextView: TextView,
        items: ArrayList<SysConfigBean.UnitsBean>
    ) {
        if (items.size == 0) {
            ToastUtils.show("无数据")
            return
        }
        spinnerView.isEnabled = true
        val adapter: SpinnerAdapter =
            ArrayAdapter<String>(
                this,
                R.layout.simple_spinner_item,
                items.map { it.name }
            )
        spinnerView.setRepaitClick()
        (adapter as ArrayAdapter<*>).setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinnerView.adapter = adapter
        spinnerView.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                if (isUnitInited) {
                    showTextView.text = items[position].name
                    // The unit's value, not its display name, is stored in unitsName.
                    bigDealBeanReq.unitsName = items[position].value
                }
                isUnitInited = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


    /**
     * 初始化分类的Spinner
     */
    private fun initCategorySpinnerView(
        spinnerView: Spinner,
        showTextView: TextView,
        items: ArrayList<CategoryBean>
    ) {
        if (items.size == 0) {
            ToastUtils.show("无数据")
            return
        }
        spinnerView.isEnabled = true
        spinnerView.setRepaitClick()
        val adapter: SpinnerAdapter =
            ArrayAdapter<String>(
                this,
                R.layout.simple_spinner_item,
                items.map { it.name }
            )
        (adapter as ArrayAdapter<*>).setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinnerView.adapter = adapter
        spinnerView.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                if (isCategoryInit) {
                    showTextView.text = items[position].name
                    // The category id is stored in the request, while the label shows the name.
                    bigDealBeanReq.category = items[position].id
                }
                isCategoryInit = true
            }

            // A nothing-selected event also opens the flag, so the next selection is treated as a
            // real pick.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                isCategoryInit = true
            }
        }
    }


}
