/*
 * Edits one product entry of a listing and hands it back to the screen that opened it. A caller
 * starts it through a startPage overload with a serialized ProductsBean and a list position.
 * initData copies that bean into the form. Text watchers, spinner selections and the product
 * search result then write every change back into the same bean instance. Images are picked one at
 * a time, uploaded through CategoryPresenter, and collected as URLs in imgList, which saveData
 * joins into the bean. The result intent carries either the edited bean with its position, or a
 * delete flag with the position.
 */
package com.rensalia.hudongwang.module.fabu.activity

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
import com.rensalia.hudongwang.api.bean.FabuTradePanBean.ProductsBean
import com.rensalia.hudongwang.api.bean.ImageBean
import com.rensalia.hudongwang.api.bean.SearchProductSummary
import com.rensalia.hudongwang.api.bean.SysConfigBean
import com.rensalia.hudongwang.api.bean.SysConfigBean.ExteriorsBean
import com.rensalia.hudongwang.api.bean.SysConfigBean.UnitsBean
import com.rensalia.hudongwang.api.bean.TradePanBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.isNotBlank
import com.rensalia.hudongwang.controller.util.isNotEmpty
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.view.photozoom.Arith
import com.rensalia.hudongwang.module.deal.activity.AutoPairingMoreActivity
import com.rensalia.hudongwang.module.fabu.adapter.PicDisplayAdapter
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
import kotlinx.android.synthetic.main.activity_pinzhong_edit.*

/**
 * 品种编辑页面
 */
class PinzhongEditActivity : BaseActivity(), ICategoryView {

    // Lateinit and created in initLayout, so any call through it before then throws.
    private lateinit var presenter: CategoryPresenter
    // The bean being edited, read from the launch intent in initData; all watchers and listeners
    // update it through ?. and so do nothing until it is set.
    private var productsBean: ProductsBean? = null

    // Exterior options parsed from the cached config in initData; the first entry also becomes the
    // default after a product search.
    private var pingxiang = arrayListOf<ExteriorsBean>()
    // Unit options parsed from the same cached config as pingxiang.
    private var unitsArr = arrayListOf<UnitsBean>()
    // Category options, appended by onLoadCategory and bound to the category spinner.
    private val categoryChildArr = arrayListOf<CategoryBean>()

    // Backs pinzhongAdapter; its add callback opens the image grid and its delete callback removes
    // the entry at the given index.
    private var picList = arrayListOf<String>()//录入中品种图库图片
    private var pinzhongAdapter: PicDisplayAdapter? = null

    private var picMgrAdapter: PicMgrAdapter? = null
    // Request code for the product search page, matched in onActivityResult.
    val REQUEST_SEARCH = 0x3894//查询品种
    // Request code for the image picker; onActivityResult matches it without checking resultCode,
    // only that data is non-null.
    private var IMAGE_CODE = 0x1133//选择图片
    // Product image URLs, seeded from the bean's comma-separated productImages and extended by
    // each successful upload; saveData joins them back into the bean.
    private var imgList = arrayListOf<String>()

