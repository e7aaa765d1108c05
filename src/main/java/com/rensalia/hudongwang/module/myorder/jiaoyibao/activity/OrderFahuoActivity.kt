/*
 * Collects shipping details for one order and submits them: initData reads the order id,
 * initWidget builds the two-option way spinner and fetches the courier company list, and the apply
 * button calls requestFahuo. Spinner selections and the company-list response are posted to
 * mHandler, which updates the shared fields receivingWay, kuaidiList and kuaidiComCode and
 * switches between the courier and in-person layouts. requestFahuo reads those fields, so
 * kuaidiComCode is still empty if the company list has not arrived before submit. A "200" response
 * to the submit sets result 303 and closes the screen through the handler.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.myorder.adapter.StringAdapter
import com.rensalia.hudongwang.module.myorder.bean.KuaidiCompanyData
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.ljx.lib.util.GsonUtil
import com.tchhy.toast.ToastUtils

class OrderFahuoActivity : LBaseActivity() {

    private var itnOrderId: String = ""
    /**
     * 0 means the courier layout, and any other value means the in-person layout; it is copied
     * from the way spinner's position by ITN_UPDATE_VIEW.
     */
    var receivingWay = 0  //快递发货
    /**
     * Empty until the company list arrives, then set to the first company's code and afterwards
     * follows the company spinner.
     */
    var kuaidiComCode : String = ""//快递公司编码
    var kuaidiList: List<KuaidiCompanyData.Company>? = null

    val ITN_UPDATE_VIEW = 101
    val ITN_FAHUO_OK = 102
    val ITN_GET_KUAIDI_LIST = 103
    private val ITEN_KUAIDI_SELECT = 104

    /**
     * Created during field initialisation, so it uses the looper of the thread constructing the
     * activity; returning false also lets the Handler's own handleMessage run.
     */
    private val mHandler = Handler(object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            val what = msg.what
            if (what == ITN_GET_KUAIDI_LIST) {
                // The payload is the data list posted from initWidget's callback; an empty list
                // leaves the company spinner without an adapter and kuaidiComCode unchanged.
                kuaidiList = msg.obj as List<KuaidiCompanyData.Company>?
                if (kuaidiList!!.isNotEmpty()) {
                    val list = ArrayList<String>()
                    for (i in kuaidiList!!.indices) {
                        list.add(kuaidiList!![i].name)
                    }
                    findViewById<AppCompatSpinner>(R.id.kuaicom_spinner).setAdapter(StringAdapter(this@OrderFahuoActivity, list))

                    // Preselects the first code so a submit without touching the spinner still
                    // sends a company.
                    kuaidiComCode = kuaidiList!![0].code
                    findViewById<AppCompatSpinner>(R.id.kuaicom_spinner).setSelection(0)
                    findViewById<AppCompatSpinner>(R.id.kuaicom_spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // The adapter list was built from kuaidiList in the same order, so the
                            // position indexes it directly.
                            kuaidiComCode = kuaidiList!![position].code
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                }
            } else if (what == ITN_UPDATE_VIEW) {
                // Example: picking the second way entry gives arg1 = 1, which hides the courier
                // layout and shows the person layout.
                receivingWay = msg.arg1
                if (receivingWay == 0) {
                    findViewById<LinearLayout>(R.id.layout_kuaidi_all).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.layout_person).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.layout_kuaidi_all).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.layout_person).visibility = View.VISIBLE
                }
            } else if (what == ITN_FAHUO_OK) {
                val intent = Intent(this@OrderFahuoActivity, JybSellerInfoActivity::class.java)
                intent.putExtra("fahuoState","ok")
                // The caller receives result code 303 with the extra "fahuoState" set to "ok".
                setResult(303, intent)
                finish()
            }
            return false
        }
    })

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_fahuo_apply) {
            requestFahuo()
            return
        }
    }

    override fun initData() {
        // The !! throws if the activity starts without an "orderId" extra.
        itnOrderId  = intent.getStringExtra("orderId")!!
    }

    private fun requestFahuo() {
        var remark = ""

        var kuaidi_code: String
        if (receivingWay == 0) {//快递接收
            kuaidi_code = findViewById<EditText>(R.id.edit_kuai_dan).text.toString()
            // A tracking number is required only in courier mode; input such as "   " trims to
            // length 0 and is rejected.
            if (kuaidi_code.trim().length <= 0) {
                ToastUtils.show("请输入快递单号")
                return
            }
        } else {//现场交割
            remark = findViewById<EditText>(R.id.edit_remark).text.toString().trim()
        }
        // Read again in both modes, so in-person mode still sends whatever is in the tracking
        // field, trimmed.
        kuaidi_code = findViewById<EditText>(R.id.edit_kuai_dan).text.toString().trim()

        MyOrderHttpHelper.requestFahuo(this, itnOrderId, receivingWay
            , kuaidiComCode
            , kuaidi_code
            , remark, object : DataRequset.QueryCallback {
                override fun onSuccess(result: JSONObject?) {
                    // Hidden on both the success and failure paths.
                    MyProgressUtil.hideProgress()
                    val code = result!!.getString("code")
                    val msg = result.getString("msg")
                    // Only the exact code "200" counts as success; otherwise a non-empty server
                    // msg is shown as a toast.
                    if (code.isNotEmpty() && code == "200") {
                        mHandler.sendEmptyMessage(ITN_FAHUO_OK)
                    } else {
                        if (msg.isNotEmpty()) {
                            ToastUtils.show(msg)
                        }
                    }
                }
                override fun onFail(serverTip: String?) {
                    MyProgressUtil.hideProgress()
                }
            }
        )
    }

    override fun initWidget() {
        setTitle("发货")

        val list = ArrayList<String>()
        list.add("快递发货")
        list.add("现场交割")
        findViewById<AppCompatSpinner>(R.id.way_spinner).setAdapter(StringAdapter(this, list))
        findViewById<AppCompatSpinner>(R.id.way_spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener{

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Posted rather than applied directly, so all layout switching goes through one
                // place in the handler.
                val message = mHandler.obtainMessage(ITN_UPDATE_VIEW)
                message.arg1 = position
                mHandler.sendMessage(message)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Position 0 matches receivingWay's initial value of 0.
        findViewById<AppCompatSpinner>(R.id.way_spinner).setSelection(0)
        findViewById<Button>(R.id.btn_fahuo_apply).setOnClickListener(this)

        MyOrderHttpHelper.requestKuaidiCompanys(this, object : DataRequset.QueryCallback {

            override fun onSuccess(result : JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                if (code.isNotEmpty() && code == "200") {
                    val json = result.toString()
                    // The whole response is parsed, and only its data list is forwarded to the
                    // handler.
                    val kuaidiCompanyData: KuaidiCompanyData = GsonUtil.inst().getTypeJson(json, KuaidiCompanyData::class.java)
                    val message = mHandler.obtainMessage(ITN_GET_KUAIDI_LIST)
                    message.obj = kuaidiCompanyData.data
                    mHandler.sendMessage(message)
                } else {
                    if (msg.isNotEmpty()) {
                        ToastUtils.show(msg)
                    }
                }
            }

                override fun onFail(serverTip: String?) {
                    MyProgressUtil.hideProgress()
                }
            })
    }

    override fun initLayout(): View {
        val view = layoutInflater.inflate(R.layout.activity_order_fahuo, null);
        return view;
    }

}
