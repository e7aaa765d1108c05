/*
 * Collects a new address and hands it to AddAddressPresenter: a name, a phone, a region from a
 * three-level picker, the street detail and an SMS code. initData asks the presenter for the
 * region tree, which returns through loadAddressList to build the picker; a pick there sets the
 * province, city and district ids. The code is sent to the phone number saved in LocalConfig,
 * shown masked, not to the number typed in. On success the screen posts EventBus events and
 * closes.
 */
package com.rensalia.hudongwang.module.address.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventAddressChangeView
import com.rensalia.hudongwang.controller.eventbus.EventHonestMagnifierUpdateView
import com.rensalia.hudongwang.controller.util.getTrimText
import com.rensalia.hudongwang.controller.util.isNotEmpty
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils
import com.rensalia.hudongwang.module.address.iview.IAddAddressView
import com.rensalia.hudongwang.module.address.presenter.AddAddressPresenter
import com.rensalia.hudongwang.module.person.CountDownTimer
import com.rensalia.hudongwang.view.SimpleTextWatcher
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import kotlinx.android.synthetic.main.activity_add_address.*
import org.greenrobot.eventbus.EventBus

class AddAddressActivity : BaseActivity(), IAddAddressView {
    /**
     * The region ids are set only by the picker's onSelected and stay null until then. They go to
     * the presenter as they are.
     */
    private var cityId: String? = null
    private var districtId: String? = null
    private lateinit var addAddressPresenter: AddAddressPresenter
    var mCityPickerView: CityPickerView? = null
    private var proviceId: String? = null
    override fun initWidget() {
        setTitle("新增地址")
        // A jyType other than the default 0 relabels the form with sender wording (发货人, 发货地址). The
        // value is used nowhere else here.
        val jyType = intent.getIntExtra("jyType", 0)
        if (jyType != 0) {
            tvUserName.text = "发货人"
            tvAddr.text = "发货地址"
        }

        et_receive_people.addTextChangedListener(SimpleTextWatcher {
            refreshBtn()
        })
        et_receive_phone.addTextChangedListener(SimpleTextWatcher {
            refreshBtn()
        })
        telephone = LocalConfig.getString("phone", "")
        tv_phone.text = NumberUtils.translateHidePhone(telephone)
        et_detail_address.addTextChangedListener(SimpleTextWatcher {
            refreshBtn()
        })

        tv_activity_city.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //显示
                mCityPickerView?.showCityPicker()
            }

        })
        tv_activity_city.addTextChangedListener(SimpleTextWatcher {
            refreshBtn()
        })
        tv_submit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The default switch is sent as the string "true" or "false". The three ids come
                // from the last picker selection.
                addAddressPresenter.addAddress(
                    et_receive_people.getTrimText(),
                    et_receive_phone.getTrimText(),
                    proviceId,
                    cityId,
                    districtId,
                    et_detail_address.getTrimText(),
                    sc_default_address.isChecked.toString(),
                    et_code.getTrimText()
                )
            }
        })

        send_captcha.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                addAddressPresenter.requestSendCode(telephone)
            }
        })
        et_code.addTextChangedListener(SimpleTextWatcher {
            refreshBtn()
        })


    }

    override fun initLayout(): View {
        // The presenter is created here because the click listeners and initData both use this
        // lateinit. That relies on initLayout running before them.
        addAddressPresenter = AddAddressPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_add_address, null, false)
    }

    /**
     * Submit is enabled only when all five text fields are non-empty; the default-address switch
     * is optional. Every watcher and the picker call this, so the button follows each edit.
     */
    private fun refreshBtn() {
        tv_submit.isEnabled =
            et_receive_people.isNotEmpty() && et_receive_phone.isNotEmpty() &&
                    tv_activity_city.isNotEmpty() && et_detail_address.isNotEmpty()
                    && et_code.isNotEmpty()
    }

    override fun initData() {
        tv_verify_hint.text =
                getString(R.string.verify_reduce_gold_hint, GoldBeanUtils.getGoldbean(GoldBeanUtils.CHANGE_ADDRESS))
        addAddressPresenter.fetchCityTree()
    }

    var telephone: String = ""



    override fun addAddressSuccess() {
        // This event is sticky, so a screen that subscribes after this one closes still receives
        // it. The second event reaches only current subscribers.
        EventBus.getDefault().postSticky(EventAddressChangeView())
        // The address picker (AddressListActivity) reloads on this one
        EventBus.getDefault().post(EventHonestMagnifierUpdateView())
        finish()
    }

    override fun onSendCodeSuccess() {
        // The countdown starts only once the presenter reports the code was sent. onSendCodeFailed
        // leaves the button as it was.
        CountDownTimer(send_captcha, 60000, 1000).start()
    }

    override fun onSendCodeFailed() {
    }

    /**
     * Builds the picker from the region tree. Its starting selection is the first district of the
     * first city of the first province. So the list must hold at least one province, and that
     * province must have a city and a district, with the first child a CityBean.
     */
    override fun loadAddressList(options1Items: ArrayList<ProvinceBean>) {
//选择器的使用
        mCityPickerView = CityPickerView()
//不要忘了初始化
        mCityPickerView!!.init(this@AddAddressActivity, options1Items)
//配置Picker的效果
        val cityConfig: CityConfig = CityConfig.Builder()
            .title("选择城市")//标题
            .province(options1Items.get(0).areaName)
            .city((options1Items.get(0).child.get(0) as CityBean).areaName)
            .district((options1Items.get(0).child.get(0) as CityBean).child.get(0)!!.areaName)
            .provinceCyclic(true)
            .cityCyclic(true)
            .districtCyclic(true)
            .setShowGAT(true)
            .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
            .setCustomItemLayout(R.layout.item_city) //自定义item的布局
            .setCustomItemTextViewId(R.id.item_city_name_tv)
            .build()

        mCityPickerView!!.setConfig(cityConfig)

//监听选择点击事件及返回结果
        mCityPickerView!!.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                proviceId = province?.id
                cityId = city?.id
                districtId = district?.id
                // A missing level shows as empty text. With province A, city B and district C, the
                // label reads "A  B  C", joined by two spaces.
                tv_activity_city.text =
                    (province?.areaName ?: "") + "  " + (city?.areaName ?: "") + "  " + (district?.areaName ?: "")
                refreshBtn()
            }
        })
    }


    companion object {
        /**
         * jyType is stored as an extra so initWidget can choose the labels. Pass 0 for the
         * receiver wording.
         */
        fun startPage(context: Context, jyType: Int) {
            var intent = Intent(context, AddAddressActivity::class.java)
                .apply {
                    putExtra(
                        "jyType",
                        jyType
                    )
                }
            context.startActivity(
                intent
            )
        }
    }
}
