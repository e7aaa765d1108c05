/*
 * Screen for binding a new phone number. The user enters a number, asks for a code, and submits
 * number, code and the token from arguments through ChangeTelephonePresenter. The presenter
 * answers through the IChangePhoneView callbacks. A sent code starts a countdown on the send
 * button, a failed send re-enables it, and a successful change stores the phone, posts a sticky
 * update event and closes the activity. The submit button is enabled only while the code has six
 * characters and the phone passes NumberUtils.checkPhoneReg, and it is rechecked whenever either
 * field changes. verifyPhoneCode makes its own direct request instead of going through the
 * presenter.
 */
package com.rensalia.hudongwang.module.person.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.CommonInterface
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.person.MyCountTimer
import com.rensalia.hudongwang.module.person.activity.ChangeTelephoneActivity
import com.rensalia.hudongwang.module.person.iview.IChangePhoneView
import com.rensalia.hudongwang.module.person.presenter.ChangeTelephonePresenter
import com.rensalia.hudongwang.usercenter.UserAccount
import com.tchhy.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class BindNewPhoneFragment : BaseFragment(), IChangePhoneView {

    companion object {
        /**
         * Despite the key name, this holds the token given to newInstance, later passed as the last
         * argument of modifyPhone.
         */
        private const val KEY_TOKEN = "user"

        /**
         * These annotations let Java callers use BindNewPhoneFragment.newInstance(token) as a
         * plain static method.
         */
        @JvmStatic
        @JvmName("newInstance")
        fun newInstance(token: String): BindNewPhoneFragment {
            val bindNewPhoneFragment = BindNewPhoneFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TOKEN, token)
            bindNewPhoneFragment.arguments = bundle
            return bindNewPhoneFragment
        }

    }

    /**
     * 手机验证码
     */
    private var changePhonePresenter: ChangeTelephonePresenter? = null

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.fragment_change_phone, null, false)
    }

    override fun initWidget() {

    }

    override fun initData() {

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created here with this fragment as its view, so it exists before any
        // click handler below can run.
        changePhonePresenter = ChangeTelephonePresenter(requireContext(), this)
        // Edits to the phone field recheck the submit button after the text has changed.
        view.findViewById<EditText>(R.id.et_phone)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateBtnStatus()
                }
            })

        // The captcha field rechecks in onTextChanged, which already sees the new text, so both
        // fields keep the button current.
        view.findViewById<EditText>(R.id.et_captcha)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    updateBtnStatus()

                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        // Only an empty phone is rejected here, not a badly formed one. The trimmed number goes
        // straight to the presenter.
        view.findViewById<TextView>(R.id.send_captcha).setOnClickListener {
            if (TextUtils.isEmpty(view.findViewById<EditText>(R.id.et_phone).getTrimText())) {
                ToastUtils.show("请输入手机号码")
                return@setOnClickListener
            }
            changePhonePresenter?.requestSendCode(view.findViewById<EditText>(R.id.et_phone).getTrimText())
        }
        // These checks still run on tap so that each empty field gets its own message, apart from
        // the enable rule in updateBtnStatus.
        view.findViewById<TextView>(R.id.submit).setOnClickListener {
            if (TextUtils.isEmpty(view.findViewById<EditText>(R.id.et_phone).getTrimText())) {
                ToastUtils.show("请输入手机号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(view.findViewById<EditText>(R.id.et_captcha).getTrimText())) {
                ToastUtils.show("请输入验证码")
                return@setOnClickListener
            }
            // Without the token argument the tap does nothing and shows no message.
            arguments?.getString(KEY_TOKEN)?.let {
                changePhonePresenter?.modifyPhone(
                    view.findViewById<EditText>(R.id.et_phone).getTrimText(),
                    view.findViewById<EditText>(R.id.et_captcha).getTrimText(),
                    it
                )
            }

        }

    }

    fun successUpdate() {
        // Assumes the host is ChangeTelephoneActivity. In any other host the cast throws
        // ClassCastException.
        val activity = activity as ChangeTelephoneActivity
        activity.successUpdate()
    }

    /**更新验证码状态*/
    fun updateCaptchaCode() {
        // Builds a new timer on every call, bound to the send button with 60000 and 1000.
        val myCountTimer =
            MyCountTimer(requireView().findViewById<TextView>(R.id.send_captcha), 60000, 1000)
        myCountTimer.start()
    }

    /**校验手机验证码*/
    fun verifyPhoneCode(phone:String?, code:String?){

        //网络请求参数
        val params = CommonInterface.getBaseParams()
        // Phone and code are added to the shared base parameters before posting.
        params!!["phone"] = phone
        params!!["code"] = code

        // The progress indicator is shown before the request and hidden on both the success and
        // the failure path.
        MyProgressUtil.showProgress(context)
        DataRequset("https://api.example/api/userinfo/checkModifyPhone", params, object : DataRequset.QueryCallback{
            override fun onSuccess(result: JSONObject) {
                MyProgressUtil.hideProgress()
                // The code field is compared as the string "200". On a match, the token inside
                // data is stored and the whole data object goes to UserAccount. Otherwise the
                // server's msg is shown. onFail only hides the progress.
                if(TextUtils.equals(result.getString("code"),"200")) {
                    //保存状态
                    val userData = result.getJSONObject("data")
                    LocalConfig.putString("token", userData.getString("token"))
                    UserAccount.saveLogInData(userData)
                } else {
                    ToastUtils.show(result.getString("msg"))
                }
            }

            override fun onFail(serverTip: String) {
                MyProgressUtil.hideProgress()
            }

        }).runPostRequset()
    }

    fun updateBtnStatus() {
        // Example: captcha "12345" has length 5, so the button stays disabled. "123456" with a
        // phone that passes checkPhoneReg enables it. The captcha length counts the raw text,
        // untrimmed, while the phone is trimmed first.
        requireView().findViewById<TextView>(R.id.submit).isEnabled =
            requireView().findViewById<EditText>(R.id.et_captcha).length() == 6 &&
                    NumberUtils.checkPhoneReg(requireView().findViewById<EditText>(R.id.et_phone).getTrimText())

    }

    override fun onChangePhoneSuccess() {
        ToastUtils.show("用户手机号已修改")
        // Saves the trimmed phone under "phone". The USER_DATA event is sticky, so subscribers
        // that register later still receive it. The host activity is finished last.
        LocalConfig.putString("phone", requireView().findViewById<EditText>(R.id.et_phone).getTrimText())
        EventBus.getDefault().postSticky(EventUpdateView(EventUpdateView.EventUpdateEnum.USER_DATA))
        requireActivity().finish()
    }

    override fun onSendCodeSuccess() {
        updateCaptchaCode()
    }

    override fun onSendCodeFailed() {
        // Makes the send button tappable again so another code can be requested.
        requireView().findViewById<TextView>(R.id.send_captcha).isEnabled = true
    }
}
