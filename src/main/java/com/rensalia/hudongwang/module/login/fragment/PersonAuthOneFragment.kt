/*
 * Runs the first step of personal identity verification: it collects a credential type, real name,
 * ID number and three ID photos into the PersonAuthBean held by the hosting PersonVerifyActivity.
 * Each photo slot starts a single-image pick with request code 1, 2 or 3, and that code travels
 * through onActivityResult and uploadImg into uploadSuccess to pick the slot and bean field. After
 * the back-side photo (code 2) uploads, shibieCard sends its URL to the recognition endpoint and
 * fills in the name and ID number. Every edit calls setEnable(0) on the activity, so the host must
 * be a PersonVerifyActivity or the casts throw.
 */
package com.rensalia.hudongwang.module.login.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.YBApplication
import com.rensalia.hudongwang.api.CommonInterface
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.api.bean.PersonAuthBean
import com.rensalia.hudongwang.api.bean.SysConfigBean
import com.rensalia.hudongwang.api.bean.UserCardBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.util.Tools
import com.rensalia.hudongwang.controller.view.photozoom.utils.BitmapUtils
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.login.activity.PersonVerifyActivity
import com.rensalia.hudongwang.module.login.dialog.PersonExampleDialog
import com.rensalia.hudongwang.module.login.dialog.PersonIdentityAuthTypeDialog
import com.rensalia.hudongwang.module.login.iview.IPersonInfoAuthView
import com.rensalia.hudongwang.module.login.presenter.PersonInfoAuthPresenter
import com.rensalia.hudongwang.view.SimpleTextWatcher
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.loader.GlideImageLoader
import com.lzy.imagepicker.ui.ImageGridActivity
import com.tchhy.toast.ToastUtils

import java.io.File

class PersonAuthOneFragment : BaseFragment(),IPersonInfoAuthView{

    /**
     * Filled from the host activity in initData; all form edits write here through null-safe
     * calls, so while it is null every edit is silently dropped.
     */
    var personInfoBean : PersonAuthBean?= null
    private var personInfoAuthPresenter: PersonInfoAuthPresenter?= null

    override fun initData() {
        // Must run before any listener fires, because the watchers and upload callbacks only write
        // through this reference.
        personInfoBean = (activity as PersonVerifyActivity).personInfo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog returns a credential type: its name is shown in the form and its value is
        // stored as idType.
        requireView().findViewById<RelativeLayout>(R.id.btn_select_credentials_type).setOnClickListener {
            //选择证件类型
            val dialog = PersonIdentityAuthTypeDialog.newInstance(object : PersonIdentityAuthTypeDialog.OnClickListener{
                override fun juming(bean: SysConfigBean.CredentialsTypeBean) {
                    requireView().findViewById<TextView>(R.id.tv_credentials_type).text = bean.name
                    this@PersonAuthOneFragment.personInfoBean?.idType = bean.value

                }
            })
            dialog.showDialog(childFragmentManager,"credentials")
        }
        // Request codes 1, 2 and 3 mean front, back and hand-held photo, and uploadSuccess uses
        // the same numbers to choose the image view and bean field.
        requireView().findViewById<ImageView>(R.id.img_identity_card_front).setOnClickListener {
            //点击证件正面
            choicePic(1)
        }
        requireView().findViewById<ImageView>(R.id.img_identity_card_back).setOnClickListener {
            //点击证件反面
            choicePic(2)
        }
        requireView().findViewById<ImageView>(R.id.img_add_identity_card).setOnClickListener {
            //点击手持证件
            choicePic(3)
        }
        requireView().findViewById<TextView>(R.id.btn_view_example).setOnClickListener {
            //查看示例
            val dialog = PersonExampleDialog.newInstance()
            dialog.showDialog(childFragmentManager,"example")
        }

        // Each text change writes the whole current text into the bean, then asks the activity to
        // recompute the submit state.
        requireView().findViewById<EditText>(R.id.edit_real_name).addTextChangedListener(
            SimpleTextWatcher{
                this.personInfoBean?.trueName = it
                (activity as PersonVerifyActivity).setEnable(0)
            }
        )

        requireView().findViewById<EditText>(R.id.edit_identity_card).addTextChangedListener(
            SimpleTextWatcher{
                this.personInfoBean?.idNumber = it
                (activity as PersonVerifyActivity).setEnable(0)
            }
        )
    }


    /**
     * ImagePicker is a process-wide singleton, so it is set up again on every pick: single
     * selection, no crop, camera tile shown; requestCode comes back unchanged in onActivityResult.
     */
    private fun choicePic(requestCode : Int){
        val intent = Intent(requireActivity(), ImageGridActivity::class.java)
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader()
        imagePicker.isShowCamera = true
        imagePicker.isCrop = false
        imagePicker.isMultiMode = false
        ImagePicker.getInstance().isMultiMode = false
        startActivityForResult(intent, requestCode)
    }

