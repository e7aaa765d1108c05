/*
 * Lets a user review and resubmit a rejected personal identity authentication. startPage opens the
 * screen with an AuthenticationBean extra. initData fills the ID number, real name, three ID
 * photos and credential type label from that bean, and keeps the bean in data as the working copy.
 * Tapping a photo opens the image picker with request code 1, 2 or 3; onActivityResult uploads the
 * chosen file through PersonInfoAuthPresenter, and uploadSuccess stores the returned URL in data
 * under the same code. The enter button merges data with the two edited text fields into a
 * PersonAuthBean and sends it through PersonAuthPresenter.modifyCompany.
 */
package com.rensalia.hudongwang.module.login.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AuthenticationBean
import com.rensalia.hudongwang.api.bean.PersonAuthBean
import com.rensalia.hudongwang.api.bean.SysConfigBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.module.login.dialog.PersonIdentityAuthTypeDialog
import com.rensalia.hudongwang.module.login.iview.IPersonAuthView
import com.rensalia.hudongwang.module.login.iview.IPersonInfoAuthView
import com.rensalia.hudongwang.module.login.presenter.PersonAuthPresenter
import com.rensalia.hudongwang.module.login.presenter.PersonInfoAuthPresenter
import com.lljjcoder.bean.ProvinceBean
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.loader.GlideImageLoader
import com.lzy.imagepicker.ui.ImageGridActivity
import com.tchhy.toast.ToastUtils

class RejectedPersonAuthStatusActivity : BaseActivity(), IPersonInfoAuthView, IPersonAuthView {
    /**
     * Shows a success toast and closes the screen, which ends the resubmission flow.
     */
    override fun onSubmitSuccess() {
        ToastUtils.show("提交成功")
        finish()
    }

    override fun onSubmitError() {
    }

    override fun loadAddressList(provinceBeans: ArrayList<ProvinceBean>) {

    }

    // 1: 证件正面  2: 证件反面  3: 手持证件
    override fun uploadSuccess(imageUrl: String, index: Int) {
        // The index is the request code that went through choicePic and onActivityResult. For
        // example, a pick from the back-side image (code 2) reloads img_identity_card_back1 and
        // sets negativeImageUrl. Any other index is ignored. data must already have been set by
        // initData.
        when (index) {
            1 -> {
                Glide.with(this).load(imageUrl).into(findViewById(R.id.img_identity_card_front1))
                data!!.personal.positiveImageUrl = imageUrl
            }
            2 -> {
                Glide.with(this).load(imageUrl).into(findViewById(R.id.img_identity_card_back1))
                data!!.personal.negativeImageUrl = imageUrl
            }
            3 -> {
                Glide.with(this).load(imageUrl).into(findViewById(R.id.img_add_identity_card1))
                data!!.personal.handImageUrl = imageUrl
            }
        }
    }

    override fun uploadFailed() {
    }

    private lateinit var personInfoAuthPresenter: PersonInfoAuthPresenter
    private lateinit var presenter: PersonAuthPresenter

    override fun initWidget() {
        findViewById<TextView>(R.id.title_btn_02).text = "个人认证"
    }

