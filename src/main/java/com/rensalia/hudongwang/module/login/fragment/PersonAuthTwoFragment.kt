/*
 * Collects one delivery address for the person verification flow by editing a single
 * PersonAuthBean.ReceiptsBean that initData appends to the activity's shared PersonAuthBean. A
 * CityPickerView loaded with the activity's addressList supplies province, city and district,
 * storing their ids in the bean and their names in the edit_province field. The name, phone and
 * detail-address watchers and the default-address switch write into the same bean, and each of
 * these edits calls PersonVerifyActivity.setEnable(1). Of the IChangePhoneView callbacks, only the
 * phone-change success one has behaviour, showing a toast.
 */
package com.rensalia.hudongwang.module.login.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PersonAuthBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.module.login.activity.PersonVerifyActivity
import com.rensalia.hudongwang.module.person.iview.IChangePhoneView
import com.rensalia.hudongwang.view.SimpleTextWatcher
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.tchhy.toast.ToastUtils

class PersonAuthTwoFragment : BaseFragment(), IChangePhoneView {

    private var personInfoBean: PersonAuthBean? = null
    /**
     * Shared by reference with the activity's receipts list once initData adds it, so field edits
     * land in the entry the activity holds.
     */
    private var receiptsBean = PersonAuthBean.ReceiptsBean()
    /**
     * Created and configured in initData and kept as a field so the edit_province click can show
     * it later.
     */
    private var mCityPickerView: CityPickerView? = null

    override fun initData() {
        personInfoBean = (activity as PersonVerifyActivity).personInfo
        // Skipped when personInfo or receipts is null; a repeated initData adds the same object
        // again.
        personInfoBean?.receipts?.add(receiptsBean)


        mCityPickerView = CityPickerView()

        // This list must hold at least one province whose first city has at least one district, or
        // the indexing in the config below throws IndexOutOfBoundsException.
        val addressList = (activity as PersonVerifyActivity).addressList
        mCityPickerView?.init(requireContext(), addressList)

        // Picker starts on the first province, city and district of the list
        val cityConfig =
            CityConfig.Builder().title("选择城市").province(addressList[0].areaName).city(
                addressList[0].child[0].areaName
            ).district(addressList[0].child[0].child[0].areaName).provinceCyclic(
                true
            ).cityCyclic(true).districtCyclic(true).setShowGAT(true)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv).build()

        // Config and listener are attached after init; the picker only opens from the
        // edit_province tap set up in onViewCreated.
        mCityPickerView?.setConfig(cityConfig)

        mCityPickerView?.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean?,
                city: CityBean?,
                district: DistrictBean?
            ) {
                // A null part from the picker leaves its id null in the bean.
                receiptsBean.city=city?.id
                receiptsBean.county=district?.id
                receiptsBean.province=province?.id
                // Names are joined with two spaces and a missing part becomes empty, so picking A,
                // B and C shows "A  B  C", while a null city gives "A    C".
                requireView().findViewById<TextView>(R.id.edit_province).text =
                    (province?.areaName ?: "") + "  " + (city?.areaName ?: "") + "  " + (district?.areaName ?: "")
                (activity as PersonVerifyActivity).setEnable(1)
            }

        })
    }

    override fun initWidget() {
    }

    override fun initLayout(): View {
        // Inflated with no parent, so the root's XML layout params are not applied until the
        // container attaches the view.
        return layoutInflater.inflate(R.layout.activity_person_verify_address_add, null, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): PersonAuthTwoFragment {
            val fragment = PersonAuthTwoFragment()
            // Empty because the fragment takes its data from PersonVerifyActivity, not from
            // arguments.
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing happens on the tap if initData has not yet created the picker, because of the
        // safe call.
        requireView().findViewById<TextView>(R.id.edit_province)
            .setOnClickListener { mCityPickerView?.showCityPicker() }

        // Each watcher replaces its bean field with the field's whole current text on every
        // change.
        requireView().findViewById<EditText>(R.id.edit_receive)
            .addTextChangedListener(SimpleTextWatcher {
                receiptsBean.trueName=it
                (activity as PersonVerifyActivity).setEnable(1)
            })

        requireView().findViewById<EditText>(R.id.edit_phone_number)
            .addTextChangedListener(SimpleTextWatcher {
                receiptsBean.phone=it
                (activity as PersonVerifyActivity).setEnable(1)
            })

        requireView().findViewById<EditText>(R.id.edit_detailed_address)
            .addTextChangedListener(SimpleTextWatcher {
                receiptsBean.address=it
                (activity as PersonVerifyActivity).setEnable(1)
            })

        // Set only when the switch changes, so an untouched switch leaves the bean's initial
        // defaultAddress value.
        requireView().findViewById<Switch>(R.id.switch_default_address)
            .setOnCheckedChangeListener { _, isChecked ->
                receiptsBean.defaultAddress=isChecked

                (activity as PersonVerifyActivity).setEnable(1)
            }
    }

    fun updateBtnStatus() {}

    fun resetAddressList() {}
    override fun onSendCodeSuccess() {
    }

    override fun onSendCodeFailed() {
    }

    /**
     * This is the only IChangePhoneView callback here with any behaviour: it shows a toast.
     */
    override fun onChangePhoneSuccess() {
        ToastUtils.show("用户手机号已修改")
    }
}
