/*
 * Drives the first step of publishing a product: it gathers variety, category, condition
 * (exterior), unit, quantity, minimum confirm quantity, unit price, other charges, expiry time and
 * pictures into one FabuTradePanBean.ProductsBean held in `bean`. initKtData adds that same `bean`
 * to the host SinglePublishActivity's FabuTradePanBean.products and wires every widget so that
 * edits write straight into it or into the shared trade bean. CategoryPresenter supplies
 * categories, image uploads and edit details through the ICategoryView callbacks.
 * setBuySellEditOrderId and setProductDetailMsg should run before initKtData, because it reads the
 * values they cache, and the next button hands control back through SinglePublishActivity.next().
 */
package com.rensalia.hudongwang.module.fabu.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CategoryBean
import com.rensalia.hudongwang.api.bean.FabuTradePanBean
import com.rensalia.hudongwang.api.bean.ImageBean
import com.rensalia.hudongwang.api.bean.SearchProductSummary
import com.rensalia.hudongwang.api.bean.SysConfigBean
import com.rensalia.hudongwang.api.bean.TradePanBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.util.Tools
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.util.getDoubleNumberString
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.isNotBlank
import com.rensalia.hudongwang.controller.util.isNotEmpty
import com.rensalia.hudongwang.controller.util.setRepaitClick
import com.rensalia.hudongwang.controller.view.photozoom.Arith
import com.rensalia.hudongwang.module.deal.activity.AutoPairingMoreActivity
import com.rensalia.hudongwang.module.fabu.activity.FaBuSearchActivity
import com.rensalia.hudongwang.module.fabu.activity.SinglePublishActivity
import com.rensalia.hudongwang.module.fabu.adapter.PublishPicAdapter
import com.rensalia.hudongwang.module.fabu.iview.ICategoryView
import com.rensalia.hudongwang.module.fabu.presenter.CategoryPresenter
import com.rensalia.hudongwang.utils.SysConfigUtil
import com.rensalia.hudongwang.view.MoneyTextWatcher
import com.rensalia.hudongwang.view.SimpleTextWatcher
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.loader.GlideImageLoader
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.util.Utils
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import com.tchhy.toast.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar

/*
 * 发布商品-第一个页面
 */
class PublishFirstFragment : BaseFragment(), ICategoryView {

    /**
     * The trade-level bean owned by SinglePublishActivity. It is only assigned in initKtData, and
     * several callbacks dereference it with !!, so those callbacks need the host to be that
     * activity.
     */
    private var fabuTradePanBean: FabuTradePanBean? = null

    /**
     * The three *Init flags gate the spinners: while one is false, the spinner's first
     * onItemSelected only sets it to true and leaves `bean` untouched. That first callback comes
     * from the automatic position-0 selection, so the flag stops that default from being taken as
     * the user's choice.
     */
    var isExteriorInit = false
    var isUnitInited = false
    var isCategoryInit = false
    /**
     * While false, initKtData fills in a default expiry 48 hours ahead.
     */
    var isDefExpiryDate = false
    /**
     * Set to true by refreshData once an existing order's details have been loaded.
     */
    var isShowEditDetial = false
    /**
     * Set through setBuySellEditOrderId. When it is non-empty, initKtData requests the order's
     * details for editing.
     */
    private var orderId: String? = null

    /**
     * These four values are cached by setProductDetailMsg so that initKtData can push them into
     * `bean` and the views once the layout exists.
     */
    private var categoryName: String? = null
    private var unitName: String? = null
    private var name: String? = null
    private var pcode: String? = null
    /**
     * Created in initLayout, so initData and every presenter call depend on initLayout having run
     * first.
     */
    private lateinit var presenter: CategoryPresenter

    override fun initWidget() {

    }


    /**
     * Builds the presenter before inflating, so the presenter is ready when the framework later
     * calls initData.
     */
    override fun initLayout(): View {
        presenter = CategoryPresenter(requireContext(), this)
        return layoutInflater.inflate(R.layout.fragment_publish_first, null, false)
    }

    //品相数据
    private var exteriors = ArrayList<SysConfigBean.ExteriorsBean>()

    //单位数据
    private var unitsArr = ArrayList<SysConfigBean.UnitsBean>()

    //子分类
    private val categoryChildArr = ArrayList<CategoryBean>()

    /**
     * Backed directly by imgList, so every change to imgList needs a notifyDataSetChanged to show
     * up.
     */
    private var picMgrAdapter: PublishPicAdapter? = null


    private val path = ArrayList<String>()
    /**
     * Request code for the image picker started in choicePic; onActivityResult matches on it.
     */
    private val IMAGE_CODE: Int = 13432
    /**
     * Holds the uploaded image URLs from onUploadSuccess, plus existing viewPins in edit mode. The
     * next button joins them with commas into productImages.
     */
    private var imgList = ArrayList<String>()

    /**
     * 旋转动画
     */

    private val mRotateInAnimation = RotateAnimation(
        0f,
        180f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )// 旋转动画
    /**
     * Reverses mRotateInAnimation, rotating from 180 back to 0 degrees around the view's centre.
     * Together they flip the expiry arrow while the date picker is open.
     */
    private val mRotateOutAnimation = RotateAnimation(
        180f,
        0F,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )// 旋转动画

