/*
 * Shows the signed-in user's profile page from values cached in LocalConfig. It lets the user copy
 * the invite code and invite link, pick a new avatar, and open the pages for nickname, phone,
 * identity check and QR code. initLayout builds the presenter and view, initWidget registers with
 * EventBus and wires the click listeners, and initData reads the user id, fills the views and gets
 * the clipboard. A picked image goes from onActivityResult to the presenter, whose onSuccess
 * caches the path and posts USER_DATA, which onEventMainThread answers by refilling the views.
 */
package com.rensalia.hudongwang.module.person.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView
import com.rensalia.hudongwang.controller.util.setContent
import com.rensalia.hudongwang.controller.util.setContentColor
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.module.login.activity.IdentityAuthenticationActivity
import com.rensalia.hudongwang.module.person.iview.IModifyUserAvatarView
import com.rensalia.hudongwang.module.person.presenter.ModifyUserAvatarPresenter
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.loader.GlideImageLoader
import com.lzy.imagepicker.ui.ImageGridActivity
import com.tchhy.toast.ToastUtils

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_person_detail_info.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonDetailInfoActivity : BaseActivity(), View.OnClickListener,IModifyUserAvatarView {

    private lateinit var modifyUserAvatarPresenter: ModifyUserAvatarPresenter
    /**
     * Request code for the image picker launch, matched again in onActivityResult.
     */
    private val IMAGE_CODE = 0x1123
    var userId: String? = null
    companion object {
        val KEY_USER_ID = "key_user_id"
        val IMAGE_PICKER = 0x1111

        /**
         * Callers pass the viewed user's id as the KEY_USER_ID extra, which initData reads back.
         */
        fun startPage(context: Context, userId: String) {
            val intent = Intent(context, PersonDetailInfoActivity::class.java)
            intent.putExtra(KEY_USER_ID, userId)
            context.startActivity(intent)
        }
    }
    override fun initWidget() {
        // Registering here lets onEventMainThread receive updates; the matching unregister in
        // onDestroy stops EventBus from holding this activity after it is destroyed.
        EventBus.getDefault().register(this);
        // 设置titletool
        setTitle(getString(R.string.person_info))

        // 邀请码
        ((tv_copy_invite_code as TextView).let { it }).setOnClickListener {
            val mInviteCode = findViewById(R.id.tv_invite_code) as TextView
            // Leading and trailing whitespace is trimmed so only the code itself is copied.
            val copyText = mInviteCode.text.trim()
            // clipboard is lateinit and assigned in initData; it is only read when the button is
            // clicked.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, copyText))
            ToastUtils.show("复制邀请码到剪切板")
        }

        ((tv_copy_invite_link as TextView).let { it }).setOnClickListener {
            val inviteLinkView = findViewById(R.id.tv_invite_link) as TextView
            val copyText = inviteLinkView.text.trim()
            clipboard.setPrimaryClip(ClipData.newPlainText(null, copyText))
            ToastUtils.show("复制邀请链接到剪切板")
        }
        // 头像
        ((rl_change_user_profile as RelativeLayout).let { it }).setOnClickListener {
            val intent = Intent(this@PersonDetailInfoActivity, ImageGridActivity::class.java)
            // ImagePicker is a shared singleton, so these settings also apply to any later picker
            // launched from elsewhere.
            val imagePicker = ImagePicker.getInstance()
            imagePicker.setImageLoader(GlideImageLoader()) //设置图片加载器
            imagePicker.setShowCamera(true) //显示拍照按钮
            // Cropping is turned off here.
            imagePicker.setCrop(false) //允许裁剪（单选才有效）
            imagePicker.setMultiMode(false) //是否是多选模式
            ImagePicker.getInstance().isMultiMode = false
            startActivityForResult(intent, IMAGE_CODE)
        }
        // 昵称
        ((rl_change_user_nickname as RelativeLayout).let { it }).setOnClickListener {
            ChangeUserNickNameActivity.startPage(this@PersonDetailInfoActivity)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 设置profile
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent or any other request code is ignored.
        if (data != null && requestCode == IMAGE_CODE) {
            //获取选择器返回的数据
            val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)
            // The extra is cast to ArrayList<ImageItem>; an empty list shows the failure toast
            // instead.
            if ((images as ArrayList<ImageItem>).size != 0) {
                images?.forEach {
                    // The presenter answers through onSuccess or onFailed below.
                    modifyUserAvatarPresenter.modifyNickName(it.path)
                    // This return leaves onActivityResult after the first item, so only the first
                    // picked image's path reaches the presenter.
                    return
                }
            } else {
                ToastUtils.show("文件获取失败")
            }
        }
    }

    /**
     * The presenter is created here, before any image result can arrive, because onActivityResult
     * uses the lateinit field.
     */
    override fun initLayout(): View {
        // 初始化presenter
        modifyUserAvatarPresenter = ModifyUserAvatarPresenter(this,this)

        // 展示界面
        val view = layoutInflater.inflate(R.layout.activity_person_detail_info, null, false)
        return view
    }

    override fun initData() {
        // 获取当前要查看的用户
        intent?.let {
            intent.extras?.apply {
                // userId is only set when the extra is present and non-null.
                getString(KEY_USER_ID)?.let {
                    userId = it
                }
            }
        }
        // A null userId goes to loadOtherUser and a non-null one to loadCurrentUser.
        if (userId == null) {
            loadOtherUser()
        } else {
            loadCurrentUser()
        }

        clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    lateinit var clipboard: ClipboardManager


    private fun loadOtherUser() {
    }

    // 加载当前用户信息
    private fun loadCurrentUser() {
        // 设置图片
        val headImg = LocalConfig.getString("headImg", "")
        // isBlank treats a whitespace-only path as missing, so the placeholder drawable is shown.
        if (!headImg.isBlank()) {
            Glide.with(this)
                    .load(headImg)
                    .into(iv_user_avatar)
        } else {
            Glide.with(this)
                    .load(R.drawable.profile_placeholder)
                    .into(iv_user_avatar)
        }

        // 用户昵称
        val userName = LocalConfig.getString("userName", "")
        tv_profile_user_name.setContent(userName)
        val telephone = LocalConfig.getString("phone", "")
        // An empty cached phone leads to the set-phone flow. Otherwise the change-phone page gets
        // the number read at load time.
        if (telephone.isEmpty()) {
            tv_change_telephone.text = "去设置"
            tv_change_telephone.setOnClickListener {
                VerifyTelephoneActivity.startPage(this@PersonDetailInfoActivity)
            }
        } else {
            tv_change_telephone.text = "去修改"
            tv_change_telephone.setOnClickListener {
                ChangeTelephoneActivity.startPage(this@PersonDetailInfoActivity, telephone)
            }
        }
        // The number is shown masked, as described at translateHidePhone.
        et_amount.setContent(translateHidePhone(telephone))

        // 查看是否完成实名认证
        val authState = LocalConfig.getString("authState", "0")
        // Only "2" counts as verified; the default "0" and any other value take the unverified
        // branch.
        if (authState == "2") {
            // 设置真实姓名
            val trueName = LocalConfig.getString("trueName", "")
            tv_true_name.setContent(trueName)

            iv_go_verity_arrow.visibility = View.VISIBLE
            tv_change_verify_info.visibility = View.VISIBLE
            tv_change_verify_info.setContent("已认证")
            // The phone status badge is visible only for verified users.
            telephone_status.visibility = View.VISIBLE
            tv_change_verify_info.setContentColor(R.color.color_2B2B2B)
        } else {
            iv_go_verity_arrow.visibility = View.VISIBLE
            tv_change_verify_info.visibility = View.VISIBLE
            tv_change_verify_info.setContent("去认证")
            tv_change_verify_info.setContentColor(R.color.color_1E4BFF)
            telephone_status.visibility = View.GONE
            // The click-through to identity authentication is attached only in the unverified
            // branch.
            tv_change_verify_info.setOnClickListener {
                IdentityAuthenticationActivity.startPage(this@PersonDetailInfoActivity, false);
            }
        }
        // 设置活动所在地
        val activityCity = LocalConfig.getString("activityCity", "")
        (tv_activity_city as TextView).text = activityCity
        // 设置邀请码
        tv_invite_link.setContent(LocalConfig.getString("inviteUrl", ""))
        tv_invite_code.setContent(LocalConfig.getString("inviteCode", ""))
        ((rl_qrcode as RelativeLayout).let { it }).setOnClickListener {
            // inviteUrl is read again at click time, so the QR page gets the cached value at that
            // moment rather than at load.
            PersonQrcodeInfoActivity.startPage(this@PersonDetailInfoActivity, LocalConfig.getString("inviteUrl", ""))
        }
    }
// 隐藏手机号码
    fun translateHidePhone(phone: String): String {
        // The first four characters are kept and characters from index 7 on are appended after
        // four stars. For example, "12345678901" gives "1234****8901", and "123456" gives
        // "1234****". Four or fewer characters, including empty, return "".
        var result: String = ""
        if (phone.length > 7) {
            val prefix = phone.substring(0, 4)
            val postfix = phone.substring(7)
            result = "$prefix****$postfix"
        } else if (phone.length > 4) {
            val prefix = phone.substring(0, 4)
            result = "$prefix****"
        }

        return result
    }

    override fun onClick(v: View) {

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the view updates in
     * loadCurrentUser run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventUpdateView) {
        // A null status is ignored, and only USER_DATA triggers a reload.
        event.status?.let { it ->
            when (it) {
                EventUpdateView.EventUpdateEnum.USER_DATA -> {
                    loadCurrentUser();
                }
                else -> {
                }
            }
        }
    }

    override fun onFailed() {
    }
    override fun onSuccess(originPath: String) {
        Glide.with(this)
                .load(originPath)
                .into(findViewById(R.id.iv_user_avatar) as ImageView)
        // The new path is cached so that loadCurrentUser and later screens read it as headImg.
        LocalConfig.putString("headImg", originPath)
        // postSticky also delivers to subscribers that are registered now, this activity included,
        // so onEventMainThread reloads all fields from LocalConfig with the new avatar path.
        EventBus.getDefault().postSticky(EventUpdateView(EventUpdateView.EventUpdateEnum.USER_DATA));
    }
}
