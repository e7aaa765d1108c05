/*
 * Lets the user agree to a return-and-refund application by choosing a return address from their
 * address list and submitting it together with the incoming applyId. Both network callbacks post
 * messages to mHandler instead of touching views directly. One message rebuilds the address list,
 * and the other opens OrderPayOkActivity. When that screen comes back, this activity returns
 * result 306 with tuihuoState "ok" and finishes. Coming back from AddressActivity reloads the list
 * so that a newly added address can be picked.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.address.activity.AddressActivity
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.myorder.adapter.TuihuoAddressAdapter
import com.rensalia.hudongwang.module.myorder.bean.AddressListData
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.ljx.lib.util.GsonUtil
import com.tchhy.toast.ToastUtils

class AgreeTuiHuokuanActivity : LBaseActivity() {

    companion object {
        /**
         * Request code for OrderPayOkActivity; onActivityResult acts on it without checking
         * resultCode.
         */
        const val ITN_OK_HINT_ACTIVITY = 301
    }

    private var applyId = 0
    /**
     * Stays null until a row is tapped, and submitting is refused while it is null; a list reload
     * does not clear it.
     */
    internal var selectData: AddressListData.Address? = null
    /**
     * ITN_UPDATE_LIST and ITN_GO_OK_ACTIVITY are Handler message codes, while ITN_ADD_MY_ADDRESS
     * is a startActivityForResult request code.
     */
    internal val ITN_UPDATE_LIST = 101
    private val ITN_ADD_MY_ADDRESS = 201
    internal val ITN_GO_OK_ACTIVITY = 202
    /**
     * Created without an explicit Looper, so it uses the creating thread's looper and runs the
     * view updates there; returning false lets the Handler's own handleMessage run as well.
     */
    private val mHandler = Handler { msg ->
        if (msg.what == ITN_UPDATE_LIST) {
            val dataList = msg.obj as List<AddressListData.Address>
            // A new adapter and click listener are built on every reload, so the list is redrawn
            // from scratch each time the addresses are fetched.
            val addressAdapter = TuihuoAddressAdapter(this)
            val addressRecycler = findViewById<RecyclerView>(R.id.address_recycler)
            addressRecycler.adapter = addressAdapter
            addressAdapter.setData(dataList)

            addressAdapter.setOnAddressClickListListener(object : TuihuoAddressAdapter.OnAddressClickListener {
                override fun onAddressClick(data: AddressListData.Address?) {
                    selectData = data
                }

            })
        } else if (msg.what == ITN_GO_OK_ACTIVITY) {
            val intent = Intent(this, OrderPayOkActivity::class.java)
            intent.putExtra("goType", "agreeTuiAddress")
            startActivityForResult(intent, ITN_OK_HINT_ACTIVITY)
        }
        false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_add_my_address -> {
                //跳转到添加地址页面
                val addIntent = Intent(this@AgreeTuiHuokuanActivity, AddressActivity::class.java)
                startActivityForResult(addIntent, ITN_ADD_MY_ADDRESS)
            }
            R.id.btn_queding_apply -> {
                requestTijiaoAddress()
            }
        }
    }

    private fun requestTijiaoAddress() {
        if (null == selectData) {
            ToastUtils.show("请选择地址")
            return
        }
        // Only the address id is sent, and the server identifies the application by applyId.
        var addressId = selectData!!.id
        MyOrderHttpHelper.requestAgreeTuihuokuan(this, applyId, addressId, object : DataRequset.QueryCallback {
            override fun onSuccess(result: JSONObject?) {
                // The progress indicator is hidden on every outcome. A code of "200" moves on to
                // the confirmation screen, any other code shows the server's msg, and onFail shows
                // nothing.
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                if (code.isNotEmpty() && code == "200") {
                    mHandler.sendEmptyMessage(ITN_GO_OK_ACTIVITY)
                } else {
                    ToastUtils.show(msg)
                }
            }

            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads regardless of resultCode, so even a cancelled add triggers a fresh fetch.
        if (requestCode == ITN_ADD_MY_ADDRESS) {
            requestAddressList()
        }
        if (requestCode == ITN_OK_HINT_ACTIVITY) {
            val goIntent = Intent(this@AgreeTuiHuokuanActivity, JybSellerInfoActivity::class.java)
            goIntent.putExtra("tuihuoState", "ok")
            // Hands result code 306 and tuihuoState "ok" back to the caller before closing.
            setResult(306, goIntent)
            finish()
        }
    }

    override fun initData() {
        val intent = intent
        // Defaults to 0 when the launching intent carries no applyId.
        applyId = intent.getIntExtra("applyId", 0)
    }

    override fun initWidget() {
        setTitle("同意退货退款")

        val addressRecycler = findViewById<RecyclerView>(R.id.address_recycler)
        addressRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val itemAnimator = DefaultItemAnimator()
        addressRecycler.itemAnimator = itemAnimator

        val addMyAddress = findViewById<Button>(R.id.btn_add_my_address)
        addMyAddress.setOnClickListener(this)
        val quedingBtn = findViewById<Button>(R.id.btn_queding_apply)
        quedingBtn.setOnClickListener(this)

        // Initial fetch; the layout manager above must already be set before the adapter is
        // attached in the handler.
        requestAddressList()

        // Registers this activity with TotalUseUtil under the key "AgreeTuiHuokuanActivity".
        com.rensalia.hudongwang.module.buysell.http.TotalUseUtil.inst().addKeyActivity("AgreeTuiHuokuanActivity", this)
    }

    private fun requestAddressList() {
        MyOrderHttpHelper.requestAllAddress(this, object : DataRequset.QueryCallback {
            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                if (code.isNotEmpty() && code == "200") {
                    val strJson = result.toString()
                    // Parses the whole response string with Gson, and only its data list is passed
                    // on to the handler.
                    val addressList = GsonUtil.inst().getTypeJson(strJson, AddressListData::class.java)
                    // obtainMessage takes a pooled Message already tagged with ITN_UPDATE_LIST.
                    val message = mHandler.obtainMessage(ITN_UPDATE_LIST)
                    message.obj = addressList.data
                    mHandler.sendMessage(message)
                } else {
                    ToastUtils.show(msg)
                }
            }

            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

        })
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_tuihuokuan, null)
    }
}