    /**
     * Runs after the view exists, since every lookup goes through getView(). It loads the
     * condition and unit lists, attaches all listeners and then applies the cached edit or product
     * values.
     */
    override fun initKtData() {
        super.initKtData()

        // Adds the same `bean` instance to the parent's product list, so every later write to
        // `bean` is visible to the activity without copying. Each call adds another reference to
        // the list.
        if(activity is SinglePublishActivity){
            fabuTradePanBean = (activity as SinglePublishActivity).fabuTradePanBean
            fabuTradePanBean!!.products!!.add(bean)
        }

        //获取本地参数
        val configData = LocalConfig.getString("configData", "")
        // configData is stored JSON. When it is empty, exteriors and unitsArr stay empty, and the
        // spinner setup below shows "无数据" and leaves both spinners disabled.
        if (!TextUtils.isEmpty(configData)) {
            val sysConfigBean =
                Gson().fromJson(configData, object :
                    TypeToken<SysConfigBean>() {}.type) as SysConfigBean
            exteriors.addAll(sysConfigBean.exteriors)
            unitsArr.addAll(sysConfigBean.units)
            SysConfigUtil.getGoldPaymentItem("p_pap").coinNumbers
            getView()?.findViewById<TextView>(R.id.query_price)!!
                .setText(resources.getString(R.string.pinzhong_query))
        }


        // Opens the matching screen for the chosen variety. A blank name shows a toast. A name
        // without a product code does nothing.
        getView()?.findViewById<TextView>(R.id.query_price)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var pid = bean.productCode
                    var pname = bean.productName
                    if (TextUtils.isEmpty(pname)) {
                        ToastUtils.show("请选择品种")
                        return
                    }

                    if (pid != null && pname != null) {
                        AutoPairingMoreActivity.startActivity(requireActivity(), pid, pname)
                    }
                }
            })
        // Checks the fields in a fixed order and toasts only the first one missing: variety,
        // category, condition, unit, quantity, minimum confirm quantity, price. Only when all pass
        // does it store the images and call next(). These checks run even when updateNextBtnStatus
        // has enabled the button.
        getView()?.findViewById<TextView>(R.id.btn_next)!!.setOnClickListener {

            if(TextUtils.isEmpty(bean.productName)){
                ToastUtils.show("请选择品种")
                return@setOnClickListener
            }

            if(TextUtils.isEmpty(bean.category)){
                ToastUtils.show("请选择商品分类")
                return@setOnClickListener
            }

            if(TextUtils.isEmpty(bean.exteriorName)){
                ToastUtils.show("请选择品相")
                return@setOnClickListener
            }

            if(TextUtils.isEmpty(bean.unitName)){
                ToastUtils.show("请选择单位")
                return@setOnClickListener
            }

            val qtfyView = getView()?.findViewById<EditText>(R.id.qtfyView)!!
            if(TextUtils.isEmpty(qtfyView.text.toString())){
                ToastUtils.show("请输入数量")
                return@setOnClickListener
            }

            val zxqrsView = getView()?.findViewById<EditText>(R.id.zxqrsView)!!
            if(TextUtils.isEmpty(zxqrsView.text.toString())){
                ToastUtils.show("请输入最小确认数")
                return@setOnClickListener
            }

            val djView = getView()?.findViewById<EditText>(R.id.djView)!!
            if(TextUtils.isEmpty(djView.text.toString())){
                ToastUtils.show("请输入单价")
                return@setOnClickListener
            }

            // Joins with a comma before every item except the first. For example, ["a","b"]
            // becomes "a,b", and an empty list gives an empty string.
            val sb = StringBuilder()
            imgList.forEachIndexed { index, s ->
                if (index > 0)
                    sb.append(",")
                sb.append(s)
            }
            bean.productImages = sb.toString()

            (activity as SinglePublishActivity).next()
        }


        // Starts the product search. Its result comes back in onActivityResult under
        // REQUEST_SEARCH.
        getView()?.findViewById<TextView>(R.id.tv_product_name)!!.setOnClickListener {
            FaBuSearchActivity.startPage(this, REQUEST_SEARCH, false)
        }

        // 品相
        getView()?.findViewById<AppCompatSpinner>(R.id.spinner_exterior)!!.isEnabled = false
        // 单位
        getView()?.findViewById<AppCompatSpinner>(R.id.spinner_unit_name)!!.isEnabled = false


        // Both spinner setups run after the config lists are loaded above. They enable their
        // spinner only when the list is non-empty.
        initExteriorSpinnerView(
            getView()?.findViewById<AppCompatSpinner>(R.id.spinner_exterior)!!,
            getView()?.findViewById<TextView>(R.id.tv_exterior)!!,
            exteriors
        )


        initUnitSpinnerView(
            getView()?.findViewById<AppCompatSpinner>(R.id.spinner_unit_name)!!,
            getView()?.findViewById<TextView>(R.id.tv_unit_name)!!,
            unitsArr
        )
        // Price watcher. When both price and quantity have text, the subtotal becomes quantity ×
        // price plus other charges, computed with Arith. For example, quantity 10 and price 2.5
        // give "25.0", which is then added to the other amount. Clearing the price blanks the
        // subtotal and nulls bean.price.
        getView()?.findViewById<EditText>(R.id.djView)!!.addTextChangedListener(
            MoneyTextWatcher(
                editText = getView()?.findViewById<EditText>(R.id.djView)!!,
                block = {
                    if (it.length > 0) {
                        if (this@PublishFirstFragment.getView()?.findViewById<EditText>(R.id.qtfyView)!!.getTrimText().length > 0) {
                            this@PublishFirstFragment.getView()?.findViewById<TextView>(R.id.xjjeView)!!.text =
                                Arith.add(
                                    Arith.mul(
                                        this@PublishFirstFragment.getView()?.findViewById<EditText>(R.id.qtfyView)!!
                                            .getTrimText().toDouble(), this@PublishFirstFragment
                                            .getView()?.findViewById<EditText>(R.id.djView)!!.getTrimText().toDouble()
                                    ).toString(), getView()?.findViewById<EditText>(R.id.otherAmount)!!.getDoubleNumberString()
                                )
                        }

                        bean.price = it.toDouble()
                    } else {
                        this@PublishFirstFragment.getView()?.findViewById<TextView>(R.id.xjjeView)!!.text =
                            ""
                        bean.price = null
                    }
                    this@PublishFirstFragment.updateNextBtnStatus()
                })
        )

        // Stores the raw other-charges text on the trade bean. updateNextBtnStatus requires that
        // text to be non-empty. The subtotal is recomputed only when a quantity is present.
        getView()?.findViewById<EditText>(R.id.otherAmount)!!.addTextChangedListener(
            MoneyTextWatcher(
                editText = getView()?.findViewById<EditText>(R.id.otherAmount)!!,
                block = {
                    if (this@PublishFirstFragment.getView()?.findViewById<EditText>(R.id.qtfyView)!!.getTrimText().length > 0) {
                        this@PublishFirstFragment.getView()?.findViewById<TextView>(R.id.xjjeView)!!.text =
                            Arith.add(
                                Arith.mul(
                                    this@PublishFirstFragment.getView()?.findViewById<EditText>(R.id.qtfyView)!!
                                        .getTrimText().toDouble(), this@PublishFirstFragment
                                        .getView()?.findViewById<EditText>(R.id.djView)!!.getTrimText().toDouble()
                                ).toString(), getView()?.findViewById<EditText>(R.id.otherAmount)!!.getDoubleNumberString()
                            )
                    }
                    this@PublishFirstFragment.fabuTradePanBean!!.otherCharges = it
                    this@PublishFirstFragment.updateNextBtnStatus()
                })
        )


        // Quantity watcher. It mirrors the price watcher's subtotal logic and writes bean.quantity
        // as a Long. Unlike the price watcher, it does not refresh the next button.
        getView()?.findViewById<EditText>(R.id.qtfyView)!!.addTextChangedListener(
            SimpleTextWatcher(
                block = {

                    if (it.length > 0) {
                        if (this@PublishFirstFragment.getView()?.findViewById<EditText>(R.id.djView)!!.getTrimText().length > 0) {
                            this@PublishFirstFragment.getView()?.findViewById<TextView>(R.id.xjjeView)!!.text =
                                Arith.add(
                                    Arith.mul(
                                        this@PublishFirstFragment.getView()?.findViewById<EditText>(R.id.qtfyView)!!
                                            .getTrimText().toDouble(), this@PublishFirstFragment
                                            .getView()?.findViewById<EditText>(R.id.djView)!!.getTrimText().toDouble()
                                    ).toString(), getView()?.findViewById<EditText>(R.id.otherAmount)!!.getDoubleNumberString()
                                )
                        }

                        bean.quantity = it.toLong()
                    } else {
                        this@PublishFirstFragment.getView()?.findViewById<TextView>(R.id.xjjeView)!!.text =
                            ""
                        bean.quantity = null
                    }
                })
        )

        // Copies the quantity text into the minimum confirm field. The zxqrsView watcher then
        // picks it up into bean.minQuantity.
        getView()?.findViewById<TextView>(R.id.yiqizou)!!.setOnClickListener {
            if (this@PublishFirstFragment.getView()?.findViewById<EditText>(R.id.qtfyView)!!.isNotEmpty()) {
                this@PublishFirstFragment.getView()?.findViewById<EditText>(R.id.zxqrsView)!!
                    .setText(this@PublishFirstFragment.getView()?.findViewById<EditText>(R.id.qtfyView)!!.getTrimText())
                this@PublishFirstFragment.updateNextBtnStatus()
            }
        }


        // Sets the minimum confirm quantity to 100 only when the quantity is at least 100. For
        // example, quantity 80 changes nothing, while 250 sets "100".
        getView()?.findViewById<TextView>(R.id.tv_baiban)!!.setOnClickListener {
            if (this@PublishFirstFragment.getView()?.findViewById<EditText>(R.id.qtfyView)!!.isNotEmpty()) {
                if (this@PublishFirstFragment.getView()?.findViewById<EditText>(R.id.qtfyView)!!
                        .getTrimText().toInt() >= 100
                ) {
                    this@PublishFirstFragment.getView()?.findViewById<EditText>(R.id.zxqrsView)!!
                        .setText("100")
                    this@PublishFirstFragment.updateNextBtnStatus()
                }
            }
        }

        // Writes only non-blank text, so clearing the field leaves the previous bean.minQuantity
        // in place.
        getView()?.findViewById<EditText>(R.id.zxqrsView)!!.addTextChangedListener(
            SimpleTextWatcher(
                block = {
                    if (it.isNotBlank()) {
                        bean.minQuantity = it.toLong()
                    }
                })
        )

        // 172,800,000 ms is 48 hours, so the default expiry is two days from now.
        var defExpiryDate = System.currentTimeMillis() + (172800000)

        if (!isDefExpiryDate) {
            fabuTradePanBean?.expiryDate = defExpiryDate
            getView()?.findViewById<TextView>(R.id.yxqView)!!
                .setText(Tools.stampToDate(defExpiryDate.toString(), "yyyy/MM/dd HH:mm"))
        }

        // The picker limits the choice to between now and 30 days ahead (1000 × 60 × 60 × 24 × 30
        // ms). The arrow rotates in when the picker opens and rotates back in the set callback,
        // which also stores the chosen time on the trade bean.
        getView()?.findViewById<TextView>(R.id.yxqView)!!.setOnClickListener {
            val moreView = getView()?.findViewById<ImageView>(R.id.yxqMoreView)!!
            rotateInAnimation(moreView)
            TimePickerDialog.Builder().setCyclic(false)
                .setWheelItemTextNormalColor(Color.parseColor("#9EA7B9"))
                .setWheelItemTextSelectorColor(Color.parseColor("#333333"))
                .setWheelItemTextSize(18)
                .setMaxMillseconds(System.currentTimeMillis() + (1000L * 60 * 60 * 24 * 30))
                .setMinMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setTitleStringId("有效期")
                .setCallBack(OnDateSetListener { timeMillSeconds: Long ->
                    this@PublishFirstFragment.getView()?.findViewById<TextView>(R.id.yxqView)!!
                        .setText(Tools.stampToDate(timeMillSeconds.toString(), "yyyy/MM/dd HH:mm"))
                    val moreView = getView()?.findViewById<ImageView>(R.id.yxqMoreView)!!
                    rotateOutAnimation(moreView)
                    fabuTradePanBean?.let {
                        it.expiryDate = timeMillSeconds
                    }
                    this@PublishFirstFragment.updateNextBtnStatus()
                }).build()
                .show(childFragmentManager, "yxqMoreView")
        }


        // Lays the pictures out in 3 columns with 5dp spacing between items.
        getView()?.findViewById<RecyclerView>(R.id.rv_pic)!!.layoutManager =
            GridLayoutManager(
                requireContext(), 3
            )


        getView()?.findViewById<RecyclerView>(R.id.rv_pic)!!.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                Utils.dp2px(requireContext(), 5f), false
            )
        )

        // The add cell opens the image picker, and delete removes by adapter position from the
        // shared imgList.
        picMgrAdapter = PublishPicAdapter(
            requireActivity(),
            imgList,
            object : PublishPicAdapter.OnImageDisplayListener {
                override fun onAddPicture() {

                    choicePic()
                }

                override fun deletePic(position: Int) {

                    imgList.removeAt(position)
                    picMgrAdapter?.notifyDataSetChanged()
                }
            }
        )
        getView()?.findViewById<RecyclerView>(R.id.rv_pic)!!.adapter = picMgrAdapter

        // Edit mode. The presenter answers through onEidtDetial, which calls refreshData.
        if (!TextUtils.isEmpty(orderId)) {
            presenter.getTradeEditDetail(orderId)
        }

        // Applies values cached by setProductDetailMsg. Setting isCategoryInit first lets the
        // category spinner's first selection write its id into `bean`.
        if (name != null) {
            bean.productName = name!!
            getView()?.findViewById<TextView>(R.id.tv_product_name)!!.let {
                it.text = bean.productName
            }
        }


        if (categoryName != null) {
            isCategoryInit = true
            bean.categoryName = categoryName!!
            getView()?.findViewById<TextView>(R.id.tv_product_category)!!.let {
                it.text = categoryName
            }

        }

        if (pcode != null) {
            bean.productCode = pcode!!
            getView()?.findViewById<TextView>(R.id.tvpCode)!!.let {
                it.text = pcode
            }
        }

        if (unitName != null) {
            bean.unitName = unitName!!
            getView()?.findViewById<TextView>(R.id.tv_unit_name)!!.let {
                it.text = unitName
            }
        }



        // The product-code row and its divider show only when a code is present.
        val layout = getView()?.findViewById<RelativeLayout>(R.id.rlPCode)
        layout?.visibility = if (!TextUtils.isEmpty(pcode)) View.VISIBLE else View.GONE

        getView()?.findViewById<View>(R.id.pcode_view)!!.visibility =
            if (!TextUtils.isEmpty(pcode)) View.VISIBLE else View.GONE

        // The three quick-expiry buttons act as one exclusive group: the tapped one is selected
        // and the other two are cleared. Each sets expiry to now plus 1, 15 or 30 days via
        // getTimeSp.
        getView()?.findViewById<Button>(R.id.btnOneDay)!!.setOnClickListener {
            it.isSelected = true
            getView()?.findViewById<Button>(R.id.btnHelfMonth)!!.isSelected = false
            getView()?.findViewById<Button>(R.id.btnOneMonth)!!.isSelected = false
            val timeSp = getTimeSp(1)
            getView()?.findViewById<TextView>(R.id.yxqView)!!
                .setText(Tools.stampToDate(timeSp.toString(), "yyyy/MM/dd HH:mm"))
            fabuTradePanBean?.expiryDate = timeSp
        }

        getView()?.findViewById<Button>(R.id.btnHelfMonth)!!.setOnClickListener {
            it.isSelected = true
            getView()?.findViewById<Button>(R.id.btnOneDay)!!.isSelected = false
            getView()?.findViewById<Button>(R.id.btnOneMonth)!!.isSelected = false
            val timeSp1 = getTimeSp(15)
            getView()?.findViewById<TextView>(R.id.yxqView)!!
                .setText(Tools.stampToDate(timeSp1.toString(), "yyyy/MM/dd HH:mm"))
            fabuTradePanBean?.expiryDate = (timeSp1)
        }
        getView()?.findViewById<Button>(R.id.btnOneMonth)!!.setOnClickListener {
            it.isSelected = true
            getView()?.findViewById<Button>(R.id.btnOneDay)!!.isSelected = false
            getView()?.findViewById<Button>(R.id.btnHelfMonth)!!.isSelected = false
            val timeSp2 = getTimeSp(30)
            getView()?.findViewById<TextView>(R.id.yxqView)!!
                .setText(Tools.stampToDate(timeSp2.toString(), "yyyy/MM/dd HH:mm"))
            fabuTradePanBean?.expiryDate = timeSp2
        }

    }
    /**
     * Adds the given number of days to the current date and time, keeping hour and minute. The buttons pass 1, 15
     * or 30. Month rollover is done by hand and handles at most one month boundary.
     */
    private fun getTimeSp(days: Int): Long {
        val calendar =
            Calendar.getInstance() //调用Calendar类中的一个静态方法getInstance(),返回一个Calendar对象

        val year =
            calendar[Calendar.YEAR] //调用Calender类中的get()方法,返回calendar的属性(YEAR),赋值给year

        // Calendar months are 0-based, so adding 1 puts `month` in 1..12 for the checks below.
        val month = calendar[Calendar.MONTH] + 1

        var day = calendar[Calendar.DATE]

        val hour = calendar[Calendar.HOUR_OF_DAY]

        val minute = calendar[Calendar.MINUTE]

        day += days


        var newYear = year
        var newMonth = month
        var newDay = day
        // Months 1, 3, 5, 7, 8, 10 and 12 count as 31 days, and every other month counts its
        // actual length. Example: Jan 25 + 15 gives day 40 > 31, so Feb 9.
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            if (day > 31) {
                newDay = day - 31
                newMonth++
            }
        } else {
            // Uses the current month's real length. For example, April 20 + 15 = 35 > 30 gives May
            // 5.
            if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                newDay = day - calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                newMonth++
            }
        }

        // Year rollover. Dec 20 + 15 = 35 > 31 gives month 13 and day 4, which becomes January 4
        // of the next year.
        if (newMonth > 12) {
            newYear++
            newMonth -= 12
        }
        val dayStr = "${newYear}/${newMonth}/${newDay} ${hour}:${minute}"
        // Parsed in the default time zone and locale, so the result keeps today's hour and minute
        // but drops seconds.
        val date = SimpleDateFormat("yyyy/MM/dd HH:mm").parse(dayStr)

        return date.time
    }

    /**
     * Must be called before initKtData, which is where the edit request is issued.
     */
    fun setBuySellEditOrderId(oid: String?) {
        this.orderId = oid
    }

    /**
     * Writes the values into `bean` at once, and into the views only if the layout already exists,
     * hence the safe calls. The values are also cached for initKtData. In edit mode, the unit and
     * condition flags are set to true so their first spinner callbacks write position 0 into
     * `bean`, while the category flag is cleared so its first callback is skipped.
     */
    fun setProductDetailMsg(name: String?, pcode: String?, categoryName: String?, unit: String?, isEidtDetail: Boolean) {
        this.name = name
        this.pcode = pcode
        this.categoryName = categoryName
        this.unitName = unit

        bean.productName = name
        getView()?.findViewById<TextView>(R.id.tv_product_name)?.let {
            it.text = name
        }


        bean.categoryName = categoryName
        getView()?.findViewById<TextView>(R.id.tv_product_category)?.let {
            it.text = categoryName
        }

        bean.productCode = pcode
        getView()?.findViewById<TextView>(R.id.tvpCode)?.let {
            it.text = pcode
        }

        bean.unitName = unit
        getView()?.findViewById<TextView>(R.id.tv_unit_name)?.let {
            it.text = unit
        }

        if(isEidtDetail){
            isCategoryInit = false
            isUnitInited = true
            isExteriorInit = true
        }
    }

    /**
     * The single product entry this page edits. It is shared by reference with the trade bean's
     * products list.
     */
    private val bean = FabuTradePanBean.ProductsBean()
    val REQUEST_HEAD_PIC_PHOTO = 4408
    /**
     * Request code for FaBuSearchActivity, matched in onActivityResult.
     */
    val REQUEST_SEARCH = 14484


    /**
     * fillAfter keeps the arrow at 180 degrees after the 500 ms animation ends, until
     * rotateOutAnimation turns it back.
     */
    fun rotateInAnimation(view: ImageView) {
        mRotateInAnimation.fillAfter = true
        mRotateInAnimation.duration = 500
        view.startAnimation(mRotateInAnimation)
    }


    fun rotateOutAnimation(view: ImageView) {
        mRotateOutAnimation.fillAfter = true
        mRotateOutAnimation.duration = 500
        view.startAnimation(mRotateOutAnimation)
    }

    /**
     * Enables the next button only when expiry, product name, price, condition value, units and
     * non-empty other charges are all set, and minQuantity is not 0. Category and quantity are not
     * part of this check; the click handler checks them instead.
     */
    fun updateNextBtnStatus() {
        val button = getView()?.findViewById<TextView>(R.id.btn_next)!!

        var isFormComplete = fabuTradePanBean!!.expiryDate != null &&
                bean.productName != null &&
                bean.price != null &&
                bean.exterior != null &&
                bean.minQuantity != 0L &&
                bean.units != null &&
                fabuTradePanBean!!.otherCharges != null &&
                fabuTradePanBean!!.otherCharges!!.length > 0

        if (isFormComplete) {
            button.isEnabled = true
        } else {
            button.isEnabled = false
        }

    }

    /**
     * Loads the categories. The result arrives in onLoadCategory, which builds the category
     * spinner.
     */
    override fun initData() {
        presenter.requestCategoryChild()
    }


    /**
     * ImagePicker is a singleton, so these settings (camera shown, no crop, single selection)
     * apply to the shared instance. The result returns under IMAGE_CODE.
     */
    fun choicePic() {
        var intent = Intent(requireActivity(), ImageGridActivity::class.java)
        ImagePicker.getInstance().setImageLoader(GlideImageLoader())
        ImagePicker.getInstance().showCamera = true
        ImagePicker.getInstance().isCrop = false
        ImagePicker.getInstance().setMultiMode(false)
        ImagePicker.getInstance().setMultiMode(false)

        startActivityForResult(intent, IMAGE_CODE)

    }


    /**
     * With a null or empty list, it toasts and returns before enabling the spinner or attaching an
     * adapter.
     */
    private fun initExteriorSpinnerView(
        spinnerView: Spinner?, showTextView: TextView?,
        name: ArrayList<SysConfigBean.ExteriorsBean>?
    ) {
        if (name == null || name.size == 0) {
            ToastUtils.show("无数据")
            return
        }
        spinnerView?.isEnabled = true
        val context = requireContext()
        val adapter = ArrayAdapter<String>(
            context,
            R.layout.simple_spinner_item,
            name.map { it.name })
        spinnerView?.let {
            it.setRepaitClick()
        }
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinnerView?.adapter = adapter
        //第一步添加选中监听事件
        spinnerView?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // Skips the first automatic selection unless the flag was already set. After that,
                // each pick writes the condition value and its name.
                if (isExteriorInit) {
                    showTextView?.text = name[position].name
                    bean.exterior = name[position].value
                    bean.exteriorName = name[position].name
                }
                updateNextBtnStatus()
                isExteriorInit = true
            }
        }
    }

    /**
     * Same gating scheme as the condition spinner, but this one writes unitName and units.
     */
    private fun initUnitSpinnerView(
        spinnerView: Spinner, showTextView: TextView,
        name: ArrayList<SysConfigBean.UnitsBean>?
    ) {
        if (name == null || name.size == 0) {
            ToastUtils.show("无数据")
            return
        }

        spinnerView.isEnabled = true
        val context = requireContext()
        val adapter = ArrayAdapter<String>(
            context,
            R.layout.simple_spinner_item,
            name.map { it.name })
        spinnerView.setRepaitClick()
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinnerView.adapter = adapter
        spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                if (isUnitInited) {
                    showTextView.text = name[position].name
                    bean.unitName = name[position].name
                    bean.units = name[position].value
                }
                updateNextBtnStatus()
                isUnitInited = true
            }

        }

        // Preselects the entry whose name matches the cached unitName. The `return` inside the
        // inline forEachIndexed exits initUnitSpinnerView at the first match.
        if (!TextUtils.isEmpty(unitName)) {
            name.forEachIndexed { index, s ->
                if (unitName == s.name) {
                    spinnerView.setSelection(index)
                    return
                }
            }
        }

    }

    /**
     * Like the other spinners, except onNothingSelected also sets the flag. On selection it writes
     * the category name and its id into bean.category, which the next button requires.
     */
    private fun initCategorySpinnerView(
        spinnerView: Spinner, showTextView: TextView,
        name: ArrayList<CategoryBean>?
    ) {
        if (name == null || name.size == 0) {
            ToastUtils.show("无数据")
            return
        }
        spinnerView.isEnabled = true
        spinnerView.setRepaitClick()
        val context = requireContext()
        val adapter = ArrayAdapter<String>(
            context,
            R.layout.simple_spinner_item,
            name.map { it.name })
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinnerView.adapter = adapter
        spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                isCategoryInit = true
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                if (isCategoryInit) {
                    showTextView.text = name[position].name
                    bean.categoryName = name[position].name
                    bean.category = name[position].id
                }
                isCategoryInit = true
                updateNextBtnStatus()
            }

        }

        // Preselects the cached category by name, stopping at the first match.
        if (!TextUtils.isEmpty(categoryName)) {
            name.forEachIndexed { index, s ->
                if (categoryName == s.name) {
                    spinnerView.setSelection(index)
                    return
                }

            }
        }

    }


    /**
     * Image result. Only the first picked item is uploaded, and resultCode is not checked here.
     * The uploaded URL comes back through onUploadSuccess.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && requestCode == IMAGE_CODE) {
            val images =
                data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
            if (images.size == 0) {
                ToastUtils.show("文件获取失败")
            } else {
                val fileUploadFilePath = ArrayList<String>()
                fileUploadFilePath.add(images[0].path)
                presenter.requestImgFileUploadFiles(fileUploadFilePath)
            }
        }

        // A SearchProductSummary fills name, code, category, units and product code, and hides the
        // category spinner because the category comes from the search. A plain String sets only
        // the product name.
        if (requestCode == REQUEST_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            val obj = data.getSerializableExtra("data")
            if (obj is SearchProductSummary) {
                getView()?.findViewById<AppCompatSpinner>(R.id.spinner_product_category)!!
                    .visibility = View.GONE

                bean.categoryName = obj.categoryName
                bean.productName = obj.pname
                bean.units = obj.unitsId

                val categoryId = obj.categoryId

                getView()?.findViewById<TextView>(R.id.tv_product_name)!!
                    .let { it.text = bean.productName }
                // Setting isUnitInited here means any later unit spinner change is written
                // straight into `bean`.
                if(obj.unitsName!=null){
                    isUnitInited = true
                    bean.unitName = obj.unitsName
                    getView()?.findViewById<TextView>(R.id.tv_unit_name)!!.let { it.text =
                        obj.unitsName
                    }
                }

                val layout = getView()?.findViewById<RelativeLayout>(R.id.rlPCode)
                layout?.visibility = if (!TextUtils.isEmpty(obj.pcode)) View.VISIBLE else View.GONE

                getView()?.findViewById<View>(R.id.pcode_view)!!.visibility =
                    if (!TextUtils.isEmpty(obj.pcode)) View.VISIBLE else View.GONE
                // With a non-empty categoryId, the condition defaults to the first config entry.
                // For example, exteriors [A, B] picks A.
                if (exteriors.size > 0) {
                    if (!TextUtils.isEmpty(categoryId)) {
                        getView()?.findViewById<TextView>(R.id.tv_exterior)!!
                            .let { it.text = exteriors.get(0).name }
                        bean.exterior = exteriors.get(0).value
                        bean.exteriorName = exteriors.get(0).name
                    }
                }
                getView()?.findViewById<TextView>(R.id.tvpCode)!!.let { it.text = obj.pcode }
                bean.productCode = obj.pcode
                bean.category = obj.categoryId
                var categoryName = obj.categoryName

                if (categoryName != null) {
                    isCategoryInit = true
                    bean.categoryName = categoryName!!
                    getView()?.findViewById<TextView>(R.id.tv_product_category)!!.let {
                        it.text = categoryName
                    }
                }
                updateNextBtnStatus()
            } else if (obj is String) {
                bean.productName = obj
                getView()?.findViewById<TextView>(R.id.tv_product_name)!!.let { it.text = obj }
            }
        }

    }

    /**
     * Each call appends to categoryChildArr before rebuilding the spinner, so a repeated load
     * shows each category twice.
     */
    override fun onLoadCategory(items: ArrayList<CategoryBean>?) {

        if (items != null) {
            categoryChildArr.addAll(items)
            val spinnerView = getView()?.findViewById<AppCompatSpinner>(R.id.spinner_product_category)!!
            initCategorySpinnerView(
                spinnerView,
                getView()?.findViewById<TextView>(R.id.tv_product_category)!!, categoryChildArr
            )
        }
    }

    override fun onEidtDetial(tradePanBean: TradePanBean?) {
        tradePanBean?.let { refreshData(it) }
    }

    /**
     * Loads an existing order for editing. Trade-level fields go into fabuTradePanBean, and the
     * first product goes into `bean` and the views. Condition is matched by name against the
     * config list only when the category id is above 0.
     */
    fun refreshData(tradePanBean: TradePanBean) {
        isShowEditDetial = true
        // An empty orderId becomes 0.
        val orderId =
            if (!TextUtils.isEmpty(tradePanBean.orderId)) tradePanBean.orderId?.toLong()!! else 0L
        fabuTradePanBean?.orderId = orderId

        fabuTradePanBean?.deliveryMethods = (tradePanBean.deliveryMethods)


        if (!TextUtils.isEmpty(tradePanBean.expiryDate)) {
            // The server expiry format uses dashes, while the display uses "yyyy/MM/dd HH:mm".
            val expiryDate = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(tradePanBean.expiryDate)
            fabuTradePanBean?.expiryDate = (expiryDate.time)
            getView()?.findViewById<TextView>(R.id.yxqView)!!
                .setText(Tools.stampToDate(expiryDate.time.toString(), "yyyy/MM/dd HH:mm"))
        }
        fabuTradePanBean?.agent = (tradePanBean.agent)
        fabuTradePanBean?.city = (tradePanBean.city)
        fabuTradePanBean?.province = (tradePanBean.province)
        fabuTradePanBean?.receive = (tradePanBean.receive.toString())
        fabuTradePanBean?.remark = (tradePanBean.remark)
        fabuTradePanBean?.redFire = (tradePanBean.redFire)
        fabuTradePanBean?.otherCharges = (tradePanBean.otherCharges)
        fabuTradePanBean?.anonymous = (tradePanBean.anonymous)
        fabuTradePanBean?.tradeType = (tradePanBean.tradeType)
        fabuTradePanBean?.publishWay = (tradePanBean.publishWay)
        fabuTradePanBean?.tradeWays = (tradePanBean.tradeWays)
        // The boolean flag is stored on the trade bean as 1 or 0.
        if (tradePanBean.propPayType) {
            fabuTradePanBean?.propPayType = (1)
        } else {
            fabuTradePanBean?.propPayType = (0)
        }

        fabuTradePanBean?.prop = (tradePanBean.prop)
        fabuTradePanBean?.agent = (tradePanBean.agent)

        val product = tradePanBean.products?.get(0)

        bean.categoryName = product?.categoryName
        bean.productName = product?.productName
        bean.units = product?.units

        val category = product?.category
        getView()?.findViewById<TextView>(R.id.tv_product_name)!!
            .let { it.text = product?.productName }

        bean.unitName = product?.unitsName
        getView()?.findViewById<TextView>(R.id.tv_unit_name)!!
            .let { it.text = product?.unitsName }
        val layout = getView()?.findViewById<RelativeLayout>(R.id.rlPCode)
        layout?.visibility =
            if (!TextUtils.isEmpty(product?.productCode)) View.VISIBLE else View.GONE

        getView()?.findViewById<View>(R.id.pcode_view)!!.visibility =
            if (!TextUtils.isEmpty(product?.productCode)) View.VISIBLE else View.GONE
        if (exteriors.size > 0) {
            if (category!! > 0) {
                val exteriorName = product?.exteriorName
                exteriors.forEachIndexed { index, s ->
                    if (exteriorName == s.name) {
                        getView()?.findViewById<TextView>(R.id.tv_exterior)!!
                            .let { it.text = s.name }
                        bean.exterior = s.value
                        bean.exteriorName = s.name
                    }

                }
            }
        }

        // setText notifies the watchers registered in initKtData, so quantity, minimum, price and
        // other charges in the beans follow these values. Because otherAmount is set last, its
        // watcher can replace the amount written to xjjeView just before, whenever a quantity is
        // present.
        getView()?.findViewById<EditText>(R.id.qtfyView)!!.setText(product?.surplusQuantity.toString())
        getView()?.findViewById<EditText>(R.id.zxqrsView)!!.setText(product?.minQuantity.toString())
        getView()?.findViewById<EditText>(R.id.djView)!!.setText(product?.price.toString())
        getView()?.findViewById<TextView>(R.id.xjjeView)!!.let { it.text = tradePanBean.amount.toString() }
        getView()?.findViewById<EditText>(R.id.otherAmount)!!.setText(tradePanBean.otherCharges.toString())

        getView()?.findViewById<TextView>(R.id.tvpCode)!!.let { it.text = product?.productCode }
        bean.productCode = product?.productCode
        bean.productName = product?.productName
        bean.category = product?.category.toString()
        var categoryName = bean.categoryName

        if (categoryName != null) {
            isCategoryInit = true
            bean.categoryName = categoryName!!
            getView()?.findViewById<TextView>(R.id.tv_product_category)!!.let {
                it.text = categoryName
            }
        }
        //加载图片
        val viewPins = product?.viewPins
        // Existing picture URLs are appended to imgList, and the adapter is switched to its
        // edit-detail display.
        if (viewPins != null) {
            imgList.addAll(viewPins)
            picMgrAdapter?.let {
                it.isShowEditDetial = true
                it.notifyDataSetChanged()
            }

        }

        updateNextBtnStatus()

    }

    /**
     * Adds the uploaded URL only when one came back, but refreshes the grid either way.
     */
    override fun onUploadSuccess(imageBean: ImageBean?) {

        if (imageBean != null) {
            if (imageBean.completeImageUrl != null) {
                imgList.add(imageBean.completeImageUrl!!)
            }
        }
        picMgrAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns quantity × price, or null if either is missing. For example, 2.5 × 10 gives 25.0.
     * Other charges are not included.
     */
    fun getTotalMoney(): Double? {
        return (bean.price?.toDouble())?.let { bean.quantity?.times(it) }
    }


    companion object {
        @JvmStatic
        fun newInstance(): PublishFirstFragment {
            // Attaches an empty arguments Bundle; nothing is read from it in this class.
            return PublishFirstFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Presenter failures cause no toast or state change here.
     */
    override fun onRequestFail() {

    }
}