    override fun initWidget() {
        setTitle("编辑品种")
        // When both price and quantity have text, the subtotal is quantity × price via Arith.mul,
        // e.g. 3 and 2.5 give 7.5. An empty price clears the subtotal and sets the bean price to
        // null.
        djView.addTextChangedListener(MoneyTextWatcher(djView) {
            if (it.isNotEmpty()) {
                if (qtfyView.getTrimText().isNotEmpty()) {
                    xjjeView.text =
                        Arith.mul(qtfyView.getTrimText().toDouble(), djView.getTrimText().toDouble())
                            .toString()
                }
                productsBean?.price = it.toDouble()
            } else {
                xjjeView.text = ""
                productsBean?.price = null
            }
        })

        // Picture list with its own add and delete callbacks; deleting removes by index and
        // redraws the whole list.
        pinzhongAdapter = PicDisplayAdapter(this, picList, object : PicDisplayAdapter.OnItemClickListener {
            override fun onAddPicture() {
                val intent = Intent(this@PinzhongEditActivity, ImageGridActivity::class.java)
                val imagePicker = ImagePicker.getInstance()
                imagePicker.imageLoader = GlideImageLoader()
                imagePicker.isShowCamera = true
                imagePicker.isCrop = false
                imagePicker.isMultiMode = false
                imagePicker.isMultiMode = false
                startActivityForResult(intent, IMAGE_CODE)
            }

            override fun onDeletePicture(position: Int) {
                picList.removeAt(position)
                pinzhongAdapter?.notifyDataSetChanged()
            }
        })

        //品相下拉框
        pxiSpinnerView.isEnabled = false
        // Both spinners start disabled; the init methods enable them only when given a non-empty
        // option list.
        dwiSpinnerView.isEnabled = false
        // If pingxiang is still empty here, the method shows a toast and returns, and the spinner
        // stays disabled.
        initExteriorSpinnerView(pxiSpinnerView, pxView, pingxiang)//品相spinner列表
        initUnitSpinnerView(dwiSpinnerView, dwView, unitsArr)//单位spinner列表

        //保存
        save_pinzhong.setOnClickListener {
            saveData()
        }

        tv_baiban.setOnClickListener {
            // Sets the minimum pickup to 100 only when the quantity is at least 100, e.g. 250
            // gives 100 and 80 leaves the field as it is. toInt throws on text that is not a whole
            // number.
            if (qtfyView.isNotEmpty()) {
                if (qtfyView.getTrimText().toInt() >= 100) {
                    zxqrsView.setText("100")
                }
            }
        }

        // Copies the full quantity into the minimum pickup, so a buyer must take the whole amount.
        yiqizou.setOnClickListener {
            if (qtfyView.isNotEmpty()) {
                zxqrsView.setText(qtfyView.getTrimText())
            }
        }

        //起始提货数量
        zxqrsView.addTextChangedListener(SimpleTextWatcher {
            // Only non-empty text updates minQuantity; clearing the field keeps the earlier value
            // in the bean.
            if (it.isNotEmpty()) {
                productsBean?.minQuantity = it.toLong()
            }
        })
        // A product code is required; without one a toast is shown. AutoPairingMoreActivity opens
        // only when both code and name are non-null.
        query_price.setOnClickListener {
            var code = productsBean?.productCode
            var name = productsBean?.productName
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请选择品种")
                return@setOnClickListener
            }
            code?.let { it1 ->
                name?.let {
                    AutoPairingMoreActivity.startActivity(
                        this@PinzhongEditActivity,
                        it1, it
                    )
                }
            }
        }
        //查询
        leixinView.setOnClickListener {
            // The chosen product comes back under REQUEST_SEARCH in onActivityResult.
            FaBuSearchActivity.startPage(this, REQUEST_SEARCH, false)
        }
        //品种数量
        qtfyView.addTextChangedListener(SimpleTextWatcher {
            // Mirrors the price watcher for quantity: it recomputes the subtotal when a price is
            // present, and sets quantity to null when empty. toLong throws on text that is not an
            // integer.
            if (it.isNotEmpty()) {
                if (djView.getTrimText().isNotEmpty()) {
                    xjjeView.text =
                        Arith.mul(qtfyView.getTrimText().toDouble(), djView.getTrimText().toDouble())
                            .toString()
                }

                productsBean?.quantity = it.toLong()
            } else {
                xjjeView.text = ""
                productsBean?.quantity = null
            }
        })

        zxqrsView.addTextChangedListener(SimpleTextWatcher {
            // Uses isNotBlank, so text that is only whitespace leaves minQuantity unchanged.
            if (it.isNotBlank()) {
                productsBean?.minQuantity = it.toLong()
            }
        })
        djView.addTextChangedListener(MoneyTextWatcher(djView) {
            if (it.isNotEmpty()) {
                if (qtfyView.getTrimText().isNotEmpty()) {
                    xjjeView.text =
                        Arith.mul(qtfyView.getTrimText().toDouble(), djView.getTrimText().toDouble())
                            .toString()
                }
                productsBean?.price = it.toDouble()
            } else {
                xjjeView.text = ""
                productsBean?.price = null
            }
        })

