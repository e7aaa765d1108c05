/*
 * Collects one product line for a listing and returns it to the caller as the "bean" extra with
 * RESULT_OK. The product comes from a search screen, and category, exterior and unit come from
 * spinners. Quantity, minimum confirm count, unit price and uploaded pictures are entered on this
 * screen. Every input handler writes into the single `bean` (FabuTradePanBean.ProductsBean).
 * initData fills the exterior and unit lists from the locally cached config JSON and asks
 * CategoryPresenter for categories, which arrive in onLoadCategory. Picked images go to the
 * presenter for upload, and onUploadSuccess appends the returned URL to imgList, which the picture
 * grid shares.
 */
package com.rensalia.hudongwang.module.fabu.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CategoryBean
import com.rensalia.hudongwang.api.bean.FabuTradePanBean
import com.rensalia.hudongwang.api.bean.ImageBean
import com.rensalia.hudongwang.api.bean.SearchProductSummary
import com.rensalia.hudongwang.api.bean.SysConfigBean
import com.rensalia.hudongwang.api.bean.TradePanBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.isNotEmpty
import com.rensalia.hudongwang.controller.util.setRepaitClick
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.view.photozoom.Arith
import com.rensalia.hudongwang.module.deal.activity.AutoPairingMoreActivity
import com.rensalia.hudongwang.module.fabu.adapter.PicMgrAdapter
import com.rensalia.hudongwang.module.fabu.iview.ICategoryView
import com.rensalia.hudongwang.module.fabu.presenter.CategoryPresenter
import com.rensalia.hudongwang.view.CommonStringDialog
import com.rensalia.hudongwang.view.MoneyTextWatcher
import com.rensalia.hudongwang.view.SimpleTextWatcher
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.loader.GlideImageLoader
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.util.Utils
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import com.tchhy.toast.ToastUtils
import com.zhihu.matisse.Matisse
import kotlinx.android.synthetic.main.activity_pinzhong_choice.*

class PinzhongChoiceActivity : BaseActivity(), ICategoryView {
    // Request code for FaBuSearchActivity; onActivityResult reads the chosen product only when
    // this code comes back with RESULT_OK.
    val REQUEST_SEARCH = 14484

    // The spinners fire once for their initial selection; these flags skip that first callback.
    var isCategoryInit = false
    var isExteriorInit = false
    // Besides the unit spinner listener, onActivityResult also sets this when a search result
    // carries a unit name, so the next unit callback counts as a real pick.
    var isUnitInited = false
    // Nullable because it is built in initWidget; the delete callback and onUploadSuccess reach it
    // with safe calls.
    private var picMgrAdapter: PicMgrAdapter? = null
    // Assigned in initLayout; touching it before then throws UninitializedPropertyAccessException.
    private lateinit var presenter: CategoryPresenter


