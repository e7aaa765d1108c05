/*
 * Lets the user cancel an order by picking a reason from a spinner and optionally typing a note,
 * then sending both to the server. The order id and user type come from the starting intent in
 * initData. A "200" reply posts a handler message that opens CancelOkActivity for a result. When
 * that screen returns, this activity sets a result with "cancelState" = "ok" and finishes. The
 * result code is 301 when userType is "2" and 212 otherwise.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.Button

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner

import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil
import com.rensalia.hudongwang.module.myorder.adapter.ReasonListAdapter
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.tchhy.toast.ToastUtils

class MyOrderCancelActivity : LBaseActivity() {
    /**
     * Written by the spinner listener; cancelRequest refuses to send while this is null or empty.
     */
    private var selectReasonValue:String? = null
    private var selectReasonName:String? = null
    private var itnOrderId:String = ""
    /**
     * Only "2" is treated as the seller side when the result is returned; "1" and any other value
     * take the buyer branch.
     */
    private var itnUserType:String = "1"
    private val ITN_CANCEL_OK = 101
    /**
     * The handler is created on the thread that builds the activity, so the screen change runs
     * there even when the request callback posts from elsewhere. Returning false lets the
     * Handler's own handleMessage run as well.
     */
    private val mHandler = Handler(Handler.Callback { msg ->
        if (msg.what == ITN_CANCEL_OK) {
            //取消成功交互
            val intent = Intent(this@MyOrderCancelActivity, CancelOkActivity::class.java)
            startActivityForResult(intent, ITN_CANCEL_OK_ACTIVITY)
        }
        false
    })

    companion object {
        const val ITN_CANCEL_OK_ACTIVITY = 201
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code from the confirmation screen is accepted here; only the request code is
        // checked before this screen reports success and closes.
        if (requestCode == ITN_CANCEL_OK_ACTIVITY){
            if (itnUserType == "2"){
                val intent = Intent(this, JybSellerInfoActivity::class.java)
                intent.putExtra("cancelState", "ok")
                setResult(301, intent)

            }else{
                val intent = Intent(this, JybBuyerInfoActivity::class.java)
                intent.putExtra("cancelState", "ok")
                setResult(212, intent)
            }
            finish()
        }
    }


    override fun initData() {
        if (null==intent){
            return
        }
        // Both extras are expected from the caller; itnUserType later decides between result codes
        // 301 and 212.
        itnOrderId = intent.getStringExtra("orderId")
        itnUserType = intent.getStringExtra("userType")

    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_sure){
            //确认取消订单
            cancelRequest()
        }
    }

    override fun initWidget() {
        setTitle("取消订单")
        //设置原因
        val bean = TotalUseUtil.inst().totalUserData
        // The reasons come from shared TotalUseUtil data. If that data is absent, no adapter or
        // listener is set, selectReasonValue stays null, and every tap on the confirm button only
        // shows the "choose a reason" toast.
        if (bean != null) {
            val reasonList = TotalUseUtil.inst().totalUserData.orderCancelReason
            //设置适配器
            val adapter = ReasonListAdapter(this, reasonList)
            findViewById<AppCompatSpinner>(R.id.reason_spinner).adapter = adapter
            findViewById<AppCompatSpinner>(R.id.reason_spinner).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?,
                                            position: Int, id: Long) {
                    //选择原因
                    selectReasonName = reasonList[position].name
                    selectReasonValue = reasonList[position].value
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }
            })
            // Preselects the first reason so that, once the listener fires, a reason value exists
            // without the user touching the spinner.
            findViewById<AppCompatSpinner>(R.id.reason_spinner).setSelection(0)
        }
        //添加进入管理列表
        findViewById<Button>(R.id.btn_sure).setOnClickListener(this)
        // Registers this screen with TotalUseUtil under the key "MyOrderCancelActivity".
        TotalUseUtil.inst().addKeyActivity("MyOrderCancelActivity", this)

    }

    private fun cancelRequest(){
        //取消订单
        if (selectReasonValue.isNullOrEmpty()){
            ToastUtils.show("请选择取消原因")
            return
        }
        //原因值
        var reasonValue = findViewById<AppCompatEditText>(R.id.edit_msg_left).text.toString()
        if (reasonValue.isEmpty()){
            reasonValue = ""
        }
        // Both callbacks hide the progress indicator first. Success is decided by the "code" field
        // equal to "200"; any other code shows the server's "msg".
        MyOrderHttpHelper.requestCancelOrder(this, itnOrderId, selectReasonValue, reasonValue, object : DataRequset.QueryCallback{
            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                if (code.isNotEmpty() && code == "200"){
                    mHandler.sendEmptyMessage(ITN_CANCEL_OK)
                }else{
                    ToastUtils.show(msg)
                }
            }

            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
                // A failure with a null or empty server tip closes the progress indicator
                // silently.
                if (!serverTip.isNullOrEmpty()) {
                    ToastUtils.show(serverTip)
                }
            }

        })
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_my_order_cancel, null)
    }
}