        // Three-column image grid with 5dp spacing between cells.
        rv_pic.layoutManager = GridLayoutManager(this, 3)
        rv_pic.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                Utils.dp2px(this, 5F), false
            )
        )
        // Adapter over imgList; add goes to choicePic, and delete drops the URL at that position,
        // so it is left out of productImages at the next save.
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

        //删除品种，把位置返回上级页面
        delete_pinzhong.setOnClickListener {
            // Deleting returns only the index and isDelete=true; no bean is put in the result.
            val intent = Intent()
            intent.putExtra("position", position)
            intent.putExtra("isDelete", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    // Opens the image grid for a single image, with the camera shown and cropping off. These
    // settings are written onto the shared ImagePicker instance before launch.
    fun choicePic() {
        val intent = Intent(this@PinzhongEditActivity, ImageGridActivity::class.java)
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader()
        imagePicker.isShowCamera = true
        imagePicker.isCrop = false
        imagePicker.isMultiMode = false
        imagePicker.isMultiMode = false
        startActivityForResult(intent, IMAGE_CODE)
    }


    //初始化 品相 下拉框
    private fun initExteriorSpinnerView(
        spinnerView: Spinner,
        showTextView: TextView,
        names: ArrayList<ExteriorsBean>
    ) {
        // With no options the method shows a toast and returns before enabling the spinner or
        // attaching a listener.
        if (names.size == 0) {
            ToastUtils.show("无数据")
            return
        }
        val textName = showTextView.text.toString()
        // Preselects the option whose name matches the label's current text, otherwise index 0.
        // E.g. label "B" with options A, B, C gives 1.
        var defaultPosition = 0
        for ((index, bean) in names.withIndex()) {
            if (textName == bean.name) {
                defaultPosition = index
                break
            }
        }
        spinnerView.isEnabled = true
        val spinnerArray = ArrayList<String>(names.size)
        for (bean in names) {
            spinnerArray.add(bean.name)
        }
        // 建立Adapter并且绑定数据源
        val adapter = ArrayAdapter(this@PinzhongEditActivity, R.layout.simple_spinner_item, spinnerArray)

        //设置下拉列表的风格
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        //将adapter 添加到spinner中
        spinnerView.adapter = adapter

        //添加事件Spinner事件监听
        spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            // Writes the chosen exterior value and name into the bean. Spinner normally reports
            // the initial setSelection here too, so the default entry is also written.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                showTextView.text = names[position].name
                productsBean?.exterior = names[position].value
                productsBean?.exteriorName = names[position].name
            }
        }

        //设置默认值
        spinnerView.setSelection(defaultPosition)
    }

    //初始化 单位 下拉框
    private fun initUnitSpinnerView(
        spinnerView: Spinner,
        showTextView: TextView,
        names: ArrayList<UnitsBean>
    ) {
        // Same flow as the exterior spinner, but the selection writes units and unitName.
        if (names.size == 0) {
            ToastUtils.show("无数据")
            return
        }
        val textName = showTextView.text.toString()
        var defaultPosition = 0
        for ((index, bean) in names.withIndex()) {
            if (textName == bean.name) {
                defaultPosition = index
                break
            }
        }
        spinnerView.isEnabled = true
        val spinnerArray = ArrayList<String>(names.size)
        for (bean in names) {
            spinnerArray.add(bean.name)
        }
        // 建立Adapter并且绑定数据源
        val adapter = ArrayAdapter(this@PinzhongEditActivity, R.layout.simple_spinner_item, spinnerArray)

        //设置下拉列表的风格
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        //将adapter 添加到spinner中
        spinnerView.adapter = adapter

        //添加事件Spinner事件监听
        spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                showTextView.text = names[position].name
                productsBean?.units = names[position].value
                productsBean?.unitName = names[position].name
            }
        }

        //设置默认值
        spinnerView.setSelection(defaultPosition)
    }

    //初始化 收购方式 下拉框
    private fun initCategorySpinnerView(
        spinnerView: Spinner,
        showTextView: TextView,
        names: ArrayList<CategoryBean>
    ) {
        // Same flow again; here the selection writes the category id, not a value field, plus
        // categoryName.
        if (names.size == 0) {
            ToastUtils.show("无数据")
            return
        }
        val textName = showTextView.text.toString()
        var defaultPosition = 0
        for ((index, bean) in names.withIndex()) {
            if (textName == bean.name) {
                defaultPosition = index
                break
            }
        }

        spinnerView.isEnabled = true
        val spinnerArray = ArrayList<String>(names.size)
        for (bean in names) {
            spinnerArray.add(bean.name)
        }
        // 建立Adapter并且绑定数据源
        val adapter = ArrayAdapter(this@PinzhongEditActivity, R.layout.simple_spinner_item, spinnerArray)

        //设置下拉列表的风格
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        //将adapter 添加到spinner中
        spinnerView.adapter = adapter

        //添加事件Spinner事件监听
        spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                showTextView.text = names[position].name
                productsBean?.category = names[position].id
                productsBean?.categoryName = names[position].name
            }
        }

        //设置默认值
        spinnerView.setSelection(defaultPosition)
    }

    // Fills the form from the launch extras, loads exterior and unit options from the cached
    // config, then asks the presenter for category options.
    override fun initData() {
        this.intent?.extras?.run {
            // Whole-order mode hides the minimum pickup row; it is visible otherwise.
            if (getBoolean(PinzhongChoiceActivity.KEY_IS_ZHENGDAN, false)) {
                ll_minest_number.visibility = View.GONE
            } else {
                ll_minest_number.visibility = View.VISIBLE
            }
        }
        this.intent?.extras?.run {
            val position = getInt(KEY_POSITION, 0)
            this@PinzhongEditActivity.position = position
            // The cast is non-nullable, so launching without KEY_PRODUCTS_BEAN throws here.
            productsBean = this.getSerializable(KEY_PRODUCTS_BEAN) as ProductsBean
            leixinView.text = productsBean?.productName

            val pCode = productsBean?.productCode
            // Enabled without condition; the click handler itself checks for a product code.
            query_price.isEnabled = true
            //编码展示，PCode
            tvpCode.text = productsBean?.productCode
            // The code row is shown only when the bean has a non-empty code.
            if (!TextUtils.isEmpty(pCode)) {
                rlPCode.visibility = View.VISIBLE
            }
            //收购方式
            fangshiView.text = productsBean?.categoryName
            //品相
            pxView.text = productsBean?.exteriorName
            //单位
            dwView.text = productsBean?.unitName
            //品种数量==剩余数量
            qtfyView.setText((productsBean?.surplusQuantity ?: 0L).toString())
            //起始提货数量
            zxqrsView.setText((productsBean?.minQuantity ?: 0L).toString())
            //单价
            djView.setText((productsBean?.price ?: 0.0).toString())
            // Initial subtotal is price × quantity, with a missing price taken as 0 and a missing
            // quantity as 1. E.g. price 2.5 and quantity 4 give "10.0".
            xjjeView.text = ((productsBean?.price ?: 0.0) * (productsBean?.quantity ?: 1L)).toString()

            //图片
            this@PinzhongEditActivity.productsBean?.run {
                // Each comma-separated part becomes one imgList entry; a null productImages adds
                // nothing.
                productImages?.let {
                    for (productImage in it.split(",")) {
                        imgList.add(productImage)
                    }
                }
            }
        }

        //品相 回显
        val configData = LocalConfig.getString("configData", "")
        // Without cached config, pingxiang and unitsArr stay empty and the button text is left
        // unchanged.
        if (!TextUtils.isEmpty(configData)) {
            // Parses the whole cached JSON string into SysConfigBean with Gson.
            val config = Gson().fromJson<SysConfigBean>(configData, object : TypeToken<SysConfigBean>() {}.type)
            pingxiang.addAll(config.exteriors)
            unitsArr.addAll(config.units)
            //根据支付项配置设置查价按钮文字
            config.goldPaymentItem.forEach {
                // The query button text is replaced when any payment item carries this code.
                if (it.code == "p_pap") {
                    query_price.text = resources.getString(R.string.pinzhong_query)
                }
            }
        }

        //收购方式
        presenter.requestCategoryChild()
    }

    // Handles two results: a picked image, which is uploaded, and a product chosen on the search
    // page, which overwrites the product fields of the bean.
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //品种更新图片
        if (data != null && requestCode == IMAGE_CODE) {
            //添加图片返回
            val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
            //设置图片路径
            if (images.size != 0) {
                //只取第一张
                val filePath = images[0].path
                // Only the first picked image's path is uploaded. The refresh below runs before
                // the upload result, so the new image appears only once onUploadSuccess adds its
                // URL.
                val files = arrayListOf<String>()
                files.add(filePath)
                //上传文件
                presenter.requestImgFileUploadFiles(files)

                picMgrAdapter?.notifyDataSetChanged()
            } else {
                ToastUtils.show("文件获取失败")
            }
            //品种更新图片结束
        }

        //查询品种 开始
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SEARCH) {
            // Ignored unless the extra is a SearchProductSummary.
            data?.run {
                val mInfo = getSerializableExtra("data")
                mInfo?.let {
                    if (it is SearchProductSummary) {
                        //全称
                        this@PinzhongEditActivity.productsBean?.productName = it.pname
                        // The unit id is always copied. The unit name is copied only when present;
                        // otherwise just the label is cleared.
                        this@PinzhongEditActivity.productsBean?.units = it.unitsId
                        leixinView.text = this@PinzhongEditActivity.productsBean?.productName
                        //单位
                        if (it.unitsName != null) {
                            dwView.text = it.unitsName
                            this@PinzhongEditActivity.productsBean?.unitName = it.unitsName
                        } else {
                            dwView.text = ""
                        }

                        // Choosing a new product resets the exterior to the first configured
                        // option, if there is one.
                        if (pingxiang.size > 0) {
                            //品相
                            pxView.text = pingxiang[0].name
                            this@PinzhongEditActivity.productsBean?.exterior = pingxiang[0].value
                            this@PinzhongEditActivity.productsBean?.exteriorName = pingxiang[0].name
                        }

                        this@PinzhongEditActivity.productsBean?.productCode = it.pcode
                        // Both code views are hidden first and shown again only when the result
                        // has a pcode.
                        tvpCode.visibility = View.GONE
                        rlPCode.visibility = View.GONE
                        if (it.pcode != null) {
                            tvpCode.visibility = View.VISIBLE
                            rlPCode.visibility = View.VISIBLE
                            tvpCode.text = it.pcode
                            this@PinzhongEditActivity.productsBean?.productCode = it.pcode
                        }

                        // The category id is always copied; the name and label change only when
                        // categoryName is non-null.
                        this@PinzhongEditActivity.productsBean?.category = it.categoryId
                        if (it.categoryName != null) {
                            fangshiView.text = it.categoryName
                            this@PinzhongEditActivity.productsBean?.categoryName = it.categoryName
                        }

                    }
                }
            }
        }
        //查询品种 结束
    }

    /**
     * 保存录入中品种信息
     */
    fun saveData() {
        //品名
        productsBean?.productName = leixinView.text.toString()

        //品种编码 pCode
        productsBean?.productCode = tvpCode.text.toString()

        //品种数量
        val quantity = qtfyView.text.toString()
        // The entered quantity goes into both quantity and surplusQuantity; initData shows
        // surplusQuantity in this field.
        if (!TextUtils.isEmpty(quantity)) {
            productsBean?.quantity = quantity.toLong()
            //备货数量
            productsBean?.surplusQuantity = quantity.toLong()
        }

        //起始提货数量
        val minQuantity = zxqrsView.text.toString()
        if (!TextUtils.isEmpty(minQuantity)) {
            productsBean?.minQuantity = minQuantity.toLong()
        }

        //单价
        val price = djView.text.toString()
        if (!TextUtils.isEmpty(price)) {
            productsBean?.price = price.toDouble()
        }

        //图片
        productsBean?.productImages = imgList.joinToString(",") {
            // Each entry has this marker removed before joining, e.g. ["u1","u2"] becomes "u1,u2".
            it.replace("#x#x#", "")
        }
        // The codes extra is set only by the startPage overload that takes codes; without it,
        // saving finishes at once.
        val codes = intent?.getStringArrayListExtra(PinzhongChoiceActivity.KEY_CODES)
        // Counts how often the product code appears among the codes, e.g. codes A, B, A with code
        // A give 2 and show the dialog. productsBean must be non-null, or !! throws.
        if (codes != null && codes.contains(productsBean!!.productCode)) {
            val productCodes = ArrayList<String>()
            for (code in codes) {
                if (code == productsBean!!.productCode) {
                    productCodes.add(code)
                }
            }
            showHintDialog(productCodes.size)
        } else {
            finishPage()
        }
    }

    // Shows the duplicate count in a dialog; only the confirm button goes on to finishPage.
    private fun showHintDialog(count: Int) {
        val tipStr = getString(R.string.repeat_pinzhong_add_hint, count)
        val dialog = CommonStringDialog.newInstance(tipStr, "下一步", "提示", "返回检查", object : CommonStringDialog.OnClickListener {
            override fun onConfirm() {
                finishPage()
            }
        })
        dialog.showDialog(supportFragmentManager, "xxxxx")
    }

    // Returns the edited bean under "bean" and its index under "position" with RESULT_OK.
    private fun finishPage() {
        val intent = Intent()
        intent.putExtra("bean", productsBean)
        intent.putExtra("position", position)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Creates the presenter before the layout is inflated; the category request and the uploads in
    // this class depend on it.
    override fun initLayout(): View {
        presenter = CategoryPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_pinzhong_edit, null, false)
    }

    // Index of the entry in the caller's list, read from KEY_POSITION in initData (default 0) and
    // echoed back on save or delete.
    private var position = 0

    // A null list is ignored. Items are appended to categoryChildArr, not swapped in, and the
    // spinner is then rebuilt from the accumulated list.
    override fun onLoadCategory(items: ArrayList<CategoryBean>?) {
        items?.let {
            //收购方式
            categoryChildArr.addAll(it)
            initCategorySpinnerView(fangshiSpinnerView, fangshiView, categoryChildArr)//收购方式spinner列表
        }
    }

    // Request failures leave the form unchanged.
    override fun onRequestFail() {}

    // Trade details are not used on this screen.
    override fun onEidtDetial(detail: TradePanBean?) {}

    // Appends the returned full image URL to imgList, skipping a null URL, then refreshes the
    // grid.
    override fun onUploadSuccess(imageBean: ImageBean?) {
        //保存上传后的完整图片链接
        imageBean?.run {
            completeImageUrl?.let {
                imgList.add(it)
            }
        }
        picMgrAdapter?.notifyDataSetChanged()
    }

    // Extra keys for the launch intent, written by the startPage overloads below.
    companion object {
        val KEY_PRODUCTS_BEAN = "KEY_products_bean"
        val KEY_POSITION = "key_position"
        val KEY_IS_ZHENGDAN = "KEY_IS_ZHENGDAN"
        val KEY_CODES = "KEY_CODES"

        /**
         * @param context 上级页面
         * @param productsBean 选中的品种
         * @param isZhengdan 是否是整单
         * @param requestCode 请求码
         * @param position 在整单页面savedList的位置
         */
        fun startPage(
            context: Activity,
            productsBean: ProductsBean,
            isZhengdan: Boolean,
            requestCode: Int,
            position: Int
        ) {
            // Launch without duplicate codes, so saveData skips the duplicate check.
            val intent = Intent(context, PinzhongEditActivity::class.java)
            intent.putExtra(KEY_PRODUCTS_BEAN, productsBean)
            intent.putExtra(KEY_POSITION, position)
            intent.putExtra(KEY_IS_ZHENGDAN, isZhengdan)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * The only overload that passes codes, which turns on the duplicate-code dialog in
         * saveData.
         */
        fun startPage(
            context: Activity,
            productsBean: ProductsBean,
            isZhengdan: Boolean,
            codes: ArrayList<String>,
            requestCode: Int,
            position: Int
        ) {
            val intent = Intent(context, PinzhongEditActivity::class.java)
            intent.putExtra(KEY_PRODUCTS_BEAN, productsBean)
            intent.putExtra(KEY_POSITION, position)
            intent.putExtra(KEY_CODES, codes)
            intent.putExtra(KEY_IS_ZHENGDAN, isZhengdan)
            context.startActivityForResult(intent, requestCode)
        }

        fun startPage(
            context: Fragment,
            productsBean: ProductsBean,
            isZhengdan: Boolean,
            requestCode: Int,
            position: Int
        ) {
            // Fragment variant; the fragment receives the result, and requireContext throws if it
            // is not attached.
            val intent = Intent(context.requireContext(), PinzhongEditActivity::class.java)
            intent.putExtra(KEY_PRODUCTS_BEAN, productsBean)
            intent.putExtra(KEY_POSITION, position)
            intent.putExtra(KEY_IS_ZHENGDAN, isZhengdan)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