    /**
     * resultCode is not checked, so any returned data is processed. Only the first item is used,
     * which matches the single-select mode; an empty list shows a toast and uploads nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            val list = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
            if (list.size != 0) {
                val imageItem = list[0]
                uploadImg(imageItem.path,requestCode)
            } else {
                ToastUtils.show("文件获取失败")
            }
        }
    }

    override fun initWidget() {
        (activity as PersonVerifyActivity).setEnable(0)
    }

    override fun initLayout(): View {
        // The presenter is created here, before the layout is inflated, with this fragment as its
        // view.
        personInfoAuthPresenter = PersonInfoAuthPresenter(requireActivity(), this)
        return layoutInflater.inflate(R.layout.activity_person_verify_info,null,false)
    }

    companion object {
        @JvmStatic
        fun newInstance(
        ) =
            PersonAuthOneFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    fun updateSubmitStatus(){
        (activity as PersonVerifyActivity).setEnable(0)
    }

    /**
     * Re-registers the same three photo click listeners as onViewCreated, replacing them. Example:
     * index 2 loads the URL into the back-side image and stores it as negativeImageUrl. Indexes
     * outside 1 to 3 change nothing.
     */
    override fun uploadSuccess(imageUrl: String, index: Int) {
        requireView().findViewById<ImageView>(R.id.img_identity_card_front).setOnClickListener {
            //点击证件正面
            choicePic(1)
        }
        requireView().findViewById<ImageView>(R.id.img_identity_card_back).setOnClickListener {
            //点击证件反面
            choicePic(2)
        }
        requireView().findViewById<ImageView>(R.id.img_add_identity_card).setOnClickListener {
            //点击手持证件
            choicePic(3)
        }
        when(index){
            1 ->{
                Glide.with(this).load(imageUrl).into(requireView().findViewById<ImageView>(R.id.img_identity_card_front))
                this.personInfoBean?.positiveImageUrl = imageUrl
                updateSubmitStatus()
            }
            2 ->{
                Glide.with(this).load(imageUrl).into(requireView().findViewById<ImageView>(R.id.img_identity_card_back))
                this.personInfoBean?.negativeImageUrl = imageUrl
                updateSubmitStatus()
            }
            3 ->{
                Glide.with(this).load(imageUrl).into(requireView().findViewById<ImageView>(R.id.img_add_identity_card))
                this.personInfoBean?.handImageUrl = imageUrl
                updateSubmitStatus()
            }
            else ->{}
        }
    }

    override fun uploadFailed() {

    }

    //上传图片
    fun uploadImg(path: String?, code: Int){
        var baseParams = CommonInterface.getBaseParams()

        val file = BitmapUtils.compressPath(path)

        MyProgressUtil.showProgress(context)
        // The application context is captured now, so the broadcast in onSuccess does not depend
        // on the fragment still being attached.
        val appContext = context?.applicationContext

        DataRequset("https://api.example/api/upload/userImage?", baseParams, object : DataRequset.UploadFileCallback{
            override fun onProgress(bytesWritten: Long, totalSize: Long) {

            }

            override fun onSuccess(result: JSONObject) {
                // The progress dialog is hidden before the UI work is posted. If the fragment has
                // lost its activity, the safe call skips the result entirely.
                MyProgressUtil.hideProgress()
                activity?.runOnUiThread {
                    // The server code is compared as the string "200". Success reads
                    // data.imageUrl, and failure shows the errMsg field.
                    if(TextUtils.equals(result.getString("code"),"200")){
                        val data = result.getJSONObject("data")
                        val imageUrl = data.getString("imageUrl")
                        Log.e("test","imageUrl : "+ imageUrl)
                        uploadSuccess(imageUrl, code)

                        // Only the back-side photo (code 2) triggers ID recognition.
                        if(code == 2){
                            shibieCard(imageUrl)
                        }
                    }else{
                        MyProgressUtil.hideProgress()
                        ToastUtils.show(result.getString("errMsg"))
                    }
                }
                //清理海报缓存目录并通知媒体库
                val path: String =
                    Environment.getExternalStorageDirectory().toString() + File.separator + YBApplication.PATH_NAME + File.separator + "_poster"
                // On both success and failure, the "_poster" folder under the app's external
                // storage directory is deleted, and a media-scanner broadcast for that path is
                // sent.
                val file1 = File(path)
                Tools.deleteFile(file1)
                appContext?.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file1)
                    )
                )
            }

            //上传文件失败
            override fun onFail(serverTip: String) {
                (context as Activity).runOnUiThread {
                    // The failure callback posts its UI work through the context cast to Activity,
                    // then does the same folder cleanup as onSuccess.
                    MyProgressUtil.hideProgress()
                    ToastUtils.show(serverTip)
                }

                val path: String =
                    Environment.getExternalStorageDirectory().toString() + File.separator + YBApplication.PATH_NAME + File.separator + "_poster"
                val file1 = File(path)
                Tools.deleteFile(file1)
                requireActivity().sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file1)
                    )
                )
            }

        }).uploadSingleFile(context,System.currentTimeMillis().toString(),file)

    }

    //识别身份证号码和姓名
    fun shibieCard(img: String){
        // Posts the uploaded image URL to the recognition endpoint; a failure only shows the
        // server message.
        var baseParams = CommonInterface.getBaseParams()
        baseParams.put("imageUrl",img)
        DataRequset("https://api.example/api/user/authentication/recognizeIdentityCard?", baseParams, object : DataRequset.QueryCallback{
            override fun onFail(serverTip: String) {
                ToastUtils.show(serverTip)
            }

            override fun onSuccess(result: JSONObject) {
                Log.e("test","updateApp result : "+result)
                if(TextUtils.equals(result.getString("code"),"200")){
                    // The data field is read as a JSON string and parsed by Gson into
                    // UserCardBean, which supplies name and idnumber.
                    val data = result.getString("data")
                    val userCardBean = Gson().fromJson<UserCardBean>(data, UserCardBean::class.java)
                    val name = userCardBean.name
                    // setText fires the text watchers added in onViewCreated, which already copy
                    // the text into the bean; the two direct assignments below store the same
                    // values again.
                    requireView().findViewById<EditText>(R.id.edit_real_name).setText(name)
                    val idnumber = userCardBean.idnumber
                    requireView().findViewById<EditText>(R.id.edit_identity_card).setText(idnumber)
                    personInfoBean?.trueName = name
                    personInfoBean?.idNumber = idnumber
                }else{
                    // This endpoint's error text is read from msg, not errMsg as in uploadImg.
                    ToastUtils.show(result.getString("msg"))
                }
            }
        }).runPostRequset()
    }
}
