/*
 * Lets the user edit or delete a saved receiving address that arrives as a serialized extra.
 * initWidget fills the form from that extra and wires the submit, delete and send-code clicks to
 * EditAddressPresenter. initData then asks the presenter for the region tree. The tree comes back
 * through loadAddressList, which builds the three-level city picker. The province, city and
 * district ids start from the extra and are replaced by picker selections, and submit sends
 * whatever they hold at click time. A successful edit or delete posts a sticky address-change
 * event and closes the screen.
 */
package com.rensalia.hudongwang.module.address.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ReceiveAddressBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventAddressChangeView
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.isNotEmpty
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils
import com.rensalia.hudongwang.module.address.iview.IEditAddressView
import com.rensalia.hudongwang.module.address.presenter.EditAddressPresenter
import com.rensalia.hudongwang.module.person.CountDownTimer
import com.rensalia.hudongwang.view.CommonStringDialog
import com.rensalia.hudongwang.view.SimpleTextWatcher
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView

import kotlinx.android.synthetic.main.activity_edit_address.*

import org.greenrobot.eventbus.EventBus

class EditAddressActivity : BaseActivity(), IEditAddressView {

    /**
     * Stays null until loadAddressList runs, so tapping the city field before the tree arrives
     * does nothing.
     */
    var mCityPickerView: CityPickerView? = null

    private lateinit var editAddressPresenter: EditAddressPresenter

    companion object {
        val KEY_ADDRESS = "key_address"

        fun startPage(context: Context, bean: ReceiveAddressBean) {
            val intent = Intent(context, EditAddressActivity::class.java)
            intent.putExtra(KEY_ADDRESS, bean)
            context.startActivity(intent)
        }
    }

    private var cityId: String? = null
    private var proviceId: String? = null
    private var districtId: String? = null

    override fun initWidget() {
        setTitle("编辑地址")

        // Each watched field recomputes whether submit is enabled; et_code has no watcher, so the
        // verification code never gates the button.
        et_receive_people.addTextChangedListener(SimpleTextWatcher { refreshBtn() })
        et_receive_phone.addTextChangedListener(SimpleTextWatcher { refreshBtn() })
        et_detail_address.addTextChangedListener(SimpleTextWatcher { refreshBtn() })

        tv_activity_city.setOnClickListener {
            mCityPickerView?.showCityPicker()
        }

        val itent = intent
        itent?.run {
            val any = getSerializableExtra(KEY_ADDRESS)
            any?.also {
                if (it is ReceiveAddressBean) {
                    cityId = it.city.toString()
                    proviceId = it.province.toString()
                    districtId = it.county.toString()
                    et_detail_address.setText(it.address)
                    et_receive_people.setText(it.trueName)
                    et_receive_phone.setText(it.phone)

                    // The bean id is captured now, but the region ids are read from the fields at
                    // click time, so a later picker selection is what gets sent; the default flag
                    // goes as the string "true" or "false".
                    tv_submit.setOnClickListener { _ ->
                        editAddressPresenter?.edit_address(it.id, et_receive_people.getTrimText(), et_receive_phone.getTrimText(),
                                proviceId, cityId, districtId, et_detail_address.getTrimText(), et_code.getTrimText(), sc_default_address.isChecked.toString())
                    }

                    // The check-change listener is only attached below, so restoring the saved
                    // flag here does not call refreshBtn.
                    sc_default_address.isChecked = it.defaultAddress
                }
            }

        }

        sc_default_address.setOnCheckedChangeListener { compoundButton, b ->
            refreshBtn()
        }
        // The stored phone is shown masked, while the unmasked value is what requestSendCode
        // receives.
        val telephone: String = LocalConfig.getString("phone", "")
        tv_phone.text = NumberUtils.translateHidePhone(telephone)
        send_captcha.setOnClickListener {
            editAddressPresenter?.requestSendCode(telephone)
        }

        tv_delete_address.setOnClickListener {
            intent?.run {
                val any = getSerializableExtra(EditAddressActivity.KEY_ADDRESS)
                any?.also {
                    val it = any as ReceiveAddressBean
                    val dialog = CommonStringDialog.newInstance("地址删除后将无法恢复", null, null, null, object : CommonStringDialog.OnClickListener {
                        override fun onConfirm() {
                            editAddressPresenter?.deleteAddress(it.id)
                        }
                    })
                    dialog.showDialog(supportFragmentManager, "delete")
                }

            }
        }
    }

    /**
     * The lateinit presenter is assigned only here, so this must run before initWidget and
     * initData touch it; otherwise they throw UninitializedPropertyAccessException.
     */
    override fun initLayout(): View {
        editAddressPresenter = EditAddressPresenter(this, this)
        val view = layoutInflater.inflate(R.layout.activity_edit_address, null, false)
        return view
    }

    /**
     * 刷新提交按钮是否可点击
     */
    private fun refreshBtn() {
        // All four fields must be non-empty; the region text stays empty until loadAddressList
        // fills it, so submit is disabled until the tree has loaded.
        tv_submit.isEnabled = et_receive_people.isNotEmpty() && et_receive_phone.isNotEmpty()
                && tv_activity_city.isNotEmpty() && et_detail_address.isNotEmpty()
    }

    override fun initData() {
        tv_verify_hint.text = getString(R.string.verify_reduce_gold_hint, GoldBeanUtils.getGoldbean(GoldBeanUtils.CHANGE_ADDRESS))
        editAddressPresenter?.run {
            fetchCityTree()
        }
    }

    override fun editAddressSuccess() {
        // Posted sticky so a subscriber that registers after this screen finishes still receives
        // the change.
        EventBus.getDefault().postSticky(EventAddressChangeView())
        finish()
    }

    override fun deleteAddressSuccess(addressId: String) {
        EventBus.getDefault().postSticky(EventAddressChangeView())
        finish()
    }

    override fun loadAddressList(list: ArrayList<ProvinceBean>) {
        intent?.run {
            val any = getSerializableExtra(EditAddressActivity.KEY_ADDRESS)
            any?.also {
                if (it is ReceiveAddressBean) {
                    // Looks up the stored ids level by level; a missing level shows as an empty
                    // name, so an unmatched city and district leave only the province name
                    // followed by blank gaps.
                    val province = NumberUtils.getProvinceBean(list, proviceId)
                    val city = NumberUtils.getCityBean(province?.child, cityId)
                    val district = NumberUtils.getDistrictBean(city?.child, districtId)
                    tv_activity_city.text = "${province?.areaName ?: ""}    ${city?.areaName ?: ""}    ${district?.areaName ?: ""}"
                }
            }

        }
        // A new picker is built on every call, replacing any earlier one.
        mCityPickerView = CityPickerView()
        mCityPickerView?.init(this, list)
        //设置数据，
        val cityConfig = CityConfig.Builder()
                .title("选择城市")
                .province(list[0].areaName)
                .city(list[0].child[0].areaName)
                .district(list[0].child[0].child[0].areaName)
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .build()
        mCityPickerView?.setConfig(cityConfig)
        mCityPickerView?.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                // A null selection at any level leaves that id null, which submit then sends as
                // is.
                proviceId = province?.id
                cityId = city?.id
                districtId = district?.id
                tv_activity_city.text = "${province?.areaName ?: ""}  ${city?.areaName ?: ""}  ${district?.areaName ?: ""}"
                refreshBtn()
            }
        })
    }

    override fun onSendCodeSuccess() {
        // Runs a 60-second countdown on the send button, ticking once per second.
        CountDownTimer(send_captcha, 60 * 1000L, 1000L).start()
    }

    override fun onSendCodeFailed() {

    }

}
