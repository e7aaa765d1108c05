/*
 * Collects merchant verification data into one SubmitCompanyAuthReq and submits it through
 * CompanyAuthPresenter. The data is business name, license number, legal representative name, ID
 * type and number, plus three uploaded photos. Text watchers, the ID-type dialog and upload
 * callbacks each write one field of that shared request, then call updateSubmitStatus, which
 * enables the commit button only when all eight fields hold text. A photo goes from an image tap
 * to choicePic with request code 1, 2 or 3, through onActivityResult to the presenter's upload,
 * and into uploadSuccess, whose index picks the preview and field. The replace icons undo an
 * upload by restoring the placeholder and clearing the matching URL.
 */
package com.rensalia.hudongwang.module.login.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.SubmitCompanyAuthReq
import com.rensalia.hudongwang.api.bean.SysConfigBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventAuthChangeView
import com.rensalia.hudongwang.controller.util.setContent
import com.rensalia.hudongwang.module.login.dialog.MerchatExampleDialog
import com.rensalia.hudongwang.module.login.dialog.PersonIdentityAuthTypeDialog
import com.rensalia.hudongwang.module.login.iview.ICompanyAuthView
import com.rensalia.hudongwang.module.login.presenter.CompanyAuthPresenter
import com.rensalia.hudongwang.view.SimpleTextWatcher
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.loader.GlideImageLoader
import com.lzy.imagepicker.ui.ImageGridActivity
import com.tchhy.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class MerchantVerifyActivity : BaseActivity(), ICompanyAuthView {

    /**
     * Nullable and created in initLayout; every use goes through ?. so clicks or picker results
     * that arrive without it do nothing.
     */
    private var companyAuthPresenter: CompanyAuthPresenter? = null

    /**
     * Single mutable request shared by all listeners; its fields stay null until the user fills
     * them, and it is sent as-is on commit.
     */
    private var submitCompanyAuthReq = SubmitCompanyAuthReq()

    companion object {
        @JvmStatic
        fun startPage(context: Context) {
            // Takes no extras, so the page always starts with an empty request.
            context.startActivity(Intent(context, MerchantVerifyActivity::class.java))
        }
    }

    override fun initWidget() {
        setContent(
            findViewById(R.id.title_btn_02), resources.getString(R.string.merchant_verify)
        )
        //如何上传认证资料
        findViewById<TextView>(R.id.btn_view_example).setOnClickListener {
            MerchatExampleDialog.newInstance().showDialog(supportFragmentManager, "example")
        }

        //营业执照手持照重新认证
        findViewById<ImageView>(R.id.img_replace_business_hand).setOnClickListener {
            findViewById<ImageView>(R.id.img_business_license_hand).isEnabled = true
            findViewById<ImageView>(R.id.img_replace_business_hand).visibility = View.GONE
        }

        //营业执照正面照重新认证
        findViewById<ImageView>(R.id.img_replace_business_front).setOnClickListener {
            findViewById<ImageView>(R.id.img_business_license_front).isEnabled = true
            findViewById<ImageView>(R.id.img_replace_business_front).visibility = View.GONE
        }
        // Undoes the front license photo: the placeholder goes back into the preview, the icon is
        // hidden and the URL is nulled, so the commit button disables until a new upload arrives.
        findViewById<ImageView>(R.id.img_replace_business_front).setOnClickListener {
            Glide.with(this).load(R.drawable.ic_business_license_bg)
                .into(findViewById(R.id.img_business_license_front))
            findViewById<ImageView>(R.id.img_replace_business_front).visibility = View.GONE
            submitCompanyAuthReq.companyPositiveImageUrl = null
            updateSubmitStatus()
        }
        // Same undo for the hand-held license photo, clearing handImageUrl.
        findViewById<ImageView>(R.id.img_replace_business_hand).setOnClickListener {
            Glide.with(this).load(R.drawable.ic_business_license_bg)
                .into(findViewById(R.id.img_business_license_hand))
            findViewById<ImageView>(R.id.img_replace_business_hand).visibility = View.GONE
            submitCompanyAuthReq.handImageUrl = null
            updateSubmitStatus()
        }
        // Same undo for the ID card photo, clearing idCardPositiveImageUrl.
        findViewById<ImageView>(R.id.img_replace_person_info).setOnClickListener {
            Glide.with(this).load(R.drawable.ic_business_license_bg)
                .into(findViewById(R.id.img_person_info))
            findViewById<ImageView>(R.id.img_replace_person_info).visibility = View.GONE
            submitCompanyAuthReq.idCardPositiveImageUrl = null
            updateSubmitStatus()
        }

        //点击事件
        findViewById<ImageView>(R.id.img_business_license_front).setOnClickListener {
            choicePic(1)
        }
        findViewById<ImageView>(R.id.img_person_info).setOnClickListener {
            choicePic(3)
        }
        findViewById<ImageView>(R.id.img_business_license_hand).setOnClickListener {
            choicePic(2)
        }
        findViewById<TextView>(R.id.btn_commit).setOnClickListener {
            // The button is only enabled by updateSubmitStatus, so this normally runs with all
            // eight fields filled.
            companyAuthPresenter?.submitCompany(submitCompanyAuthReq)
        }
        //选择证件类型
        findViewById<RelativeLayout>(R.id.btn_select_credentials_type).setOnClickListener {
            PersonIdentityAuthTypeDialog.newInstance(object :
                PersonIdentityAuthTypeDialog.OnClickListener {
                override fun juming(bean: SysConfigBean.CredentialsTypeBean) {
                    findViewById<TextView>(R.id.tv_credentials_type).text = bean.name
                    // Stores the option's value for submission while the label shows its name.
                    submitCompanyAuthReq.idType = bean.value
                    updateSubmitStatus()
                }
            }).showDialog(supportFragmentManager, "credentials")
        }
        //营业执照
        findViewById<EditText>(R.id.edit_business_license_number).addTextChangedListener(
            SimpleTextWatcher {
                // Each watcher overwrites its field with the current text, so clearing the box
                // leaves an empty string, which updateSubmitStatus treats the same as null.
                submitCompanyAuthReq.companyUniqueCode = it
                updateSubmitStatus()
            }
        )
        findViewById<EditText>(R.id.edit_business_name).addTextChangedListener(SimpleTextWatcher {
            submitCompanyAuthReq.companyName = it
            updateSubmitStatus()
        })
        findViewById<EditText>(R.id.edit_legal_representative).addTextChangedListener(
            SimpleTextWatcher {
                submitCompanyAuthReq.trueName = it
                updateSubmitStatus()
            }
        )
        findViewById<EditText>(R.id.edit_person_card_number).addTextChangedListener(
            SimpleTextWatcher {
                submitCompanyAuthReq.idNumber = it
                updateSubmitStatus()
            }
        )
    }

    /**
     * Folds over the eight fields starting from true, and any null or empty entry makes the result
     * false. Example: seven fields filled and idType still null gives true && … && false = false,
     * so the button stays disabled.
     */
    private fun updateSubmitStatus() {
        //btn_commit
        findViewById<TextView>(R.id.btn_commit).isEnabled = listOf(
            submitCompanyAuthReq.companyName,
            submitCompanyAuthReq.companyPositiveImageUrl,
            submitCompanyAuthReq.companyUniqueCode,
            submitCompanyAuthReq.handImageUrl,
            submitCompanyAuthReq.idCardPositiveImageUrl,
            submitCompanyAuthReq.idNumber,
            submitCompanyAuthReq.trueName,
            submitCompanyAuthReq.idType,
        ).fold(true) { acc, s ->
            acc && (!s.isNullOrEmpty())
        }
    }

    override fun initLayout(): View {
        // The presenter receives this activity as both context and view callback before the layout
        // is returned.
        companyAuthPresenter = CompanyAuthPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_business_verify_info, null, false)
    }


    override fun initData() {
        // Uses ?. so a layout without these views is left unchanged.
        findViewById<View>(R.id.statusHeightView)?.visibility = View.GONE
        findViewById<View>(R.id.title_Layout)?.visibility = View.GONE
    }

    override fun onSubmitError() {
    }

    override fun onSubmitSuccess() {
        ToastUtils.show("提交认证记录成功")
        // Posted sticky so that a subscriber that registers after this activity closes still
        // receives the auth change; finish then closes the form.
        EventBus.getDefault().postSticky(EventAuthChangeView())
        finish()
    }

    /**
     * Index 1 is the license front, 2 the hand-held license and 3 the ID card; other values are
     * ignored. Each branch shows the image, reveals its replace icon, stores the URL and rechecks
     * the button.
     */
    override fun uploadSuccess(imageUrl: String, index: Int) {
        when (index) {
            1 -> {
                Glide.with(this).load(imageUrl).into(findViewById(R.id.img_business_license_front))
                findViewById<ImageView>(R.id.img_replace_business_front).visibility = View.VISIBLE
                submitCompanyAuthReq.companyPositiveImageUrl = imageUrl
                updateSubmitStatus()
            }
            2 -> {
                Glide.with(this).load(imageUrl).into(findViewById(R.id.img_business_license_hand))
                findViewById<ImageView>(R.id.img_replace_business_hand).visibility = View.VISIBLE
                submitCompanyAuthReq.handImageUrl = imageUrl
                updateSubmitStatus()
            }
            3 -> {
                Glide.with(this).load(imageUrl).into(findViewById(R.id.img_person_info))
                findViewById<ImageView>(R.id.img_replace_person_info).visibility = View.VISIBLE
                submitCompanyAuthReq.idCardPositiveImageUrl = imageUrl
                updateSubmitStatus()
            }
        }
    }

    override fun uploadFailed() {
    }

    private fun choicePic(requestCode: Int) {
        // Configures the shared ImagePicker singleton before launching its grid: single selection,
        // camera button shown, no cropping, Glide loading.
        startActivityForResult(Intent(this, ImageGridActivity::class.java).apply {
            ImagePicker.getInstance().apply {
                imageLoader = GlideImageLoader()   //设置图片加载器
                isShowCamera = true  //显示拍照按钮
                isCrop = false        //不裁剪
                isMultiMode = false
            }
            ImagePicker.getInstance().apply { isMultiMode = false }
        }, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing happens when the picker returns no intent.
        data?.apply {
            val images =
                this.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
            // Only the first picked item is uploaded, wrapped in a one-element path list, and the
            // request code tells the presenter which slot it fills.
            if (images.size != 0) {
                images[0].let {
                    companyAuthPresenter?.uploadImage(requestCode, arrayListOf<String>().apply {
                        add(it.path)
                    })
                }
            } else {
                ToastUtils.show("文件获取失败")
            }
        }
    }

}