    // Passes this activity twice to CategoryPresenter; the activity implements ICategoryView,
    // whose callbacks are overridden further down.
    override fun initLayout(): View {
        presenter = CategoryPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_pinzhong_choice, null, false)
    }

    // Exterior options from the cached config; onActivityResult also takes index 0 of this list as
    // the default after a search.
    private var pingxiang = arrayListOf<SysConfigBean.ExteriorsBean>()
    private var unitsArr = arrayListOf<SysConfigBean.UnitsBean>()
    // Filled only by onLoadCategory with addAll, so a second load appends to the entries already
    // there.
    private val categoryChildArr: ArrayList<CategoryBean> = arrayListOf()

    @Suppress("DEPRECATION")
    override fun initWidget() {
        setTitle("选择品种")
        // Fields are checked in this order, and only the first empty one gets a toast. Each check
        // returns before the duplicate-code check or finishPage can run.
        btn_next.setOnClickListener {
            if (TextUtils.isEmpty(bean.productName)) {
                ToastUtils.show("请选择品种")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(bean.category)) {
                ToastUtils.show("请选择商品分类")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(bean.exteriorName)) {
                ToastUtils.show("请选择品相")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(bean.unitName)) {
                ToastUtils.show("请选择单位")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(qtfyView.text.toString())) {
                ToastUtils.show("请输入数量")
                return@setOnClickListener
            } else if (ll_minest_number.visibility == View.VISIBLE && TextUtils.isEmpty(zxqrsView.text.toString())) {
                ToastUtils.show("请输入最小确认数")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(djView.text.toString())) {
                ToastUtils.show("请输入单价")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(xjjeView.text)) {
                ToastUtils.show("请输入小计金额")
                return@setOnClickListener
            }

            // Only the four-argument Fragment startPage puts KEY_CODES, so pages started through
            // the other launchers return straight away.
            val pcodes = intent?.getStringArrayListExtra(KEY_CODES)

            if (pcodes == null) {
                finishPage()
            } else {
                // Counts how many times the chosen code occurs in the passed codes. For example,
                // ["A","B","A"] with code "A" gives 2, and that number goes into the hint dialog.
                // codeList is used only for its size.
                if (pcodes.contains(bean.productCode)) {
                    val codeList: ArrayList<String> = arrayListOf()
                    for (pcode in pcodes) {
                        if (pcode == bean.productCode) {
                            codeList.add(pcode)
                        }
                    }
                    showHintDialog(codeList.size)
                } else {
                    finishPage()
                }
            }
        }

        // The result comes back through onActivityResult under REQUEST_SEARCH.
        leixinView.setOnClickListener {
            FaBuSearchActivity.startPage(this, REQUEST_SEARCH, false)
        }

        // Both spinners start disabled and are enabled only by their init functions once they get
        // a non-empty list.
        pxiSpinnerView.isEnabled = false
        dwiSpinnerView.isEnabled = false
        initExteriorSpinnerView(pxiSpinnerView, pxView, pingxiang)
        initUnitSpinnerView(dwiSpinnerView, dwView, unitsArr)
        // Sets the minimum confirm count to 100 only when the quantity is at least 100. With a
        // quantity of 80 the field is left as it was.
        tv_baiban.setOnClickListener {
            if (qtfyView.isNotEmpty()) {
                if (qtfyView.getTrimText().toInt() >= 100) {
                    zxqrsView.setText("100")
                }
            }
        }
        // The subtotal is recomputed with Arith.mul on the quantity and the price whenever the
        // price changes. This happens only if the quantity field is non-empty too. Clearing the
        // price blanks the subtotal and sets bean.price to null.
        djView.addTextChangedListener(MoneyTextWatcher(djView) {
            if (it.isNotEmpty()) {
                if (qtfyView.getTrimText().isNotEmpty()) xjjeView.text =
                    Arith.mul(qtfyView.getTrimText().toDouble(), djView.getTrimText().toDouble())
                        .toString()
                bean.price = it.toDouble()
            } else {
                xjjeView.text = ""
                bean.price = null
            }
        })

        // Mirrors the price watcher, so the subtotal tracks changes to either field. The quantity
        // is stored as a Long.
        qtfyView.addTextChangedListener(SimpleTextWatcher {
            if (it.isNotEmpty()) {
                if (djView.getTrimText().isNotEmpty()) xjjeView.text =
                    Arith.mul(qtfyView.getTrimText().toDouble(), djView.getTrimText().toDouble())
                        .toString()
                bean.quantity = it.toLong()
            } else {
                xjjeView.text = ""
                bean.quantity = null
            }
        })

        // Copies the whole quantity into the minimum confirm count.
        yiqizou.setOnClickListener {
            if (qtfyView.isNotEmpty()) {
                zxqrsView.setText(qtfyView.getTrimText())
            }
        }

        // Clearing the field leaves bean.minQuantity at its last value, because only non-empty
        // text writes it.
        zxqrsView.addTextChangedListener(SimpleTextWatcher {
            if (it.isNotEmpty()) {
                bean.minQuantity = it.toLong()
            }
        })

        // A product code must be chosen first. If the code is set but the name is null, nothing
        // opens and no toast is shown.
        query_price.setOnClickListener {
            val code = bean.productCode
            val name = bean.productName
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请选择品种")
                return@setOnClickListener
            }
            if (code != null && name != null) {
                AutoPairingMoreActivity.startActivity(this, code, name)
            }
        }

        // The grid has three columns with 5dp spacing. The adapter holds imgList itself, so
        // removing by position and notifying redraws the grid.
        rv_pic.layoutManager = GridLayoutManager(this, 3)
        rv_pic.addItemDecoration(GridSpacingItemDecoration(3, Utils.dp2px(this, 5f), false))
        picMgrAdapter = PicMgrAdapter(this, imgList, object : PicMgrAdapter.OnImageDisplayListener {
            override fun onAddPicture() {
                choicePic()
            }

            override fun deletePic(position: Int) {
                imgList.removeAt(position)
                picMgrAdapter?.notifyDataSetChanged()
            }

        })
        rv_pic.adapter = picMgrAdapter
    }

    // Configures the shared ImagePicker singleton for single selection with camera and no crop,
    // then starts the grid picker. Its result returns under IMAGE_CODE.
    fun choicePic() {

        var intent = Intent(this, ImageGridActivity::class.java)
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader()
        imagePicker.isShowCamera = true
        imagePicker.isCrop = false
        imagePicker.isMultiMode = false
        val imagePicker1 = ImagePicker.getInstance()
        imagePicker1.isMultiMode =
            false
        startActivityForResult(intent, IMAGE_CODE)
    }

    val REQUEST_HEAD_PIC_PHOTO = 4408
    private val IMAGE_CODE = 13432

    // With a null or empty list it shows a toast and returns, so the spinner stays disabled and
    // bean keeps no exterior.
    @Suppress("DEPRECATION")
    private fun initExteriorSpinnerView(
        spinnerView: Spinner,
        showTextView: TextView,
        names: ArrayList<SysConfigBean.ExteriorsBean>?,
    ) {
        names?.let {
            if (it.isEmpty()) {
                ToastUtils.show("无数据")
                return
            }
        } ?: run {
            ToastUtils.show("无数据")
            return
        }
        spinnerView.isEnabled = true

        val spinnerArr: ArrayList<String> = arrayListOf()
        for (s in names) {
            spinnerArr.add(s.name)
        }
        val spinnerAdapter = ArrayAdapter(this, R.layout.simple_spinner_item, spinnerArr)
        spinnerView.setRepaitClick()
        spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinnerView.adapter = spinnerAdapter
        spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @Suppress("DEPRECATION")
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long,
            ) {
                if (isExteriorInit) {
                    showTextView.text = names[position].name
                    bean.exterior = names[position].value
                    bean.exteriorName = names[position].name
                }
                isExteriorInit = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Presets bean to the first exterior. Because the initial spinner callback is skipped, the
        // exterior check in btn_next passes even if the user never opens this spinner.
        bean.exterior = names[0].value
        bean.exteriorName = names[0].name
    }

    // Unlike the exterior spinner, this does not preset bean. A unit is set only by a user pick
    // after the first callback or by a search result.
    @Suppress("DEPRECATION")
    private fun initUnitSpinnerView(
        dwiSpinnerView: Spinner,
        dwView: TextView,
        names: ArrayList<SysConfigBean.UnitsBean>?,
    ) {
        names?.let {
            if (it.isEmpty()) {
                ToastUtils.show("无数据")
                return
            }
        } ?: run {
            ToastUtils.show("无数据")
            return
        }
        dwiSpinnerView.isEnabled = true
        val spinnerArr: ArrayList<String> = arrayListOf()
        for (s in names) {
            spinnerArr.add(s.name)
        }
        val spinnerAdapter = ArrayAdapter(this, R.layout.simple_spinner_item, spinnerArr)
        dwiSpinnerView.setRepaitClick()
        spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        dwiSpinnerView.adapter = spinnerAdapter
        dwiSpinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @Suppress("DEPRECATION")
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long,
            ) {
                if (isUnitInited) {
                    dwView.text = names[position].name
                    bean.unitName = names[position].name
                    bean.units = names[position].value
                }
                isUnitInited = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    // Called from onLoadCategory after each load, which rebuilds the adapter from the accumulated
    // list.
    @Suppress("DEPRECATION")
    private fun initCategorySpinnerView(
        spinnerView: Spinner,
        showTextView: TextView,
        names: ArrayList<CategoryBean>?,
    ) {

        names?.let {
            if (it.isEmpty()) {
                ToastUtils.show("无数据")
                return
            }
        } ?: run {
            ToastUtils.show("无数据")
            return
        }

        spinnerView.isEnabled = true
        spinnerView.setRepaitClick()
        val spinnerArr: ArrayList<String> = arrayListOf()
        for (s in names) {
            spinnerArr.add(s.name)
        }
        val spinnerAdapter = ArrayAdapter(this, R.layout.simple_spinner_item, spinnerArr)
        spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinnerView.adapter = spinnerAdapter
        spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @Suppress("DEPRECATION")
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long,
            ) {
                if (isCategoryInit) {
                    showTextView.text = names[position].name
                    bean.categoryName = names[position].name
                    bean.category = names[position].id
                }
                isCategoryInit = true
            }

            // Also marks the first callback as consumed when the spinner reports no selection.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                isCategoryInit = true
            }
        }
    }

    // The image branch runs for any result code as long as data is non-null. The branches below
    // run only on RESULT_OK.
    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && requestCode == IMAGE_CODE) {
            val extra = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)
            extra as ArrayList<ImageItem>
            if (extra.size != 0) {
                // Only the first picked item's path is uploaded, wrapped in a one-element list for
                // the presenter.
                extra.get(0).let {
                    val imgArr = arrayListOf<String>()
                    imgArr.add(it.path)
                    presenter.requestImgFileUploadFiles(imgArr)
                }
            } else {
                ToastUtils.show("文件获取失败")
            }
        }
        if (resultCode == RESULT_OK) {
            if (REQUEST_HEAD_PIC_PHOTO == requestCode) {
                // Appends the Matisse paths to `path` and then calls addPoho.
                path.addAll(Matisse.obtainPathResult(data))
                addPoho()
            } else if (requestCode == REQUEST_SEARCH && data != null) {
                // A SearchProductSummary result fills the product, unit, code and category. A
                // String result only sets the product name and leaves earlier code and category
                // values unchanged.
                data.getSerializableExtra("data")?.let {
                    if (it is SearchProductSummary) {
                        // The category spinner is hidden because the category now comes from the
                        // search result.
                        fangshiSpinnerView.visibility = View.GONE
                        bean.productName = it.pname
                        bean.units = it.unitsId
                        leixinView.text = bean.productName
                        it.unitsName?.let { str ->
                            dwView.text = str
                            isUnitInited = true
                            bean.unitName = str
                        } ?: run {
                            dwView.text = ""
                        }
                        // A new search resets the exterior to the first config entry, dropping any
                        // earlier pick.
                        if (pingxiang.size > 0) {
                            pxView.text = pingxiang[0].name
                            bean.exterior = pingxiang[0].value
                            bean.exteriorName = pingxiang[0].name
                        }
                        // The code views are hidden first and shown again only when pcode is
                        // non-null, so a result without a code leaves them hidden.
                        bean.productCode = it.pcode
                        pcode_view.visibility = View.GONE
                        rlPCode.visibility = View.GONE
                        it.pcode?.let { code ->
                            pcode_view.visibility = View.VISIBLE
                            rlPCode.visibility = View.VISIBLE
                            tvpCode.text = code
                            bean.productCode = code
                        }
                        // The category id is taken even when categoryName is null. In that case
                        // fangshiView keeps its previous text.
                        bean.category = it.categoryId
                        it.categoryName?.let { str ->
                            fangshiView.text = str
                            isCategoryInit = true
                            bean.categoryName = str
                        }

                    }else if (it is String){
                        bean.productName =it
                        leixinView.text = it
                    } else Unit
                }
            }
        }
    }

    // The dialog text is the repeat hint resource formatted with the duplicate count. Only the
    // confirm callback continues to finishPage.
    private fun showHintDialog(size: Int) {
        CommonStringDialog.newInstance(getString(R.string.repeat_pinzhong_add_hint, size),
            "下一步", "提示", "返回检查", object : CommonStringDialog.OnClickListener {
                override fun onConfirm() {
                    finishPage()
                }
            }).showDialog(supportFragmentManager, "xxxxx")
    }

    // KEY_IS_ZHENGDAN true hides the minimum-count row, which also drops that field from the
    // btn_next checks.
    @Suppress("DEPRECATION")
    override fun initData() {
        var bundle = intent?.extras
        bundle?.let {
            var isZhengdan = it.getBoolean(KEY_IS_ZHENGDAN, false)
            if (isZhengdan) ll_minest_number.visibility = View.GONE else ll_minest_number.visibility =
                View.VISIBLE
        }

        // An empty cached config leaves the exterior and unit lists empty and skips the
        // price-query label.
        val configData = LocalConfig.getString("configData", "")
        if (!TextUtils.isEmpty(configData)) {
            val sysConfigBean = Gson().fromJson<SysConfigBean>(configData, object : TypeToken<SysConfigBean>() {}.type)
            pingxiang.addAll(sysConfigBean.exteriors)
            unitsArr.addAll(sysConfigBean.units)
            for (item in sysConfigBean.goldPaymentItem) {
                // The label takes the coinNumbers of the item with code "p_pap". If several items
                // match, the last one wins.
                if (item.code == "p_pap") {
                    query_price.text = resources.getString(R.string.pinzhong_query, item.coinNumbers)
                }
            }
        }
        // The category spinner stays disabled until onLoadCategory enables it with a non-empty
        // list.
        presenter.requestCategoryChild()
        fangshiSpinnerView.isEnabled = false
    }

    override fun onEidtDetial(bean: TradePanBean?) {}

    override fun onRequestFail() {}

    // Receives only Matisse results under REQUEST_HEAD_PIC_PHOTO.
    private val path = arrayListOf<String>()
    // The one instance that every handler mutates and that finishPage returns.
    private val bean = FabuTradePanBean.ProductsBean()
    private fun addPoho() {
    }

    // Holds uploaded image URLs in upload order. It is shared by reference with picMgrAdapter and
    // joined into bean.productImages on exit.
    private var imgList = arrayListOf<String>()

    // Writes the images into bean, returns bean as the "bean" extra with RESULT_OK, and closes the
    // activity. The price, quantity and other fields hold whatever the watchers last stored.
    @Suppress("DEPRECATION")
    fun finishPage() {
        val intent = Intent()
        // Joined with a bare comma, so ["u1","u2"] becomes "u1,u2".
        bean.productImages = imgList.joinToString(",") {
            it
        }
        intent.putExtra("bean", bean)
        setResult(RESULT_OK, intent)
        finish()
    }

    // A null list is ignored. Otherwise the items are appended and the category spinner is
    // rebuilt.
    override fun onLoadCategory(items: ArrayList<CategoryBean>?) {
        items?.let {
            categoryChildArr.addAll(it)
            initCategorySpinnerView(fangshiSpinnerView, fangshiView, categoryChildArr)
        }
    }

    // The grid is refreshed even when no URL was added, for example when the bean or its
    // completeImageUrl is null.
    @SuppressLint("NotifyDataSetChanged")
    override fun onUploadSuccess(imageBean: ImageBean?) {
        imageBean?.let {
            it.completeImageUrl?.let { url ->
                imgList.add(url)
            }
        }
        picMgrAdapter?.notifyDataSetChanged()
    }

    // Three launchers, all of which pass KEY_IS_ZHENGDAN. Only the second adds KEY_CODES, which
    // enables the duplicate-code hint in btn_next.
    companion object {
        val KEY_IS_ZHENGDAN = "KEY_IS_ZHENGDAN"
        val KEY_CODES = "KEY_CODES"
        fun startPage(context: Fragment, isZhengdan: Boolean, requestCode: Int) {
            val intent = Intent(context.requireActivity(), PinzhongChoiceActivity::class.java)
            intent.putExtra(KEY_IS_ZHENGDAN, isZhengdan)
            context.startActivityForResult(intent, requestCode)
        }

        fun startPage(
            context: Fragment,
            isZhengdan: Boolean,
            codes: ArrayList<String>,
            requestCode: Int,
        ) {
            val intent = Intent(context.requireActivity(), PinzhongChoiceActivity::class.java)
            intent.putExtra(KEY_IS_ZHENGDAN, isZhengdan)
            intent.putExtra(KEY_CODES, codes)
            context.startActivityForResult(intent, requestCode)
        }

        fun startPage(context: Activity, isZhengdan: Boolean, requestCode: Int) {
            val intent = Intent(context, PinzhongChoiceActivity::class.java)
            intent.putExtra(KEY_IS_ZHENGDAN, isZhengdan)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
