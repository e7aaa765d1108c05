/*
 * Runs a three-step personal verification flow inside a single screen, swapping one fragment per
 * step into a shared container. Each changePage call records the step, sets the commit button's
 * enabled state from personInfo, then restyles the hint icon, tip banner and commit button and
 * rewires the button to the next step. personInfo and addressList are public shared state:
 * setEnable reads personInfo, the last step submits it through the presenter, and the presenter's
 * city-tree callback fills addressList. initLayout must create the presenter and initData must
 * create the fragments before any page change, because both are dereferenced without checks.
 */
package com.rensalia.hudongwang.module.login.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PersonAuthBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventAuthChangeView
import com.rensalia.hudongwang.module.login.fragment.PersonAuthOneFragment
import com.rensalia.hudongwang.module.login.fragment.PersonAuthThreeFragment
import com.rensalia.hudongwang.module.login.fragment.PersonAuthTwoFragment
import com.rensalia.hudongwang.module.login.iview.IPersonAuthView
import com.rensalia.hudongwang.module.login.presenter.PersonAuthPresenter
import com.lljjcoder.bean.ProvinceBean
import com.tchhy.toast.ToastUtils
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class PersonVerifyActivity : BaseActivity(), IPersonAuthView {

    /**
     * Assigned in initLayout; initData calls fetchCityTree on it, so initLayout must run first or
     * the lateinit access throws.
     */
    private lateinit var personAuthPresenter: PersonAuthPresenter

    /**
     * Created once in initData and reused on every page change; changePage before initData would
     * fail on the !! in its replace call.
     */
    private var personAuthOneFragment: PersonAuthOneFragment? = null

    private var personAuthTwoFragment: PersonAuthTwoFragment? = null

    private var personAuthThreeFragment: PersonAuthThreeFragment? = null

    /**
     * Current step, 0 to 2; back navigation lowers it by one and leaves the screen only from 0.
     */
    private var index = 0

    /**
     * Original tip text colors, kept because steps 1 and 2 overwrite them with red and step 0 has
     * to restore them.
     */
    private var tipsTextColors: ColorStateList? = null

    /**
     * setEnable reads this object to decide whether the commit button is enabled, and the final
     * step submits it whole.
     */
    var personInfo: PersonAuthBean = PersonAuthBean()

    /**
     * Grows only through loadAddressList, which appends the provinces from the presenter's
     * city-tree result.
     */
    var addressList = ArrayList<ProvinceBean>()

    companion object {
        @JvmStatic
        fun startPage(context: Context) {
            context.startActivity(Intent(context, PersonVerifyActivity::class.java))
        }
    }


    override fun initWidget() {
        findViewById<TextView>(R.id.title_btn_02).text = "个人认证"
    }

    override fun initLayout(): View {
        personAuthPresenter = PersonAuthPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_person_verify, null, false)
    }

    override fun initData() {
        // Hides the base title bar, so break_btn_02 serves as this screen's back control.
        findViewById<View>(R.id.statusHeightView)?.visibility = View.GONE
        findViewById<View>(R.id.title_Layout)?.visibility = View.GONE
        personAuthOneFragment = PersonAuthOneFragment.newInstance()
        personAuthTwoFragment = PersonAuthTwoFragment.newInstance()
        personAuthThreeFragment = PersonAuthThreeFragment.newInstance()
        personAuthPresenter.fetchCityTree()
        // Must be read before changePage(0), while the tip still has its layout colors.
        tipsTextColors = findViewById<TextView>(R.id.tips_check_business_info).textColors
        changePage(0)

        // Mirrors onKeyDown: it goes one step back, or closes the screen on the first step.
        findViewById<ImageView>(R.id.break_btn_02).setOnClickListener {
            if (index != 0) changePage(index - 1)
            else finish()
        }
    }

    /**
     * The enabled state is computed only here, on entering a step, from whatever personInfo holds
     * at that moment. Each branch replaces the commit listener, so the button always targets the
     * following step; for example, on step 1 it calls changePage(2).
     */
    fun changePage(index: Int) {
        this.index = index
        setEnable(index)
        when (index) {
            0 -> {
                supportFragmentManager.beginTransaction().replace(
                    R.id.fl_container,
                    personAuthOneFragment!!
                ).commit()
                findViewById<ImageView>(R.id.iv_hint).visibility = View.GONE
                findViewById<TextView>(R.id.btn_commit).text = "下一步"
                findViewById<LinearLayout>(R.id.ll_tips).setBackgroundResource(R.color.color_FEF5EC)
                findViewById<TextView>(R.id.tips_check_business_info).text = "系统自动识别，可能存在错误，请再次核对填写的文案信息"
                // Restores the captured default colors; if none were captured, the red from a
                // later step stays.
                tipsTextColors?.let { findViewById<TextView>(R.id.tips_check_business_info).setTextColor(it) }
                findViewById<TextView>(R.id.btn_commit).setOnClickListener {
                    changePage(1)
                }
            }
            1 -> {
                supportFragmentManager.beginTransaction().replace(
                    R.id.fl_container,
                    personAuthTwoFragment!!
                ).commit()
                findViewById<TextView>(R.id.btn_commit).setOnClickListener {
                    changePage(2)
                }
                findViewById<ImageView>(R.id.iv_hint).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_commit).text = "下一步"
                findViewById<LinearLayout>(R.id.ll_tips).setBackgroundResource(R.color.color_f7e6e5)
                findViewById<TextView>(R.id.tips_check_business_info).text = "该地址为交易时要使用的收货地址信息。"
                findViewById<TextView>(R.id.tips_check_business_info).setTextColor(resources.getColor(R.color.color_FF413C))
            }
            2 -> {
                supportFragmentManager.beginTransaction().replace(
                    R.id.fl_container,
                    personAuthThreeFragment!!
                ).commit()
                findViewById<ImageView>(R.id.iv_hint).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_commit).setOnClickListener {
                    // Sends all collected data; the outcome comes back through onSubmitSuccess or
                    // onSubmitError.
                    personAuthPresenter?.submitCompany(personInfo)
                }
                findViewById<TextView>(R.id.btn_commit).text = "提交"
                findViewById<LinearLayout>(R.id.ll_tips).setBackgroundResource(R.color.color_f7e6e5)
                findViewById<TextView>(R.id.tips_check_business_info).text = "该银行卡账号交易时要使用的银行卡信息"
                findViewById<TextView>(R.id.tips_check_business_info).setTextColor(resources.getColor(R.color.color_FF413C))
            }
        }
    }

    /**
     * On steps 1 and 2 Back goes one step back and consumes the key; on step 0 it falls through to
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (index != 0) {
                    changePage(index - 1)
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Enables commit only when every field the step needs is non-blank. The size check runs first,
     * so an empty receipts or banks list yields false before index 0 is read. Only the first
     * receipt or bank entry is checked, and the else branch covers index 2 and any other value.
     */
    fun setEnable(index: Int) {
        when (index) {
            0 -> {
                findViewById<TextView>(R.id.btn_commit).isEnabled = !personInfo.trueName.isNullOrBlank()
                        && !personInfo.handImageUrl.isNullOrBlank()
                        && !personInfo.negativeImageUrl.isNullOrBlank()
                        && !personInfo.positiveImageUrl.isNullOrBlank()
                        && !personInfo.idNumber.isNullOrBlank()
                        && !personInfo.idType.isNullOrBlank()
            }
            1 -> {
                findViewById<TextView>(R.id.btn_commit).isEnabled = personInfo.receipts.size > 0
                        && !personInfo.receipts[0].address.isNullOrBlank()
                        && !personInfo.receipts[0].city.isNullOrBlank()
                        && !personInfo.receipts[0].province.isNullOrBlank()
                        && !personInfo.receipts[0].county.isNullOrBlank()
                        && !personInfo.receipts[0].trueName.isNullOrBlank()
                        && !personInfo.receipts[0].phone.isNullOrBlank()
            }
            else -> {
                findViewById<TextView>(R.id.btn_commit).isEnabled = personInfo.banks.size > 0
                        && !personInfo.banks[0].cardNo.isNullOrBlank()
                        && !personInfo.banks[0].openBank.isNullOrBlank()
                        && !personInfo.banks[0].openName.isNullOrBlank()
                        && !personInfo.banks[0].phone.isNullOrBlank()
            }
        }
    }

    override fun onSubmitError() {

    }

    override fun onSubmitSuccess() {
        // Sticky, so a subscriber that registers after this screen finishes still receives the
        // change.
        EventBus.getDefault().postSticky(EventAuthChangeView())
        ToastUtils.show("身份认证信息已提交")
        finish()
    }

    override fun loadAddressList(provinceList: ArrayList<ProvinceBean>) {
        // Appends without clearing, then asks the step-two fragment, if it has been created, to
        // refresh from this list.
        addressList.addAll(provinceList)
        personAuthTwoFragment?.resetAddressList()
    }
}
