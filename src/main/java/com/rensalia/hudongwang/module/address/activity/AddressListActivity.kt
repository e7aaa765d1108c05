/*
 * Lets the user pick one address from the fetched list and returns it to the caller as an activity
 * result. Callers open it through startActivity, giving a jytype that chooses the receiving or
 * shipping title and a request code. Tapping a row moves the isAddrSel flag to that item and
 * records its position. Confirming copies that item's fields into the result intent. An
 * EventHonestMagnifierUpdateView event triggers a refetch, and fetchAllAddress replaces the
 * adapter's rows.
 */
package com.rensalia.hudongwang.module.address.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ReceiveAddressBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventHonestMagnifierUpdateView
import com.rensalia.hudongwang.module.address.adapter.SelAddressListAdapter
import com.rensalia.hudongwang.module.address.iview.IAddressView
import com.rensalia.hudongwang.module.address.presenter.AddressPresenter

import kotlinx.android.synthetic.main.activity_address_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddressListActivity : BaseActivity(), IAddressView {

    /**
     * Starts at 0, so confirming without tapping returns the first address, if there is one.
     */
    private var selPosition = 0
    private var selAddressListAdapter :SelAddressListAdapter? = null
    private var selAddr = ""
    private lateinit var addressPresenter: AddressPresenter

    public override fun initLayout(): View {
        addressPresenter = AddressPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_address_list, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventHonestMagnifierUpdateView) {
        addressPresenter.fetchAddress()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    public override fun initWidget() {
        // Also passed on to AddAddressActivity when the user adds an address from here.
        val jytype = intent.getIntExtra("jytype", 0)
        if (jytype == 0) {
            setTitle("收货地址")
        } else {
            setTitle("发货地址")
        }
        add_bankcard.setOnClickListener {
            AddAddressActivity.startPage(this, jytype)
        }
        rcyAddr.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        selAddressListAdapter = SelAddressListAdapter()
        rcyAddr.adapter = selAddressListAdapter
        selAddressListAdapter?.setOnItemClickListener { adapter, _, position ->
            selPosition = position
            // Clears the flag on every row before marking the tapped one, so at most one item is
            // flagged in the data.
            setDefualtStatus()
            val data = adapter.getItem(position) as ReceiveAddressBean
            data.isAddrSel = true
            adapter.notifyItemChanged(position)
        }

        btnComfirm.setOnClickListener {
            val intent = Intent()
            // With three rows and selPosition 2, the third row is returned. With an empty list the
            // check fails and RESULT_OK is still set, but the intent carries no extras.
            if (selAddressListAdapter?.itemCount!!>selPosition){
                val data = selAddressListAdapter?.getItem(selPosition) as ReceiveAddressBean

                // Display text puts the region names and street address on the first line, then
                // the name and phone on a second line.
                selAddr = data.provinceName + " " + data.cityName + " " + data.countyName + " " + data.address + "\n" + data.trueName + " " + data.phone

                intent.putExtra("receive", data.id)
                intent.putExtra("province", data.province)
                intent.putExtra("city", data.city)
                intent.putExtra("county", data.county)
                intent.putExtra("detialAddr",data.addressDetails)
                intent.putExtra("address", selAddr)
            }

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Needs the presenter set in initLayout; the result arrives later in fetchAllAddress.
        addressPresenter.fetchAddress()

    }


    fun setDefualtStatus() {

        for (index in 0..selAddressListAdapter?.itemCount!!){
            val data  = selAddressListAdapter?.getItem(index)
            if (data != null) {
                data.isAddrSel = false
            }
        }

    }

    override fun initData() {

    }

    override fun fetchAllAddress(list: ArrayList<ReceiveAddressBean>) {
        // A reload replaces the rows rather than appending them again
        selAddressListAdapter?.data?.clear()
        // The clear is announced before addData inserts the new rows, so the view does not keep
        // counting the old ones.
        selAddressListAdapter?.notifyDataSetChanged()
        selAddressListAdapter?.addData(list)
    }


    companion object {

        /**
         * The calling activity matches this request code in onActivityResult to read the extras
         * set on confirm.
         */
        fun startActivity(activity: Activity, jyType: Int, code: Int) {
            val intent = Intent(activity, AddressListActivity::class.java)
            intent.putExtra("jytype", jyType)
            activity.startActivityForResult(intent, code)
        }
    }
}