    /**
     * Both presenters are created here, before the layout is returned, because the listeners set
     * in initData use them. The activity serves as each presenter's context and as its view
     * callback.
     */
    override fun initLayout(): View {
        personInfoAuthPresenter = PersonInfoAuthPresenter(this, this)
        presenter = PersonAuthPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_rejected_person_verify_check_ing, null, false)
    }

    /**
     * Working copy of the authentication record, and null until initData finds an
     * AuthenticationBean extra. Photo uploads and the credential dialog write into it, and the
     * submit handler reads from it.
     */
    var data: AuthenticationBean? = null

    override fun initData() {
        findViewById<ImageView>(R.id.break_btn_02).setOnClickListener {
            finish()
        }

        intent?.let {
            val itemBean = it.getSerializableExtra(KEY_COMPANY_BEAN)
            // Only an AuthenticationBean extra fills the form. With any other extra, or none, data
            // stays null and the fields keep their layout content.
            if (itemBean is AuthenticationBean) {
                data = itemBean

                //认证信息
                itemBean.personal.let { personal ->
                    findViewById<EditText>(R.id.tv_identity_card).setText(personal.idNumber)
                    findViewById<EditText>(R.id.tv_real_name).setText(personal.trueName)
                    Glide.with(this).load(personal.handImageUrl).into(findViewById(R.id.img_add_identity_card1))
                    Glide.with(this).load(personal.positiveImageUrl).into(findViewById(R.id.img_identity_card_front1))
                    Glide.with(this).load(personal.negativeImageUrl).into(findViewById(R.id.img_identity_card_back1))

                    // The list of credential types comes from the system config, which is cached
                    // as JSON in LocalConfig under configData.
                    val configBean = Gson().fromJson<SysConfigBean>(LocalConfig.getString("configData", ""),
                            object : TypeToken<SysConfigBean>() {}.type)

                    // The label changes only when a config entry's value equals personal.idType.
                    // If several entries match, the first one's name is shown; if none match, the
                    // label keeps its layout text.
                    if (configBean != null && configBean.credentialsType.any { type -> type.value == personal.idType }) {
                        findViewById<TextView>(R.id.tv_credentials_type)
                                .text = configBean.credentialsType.filter { type -> type.value == personal.idType }[0].name
                    }
                }
            }
        }

        // Picking a type in the dialog updates both the label and data.personal.idType, so the new
        // choice is what gets submitted.
        findViewById<TextView>(R.id.tv_credentials_type).setOnClickListener {
            PersonIdentityAuthTypeDialog.newInstance(object : PersonIdentityAuthTypeDialog.OnClickListener {
                override fun juming(bean: SysConfigBean.CredentialsTypeBean) {
                    findViewById<TextView>(R.id.tv_credentials_type)
                            .text = bean.name
                    data!!.personal.idType = bean.value

                }
            }).showDialog(supportFragmentManager, "credentials")
        }

        // Each image view passes the request code that uploadSuccess later uses to pick the
        // matching view and URL field.
        findViewById<ImageView>(R.id.img_identity_card_front1).setOnClickListener {
            choicePic(1)
        }
        findViewById<ImageView>(R.id.img_identity_card_back1).setOnClickListener {
            choicePic(2)
        }
        findViewById<ImageView>(R.id.img_add_identity_card1).setOnClickListener {
            choicePic(3)
        }

        findViewById<TextView>(R.id.enter).setOnClickListener {

            // Bank accounts and receiving addresses are copied from data field by field. The ID
            // number and name are read from the edit texts at tap time. The photo URLs and idType
            // come from data, so they include any uploads or dialog choices made on this screen.
            val returnBean =   PersonAuthBean().apply {
                banks = arrayListOf<PersonAuthBean.BanksBean>().apply {
                    data!!.userBankInfoList.forEach { bank ->
                        add(PersonAuthBean.BanksBean().apply {
                            bankId = bank.bankId
                            cardNo = bank.cardNo
                            def = bank.def
                            id = bank.id
                            openBank = bank.openBank
                            openName = bank.openName
                            phone = bank.phone
                        })
                    }
                }
                handImageUrl = data!!.personal.handImageUrl
                idNumber = findViewById<EditText>(R.id.tv_identity_card).text.toString()
                idType = data!!.personal.idType
                negativeImageUrl = data!!.personal.negativeImageUrl
                positiveImageUrl = data!!.personal.positiveImageUrl
                trueName = findViewById<EditText>(R.id.tv_real_name).text.toString()
                receipts = arrayListOf<PersonAuthBean.ReceiptsBean>().apply {
                    data!!.receivingInformationList.forEach {
                        add(PersonAuthBean.ReceiptsBean().apply {
                            address = it.address
                            // The string templates turn these values into text, so a null source
                            // value becomes the text null.
                            city = "${it.city}"
                            county = "${it.county}"
                            defaultAddress = it.defaultAddress
                            id = "${it.id}"
                            phone = it.phone
                            province = "${it.province}"
                            trueName = it.trueName
                        })

                    }
                }

            }

            // The result arrives through onSubmitSuccess or onSubmitError.
            presenter.modifyCompany(returnBean)

        }
    }

    /**
     * Sets up the shared ImagePicker instance for single selection, with the camera button shown
     * and cropping off. It then opens the picker grid, using the photo slot number as the request
     * code.
     */
    private fun choicePic(requestCode: Int) {
        val intent = Intent(this, ImageGridActivity::class.java) // 打开图片选择
        val imagePicker: ImagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader()
        imagePicker.isShowCamera = true // 显示拍照按钮
        imagePicker.isCrop = false // 不裁剪
        imagePicker.isMultiMode = false // 单选
        val picker: ImagePicker = ImagePicker.getInstance()
        picker.isMultiMode = false // 是否是多选模式
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var images: ArrayList<ImageItem>
        if (data != null) {
            // The picker returns its selection as a serialized list under extra_result_items.
            images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
            if (images.size != 0) {
                val item = images[0]
                // Only the first selected image is uploaded. The request code is forwarded as the
                // index that uploadSuccess receives.
                personInfoAuthPresenter.uploadImage(requestCode, arrayListOf<String>().apply { add(item.path) })
            } else {
                // An empty selection shows a failure toast. A null result intent does nothing at
                // all.
                ToastUtils.show("文件获取失败")
            }
        }
    }

    override fun isBarGone(): Boolean {
        return true
    }

    companion object {
        val KEY_COMPANY_BEAN = "key_company"
        /**
         * Puts the company bean under KEY_COMPANY_BEAN and the state under KEY_STATE. initData
         * reads the bean back with the same key.
         */
        fun startPage(context: Context, company: AuthenticationBean, state: Int) {
            context.startActivity(Intent(context, RejectedPersonAuthStatusActivity::class.java).apply {
                putExtra(KEY_COMPANY_BEAN, company)
                putExtra(KEY_STATE, state)
            })
        }

        val KEY_STATE = "key_state"
    }


}
