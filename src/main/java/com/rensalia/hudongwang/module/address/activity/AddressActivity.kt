/*
 * Shows the user's saved receiving addresses, or a prompt to verify identity when the account is
 * not authenticated. The presenter fetches the addresses and calls back into fetchAllAddress,
 * which refills the adapter's list and decides whether to show the add button. An
 * EventAddressChangeView on the default EventBus reruns initData, so the list reloads when
 * addresses change elsewhere.
 */
package com.rensalia.hudongwang.module.address.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ReceiveAddressBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.EventAddressChangeView
import com.rensalia.hudongwang.module.address.adapter.AddressListAdapter
import com.rensalia.hudongwang.module.address.iview.IAddressView
import com.rensalia.hudongwang.module.address.presenter.AddressPresenter
import com.rensalia.hudongwang.module.login.activity.IdentityAuthenticationActivity
import com.rensalia.hudongwang.usercenter.UserAccount

import kotlinx.android.synthetic.main.activity_address.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddressActivity : BaseActivity(), View.OnClickListener, IAddressView {

    private var addressAdapter: AddressListAdapter? = null
    /**
     * Assigned in initLayout; because it is lateinit, reading it earlier from initData or from the
     * event handler throws.
     */
    private lateinit var addressPresenter: AddressPresenter
    var userId: String? = null
    /**
     * Handed to the adapter once; fetchAllAddress refills this same instance instead of assigning
     * a new list.
     */
    private var receiveAddressList = ArrayList<ReceiveAddressBean>()
    override fun initLayout(): View? {
        addressPresenter = AddressPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_address, null, false)
    }

    override fun initWidget() {
        setTitle("收货地址")
        add_bankcard.setOnClickListener {
            AddAddressActivity.startPage(this@AddressActivity, 0)
        }
        go_verify.setOnClickListener { IdentityAuthenticationActivity.startPage(this@AddressActivity,false) }
        addressAdapter = AddressListAdapter(this, receiveAddressList)
        rv_address.layoutManager = LinearLayoutManager(this)
        rv_address.adapter = addressAdapter

    }

    override fun onClick(v: View) {

    }

    override fun initData() {
        // Unauthenticated users get the verification prompt and no fetch is made, so any rows
        // already loaded stay as they are.
        if (!UserAccount.isUserAuth()) {
            rl_no_bank.visibility = View.VISIBLE
            rl_bank_list.visibility = View.GONE
        } else {
            rl_bank_list.visibility = View.VISIBLE
            rl_no_bank.visibility = View.GONE

            addressPresenter.fetchAddress()

        }
    }

    companion object {
        fun startPage(context: Context) {
            context.startActivity(Intent(context, AddressActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays registered until onDestroy unregisters it, so a destroyed activity gets no events.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers on the UI thread, which initData needs because it changes view
     * visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventAddressChangeView) {
        initData()
    }

    override fun fetchAllAddress(list: ArrayList<ReceiveAddressBean>) {
        var visibleAddresses = ArrayList<ReceiveAddressBean>()
        for (data in list){
            if (!data.hide){
                visibleAddresses.add(data)
            }
        }
        // Only unhidden entries count toward the limit of five: six entries with two hidden leave
        // four visible, so the add button stays shown.
        if(visibleAddresses.size<5) {
            add_bankcard.visibility = View.VISIBLE
        } else {
            add_bankcard.visibility = View.GONE
        }
        receiveAddressList.clear()
        // The adapter gets the whole list, hidden entries included.
        receiveAddressList.addAll(list)
        addressAdapter?.notifyDataSetChanged()
    }

}
