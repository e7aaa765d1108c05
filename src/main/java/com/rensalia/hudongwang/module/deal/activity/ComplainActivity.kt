/*
 * Complaint form for an order. Text watchers and the role buttons write the user's input into one
 * ComplaintReqBean. The picker adds images one at a time to imgList, which is shown in a
 * three-column grid. On commit the content must be non-empty. Without images the request goes
 * straight to the presenter. With images the presenter uploads them first, and uploadSuccess joins
 * the returned URLs into the screenshot field before submitting. A successful submit shows a toast
 * and closes the screen.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ComplaintReqBean
import com.rensalia.hudongwang.api.bean.UploadImageBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.deal.adapter.PicComplainAdapter
import com.rensalia.hudongwang.module.deal.iview.IComplDetailView
import com.rensalia.hudongwang.module.deal.persenter.ComplaintProductPresenter
import com.rensalia.hudongwang.module.home.view.TagTextView
import com.rensalia.hudongwang.view.SimpleTextWatcher
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.loader.GlideImageLoader
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.util.Utils
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import com.tchhy.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_complain.*

class ComplainActivity : BaseActivity(), IComplDetailView {


    // Collects every field sent to the presenter, from the intent (order id, role) and from user
    // input.
    private var complaintReqBean: ComplaintReqBean = ComplaintReqBean()

    private var picMgrAdapter: PicComplainAdapter? = null
    // Default only; initWidget overwrites it from the KEY_TYPE extra, which startPage always
    // supplies.
    private var complainType: String = "trade"
    private lateinit var complaintProductPresenter: ComplaintProductPresenter

    override fun initLayout(): View {
        // Created here so it is set before any click or upload callback uses the lateinit
        // reference.
        complaintProductPresenter = ComplaintProductPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_complain, null, false)
    }

    override fun initWidget() {
        setTitle("投诉")
        complainType = intent.getStringExtra(KEY_TYPE)
        //标题
        edit_complain_title.addTextChangedListener(SimpleTextWatcher {
            complaintReqBean.title = it
            tv_content_number.text = "${it.length}/30"
        })
        //描述
        edit_complain_content.addTextChangedListener(SimpleTextWatcher {
            complaintReqBean.content = it
            tv_title_number.text = "${it.length}/30"
        })

        btnPublisher.setOnClickListener {
            btnPublisher.isSelected = true
            btnTrader.isSelected = false
            // The publisher button sends roleType 1 and the trader button sends 2.
            complaintReqBean.roleType = 1
        }
        btnTrader.setOnClickListener {
            btnPublisher.isSelected = false
            btnTrader.isSelected = true
            complaintReqBean.roleType = 2
        }
        //提交按钮
        btn_commit.setOnClickListener {
            // Only the content is required; an empty title is still submitted.
            if (edit_complain_content.text.toString().isEmpty()) {
                ToastUtils.show("请输入投诉情况和投诉要求")
                return@setOnClickListener
            }
            // With images, submission continues asynchronously in uploadSuccess, once the upload
            // has finished.
            if (imgList.isEmpty()) {
                complaintProductPresenter.aggregationComplaint(complaintReqBean, complainType)
            } else {
                complaintProductPresenter.uploadImage(imgList)
            }

        }
        //选择图片界面
        rv_pics.layoutManager = GridLayoutManager(this, 3)
        // Three columns with 5dp spacing and no outer edge spacing.
        rv_pics.addItemDecoration(GridSpacingItemDecoration(3, Utils.dp2px(this, 5f), false))
        picMgrAdapter = PicComplainAdapter(this, imgList, object : PicComplainAdapter.OnImageDisplayListener {
            override fun deletePic(position: Int) {
                // Removes by adapter position and redraws the whole grid.
                imgList.removeAt(position)
                picMgrAdapter?.notifyDataSetChanged()
            }

            override fun onAddPicture() {
                choicePic()
            }
        })
        rv_pics.adapter = picMgrAdapter
    }

    override fun initData() {
        val orderId = intent.getStringExtra(KEY_ORDER_ID)
        complaintReqBean.orderId = orderId
        // Defaults to 1. The trader button is shown only for roleType 1, so other roles cannot
        // switch to 2 here.
        val roleType = intent.getIntExtra(KEY_ROLE_TYPE, 1)
        complaintReqBean.roleType = roleType
        val intentTitle = intent.getStringExtra(KEY_TITLE)
        val tradeType = intent.getIntExtra(KEY_TRADE_TYPE, 0)
        // tradeType 0 tags the title "收购" and any other value tags it "出售"; the boolean passes the
        // same tradeType == 0 check.
        tv_title.setContentAndTag(tradeType == 0, intentTitle, arrayListOf(if (tradeType == 0) "收购" else "出售"))
        // The publisher button starts selected, but the bean keeps the intent's roleType until a
        // button is tapped.
        btnPublisher.isSelected = true
        if (roleType == 1) {
            btnTrader.visibility = View.VISIBLE
        } else {
            btnTrader.visibility = View.GONE
        }

    }

    companion object {
        const val KEY_TYPE = "key_type"
        const val KEY_TRADE_TYPE = "tradeType"
        const val KEY_TITLE = "title"
        const val KEY_ORDER_ID = "orderId"
        const val KEY_ROLE_TYPE = "roleType"
        fun startPage(
            context: Activity,
            orderId: String,
            title: String?,
            tradeType: Int,
            type: String,
            requestCode: Int,
            roleType: Int
        ) {
            val intent = Intent(context, ComplainActivity::class.java)
            intent.putExtra(KEY_ORDER_ID, orderId)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_TRADE_TYPE, tradeType)
            intent.putExtra(KEY_ROLE_TYPE, roleType)
            context.startActivityForResult(intent, requestCode)

        }
    }

    // Property initializers run during construction, so this list exists before initWidget hands
    // it to the adapter despite being declared later.
    private var imgList = ArrayList<String>()

    // Request code that marks results coming back from the image picker.
    private val IMAGE_CODE = 13432
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled results (null data) and results for other request codes.
        if (data != null && requestCode == IMAGE_CODE) {
            val images =
                data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<*>
            if (images.size != 0) {
                // Takes only the first item, since the picker runs in single-select mode.
                val imageItem = images[0] as ImageItem
                imgList.add(imageItem.path)
                picMgrAdapter?.notifyDataSetChanged()
            } else {
                ToastUtils.show("文件获取失败")
            }
        }
    }

    /**
     * 选择图片
     */
    fun choicePic() {
        // ImagePicker is a shared singleton, so its settings are set again before every launch.
        val intent = Intent(this, ImageGridActivity::class.java)
        //图片加载方式
        ImagePicker.getInstance().imageLoader = GlideImageLoader()
        //是否显示照相
        ImagePicker.getInstance().isShowCamera = true
        //是否剪裁
        ImagePicker.getInstance().isCrop = false
        //多选属性
        ImagePicker.getInstance().isMultiMode = false
        ImagePicker.getInstance().isMultiMode = false
        //启动
        startActivityForResult(intent, IMAGE_CODE)
    }

    override fun submitComplaintSuccess() {
        ToastUtils.show("投诉成功")
        finish()
    }

    // Joins the URLs in the order returned. For example, uploads "a" and "b" give "a,b", and a
    // single upload adds no comma.
    override fun uploadSuccess(imageUrls: List<UploadImageBean>) {
        var urlString = StringBuilder()
        imageUrls.forEachIndexed { index1, uploadImageBean ->
            if (index1 > 0) {
                urlString.append(",")
            }
            val completeImageUrl = uploadImageBean.completeImageUrl
            urlString.append(completeImageUrl)
        }
        complaintReqBean.screenshot = urlString.toString()
        // The same submit call as the no-image path, now with the screenshot filled in.
        complaintProductPresenter.aggregationComplaint(complaintReqBean, complainType)
    }
}
