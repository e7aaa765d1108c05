/*
 * Collects a complaint against an order (title, description and optional pictures) and submits it
 * through ComplaintProductPresenter. Text watchers copy what is typed into one shared
 * ComplaintReqBean and show character counts, and initData fills in its order id from the intent
 * extras. Picked image paths build up in imgList, which the grid adapter shares and renders. On
 * commit, a request with no pictures is sent at once; otherwise the paths are uploaded first, and
 * uploadSuccess joins the returned URLs into screenshot before sending. A successful submission
 * shows a toast and closes the screen.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.api.bean.ComplaintReqBean
import com.rensalia.hudongwang.api.bean.UploadImageBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.deal.adapter.PicComplainAdapter
import com.rensalia.hudongwang.module.deal.iview.IComplDetailView
import com.rensalia.hudongwang.module.deal.persenter.ComplaintProductPresenter
import com.rensalia.hudongwang.view.SimpleTextWatcher
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.loader.GlideImageLoader
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.util.Utils
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import com.tchhy.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_complain.*

class ComplainIdActivity : BaseActivity(), IComplDetailView {
    companion object {

        val KEY_BEAN = "title"

        val KEY_TYPE = "tradeType"

        val KEY_ID = "id"

        /**
         * Starts the screen for a result, so the caller gets control back with requestCode when it
         * finishes; the three extras are read back in initWidget and initData.
         */
        fun startPage(context: Activity, title: String, tradeType: Boolean, id: String, requestCode: Int) {
            val intent = Intent(context, ComplainIdActivity::class.java)
            intent.putExtra(KEY_BEAN, title)
            intent.putExtra(KEY_TYPE, tradeType)
            intent.putExtra(KEY_ID, id)
            context.startActivityForResult(intent,requestCode)
        }
    }

    // Assigned in initLayout; because it is lateinit, any use before that throws.
    private lateinit var complaintProductPresenter: ComplaintProductPresenter

    // One request object is filled step by step: title and content from the watchers, orderId from
    // initData, and screenshot from uploadSuccess. Commit sends it as it stands.
    private var complaintReqBean = ComplaintReqBean()

    private var picMgrAdapter: PicComplainAdapter? = null

    // Holds local file paths of picked pictures. The same list instance is handed to the adapter,
    // so an add or remove here followed by notifyDataSetChanged updates the grid.
    private var imgList: ArrayList<String> = arrayListOf()

    // Matched in onActivityResult to recognise the picker's result.
    private val IMAGE_CODE = 13432

    private var aggressBean: AggregateOrder? = null

    // Passed to the presenter with every submission; it stays "trade" unless the launching intent
    // carries a String under KEY_TYPE.
    private var complainType: String = "trade"

    override fun initLayout(): View {
        complaintProductPresenter = ComplaintProductPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_complain, null, false)
    }

    override fun initWidget() {
        setTitle("投诉")
        // getStringExtra returns null when the extra is missing or is not a String, and the elvis
        // operator then keeps the default.
        complainType = intent.getStringExtra(KEY_TYPE) ?: complainType
        edit_complain_title.addTextChangedListener(SimpleTextWatcher {
            complaintReqBean.title = it
            tv_content_number.text = "${it.length}/30"
        })
        edit_complain_content.addTextChangedListener(SimpleTextWatcher {
            complaintReqBean.content = it
            tv_title_number.text = "${it.length}/30"
        })
        btn_commit.setOnClickListener {
            // Only the content field is checked here; an empty title still passes.
            if (edit_complain_content.text.toString().isEmpty()) {
                ToastUtils.show("请输入投诉情况和投诉要求")
            } else {
                // With no pictures the request goes straight out. Otherwise submission waits until
                // uploadSuccess receives the uploaded URLs.
                if (imgList.isEmpty()) {
                    complaintProductPresenter.aggregationComplaint(complaintReqBean, complainType)
                } else {
                    complaintProductPresenter.uploadImage(imgList)
                }
            }
        }
        // Three columns with 5dp spacing between cells.
        rv_pics.layoutManager = GridLayoutManager(this, 3)
        (rv_pics.addItemDecoration(GridSpacingItemDecoration(3, Utils.dp2px(this, 5f), false)))
        picMgrAdapter =
            PicComplainAdapter(this, imgList, object : PicComplainAdapter.OnImageDisplayListener {
                override fun onAddPicture() {
                    choicePic()
                }

                // position indexes imgList directly, so the adapter's positions must follow the
                // list order; the whole grid is refreshed after the removal.
                override fun deletePic(position: Int) {
                    imgList.removeAt(position)
                    picMgrAdapter?.notifyDataSetChanged()
                }
            })
        rv_pics.adapter = picMgrAdapter
    }

    override fun initData() {
        intent?.apply {
            // An id extra is applied first, but the AggregateOrder's orderId overrides it when one
            // is present.
            getStringExtra(KEY_ID)?.let { complaintReqBean.orderId = it }
            // With no order extra, the header stays unset.
            val bean = getSerializableExtra(KEY_BEAN) ?: return
            // Any other extra type is ignored, which leaves aggressBean null and skips the header.
            if (bean is AggregateOrder) {
                aggressBean = bean
            }
            aggressBean?.let {
                complaintReqBean.orderId = it.orderId
                // tradeType 0 is labelled "收购" and every other value "出售"; the leading boolean is
                // the same tradeType == 0 test.
                tv_title.setContentAndTag(it.tradeType == 0, it.title, arrayListOf<String>().apply {
                    add(if (it.tradeType == 0) {
                        "收购"
                    } else {
                        "出售"
                    })
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick arrives with null data and is ignored; resultCode is not checked.
        if (data != null && requestCode == IMAGE_CODE) {
            val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
            // Only the first item is used, which matches the single-select mode set in choicePic.
            if (images.size != 0) {
                val imageItem: ImageItem = images[0]
                imgList.add(imageItem.path)
                picMgrAdapter?.notifyDataSetChanged()
            } else {
                ToastUtils.show("文件获取失败")
            }
        }
    }

    // Configures the shared ImagePicker singleton with a Glide loader, a camera tile, no cropping
    // and single select, then opens the grid. These settings stay on the singleton for any later
    // user.
    fun choicePic() {
        val intent = Intent(this, ImageGridActivity::class.java)
        ImagePicker.getInstance().apply {
            imageLoader = GlideImageLoader()   //设置图片加载器
            isShowCamera = true               //图片选择页是否显示相机
            isCrop = false                        //不需要裁剪
            isMultiMode = false
        }
        ImagePicker.getInstance().isMultiMode = false
        startActivityForResult(intent, IMAGE_CODE)
    }

    override fun submitComplaintSuccess() {
        ToastUtils.show("投诉成功")
        finish()
    }

    // Joins each result's completeImageUrl in order, putting a comma before every item except the
    // first, then submits. For example, results "a" and "b" give "a,b" with no trailing comma.
    override fun uploadSuccess(imageUrls: List<UploadImageBean>) {
        val stringBuilder = StringBuilder()
        imageUrls.forEachIndexed { index, uploadImageBean ->
            if (index > 0) {
                stringBuilder.append(",")
            }
            stringBuilder.append(uploadImageBean.completeImageUrl)
        }
        complaintReqBean.screenshot = stringBuilder.toString()
        complaintProductPresenter.aggregationComplaint(complaintReqBean, complainType)
    }
}
