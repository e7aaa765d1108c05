/*
 * Shows the tracking history of a shipment. The company code and tracking number come from the
 * intent and are sent to the logistics request. On a "200" reply, the fastjson result is turned
 * back into text and parsed by GsonUtil into KuaidiExpressData. The parsed object is then handed
 * through a handler message to updateKuaidiInfo, which fills the name, number and list views.
 * Non-200 replies show the server message, while failures only hide the progress indicator.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.myorder.adapter.OrderKuaidiInfoAdapter
import com.rensalia.hudongwang.module.myorder.bean.KuaidiExpressData
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.ljx.lib.util.GsonUtil
import com.tchhy.toast.ToastUtils

class OrderExpressActivity : LBaseActivity() {
    private var kuaidiInfo:KuaidiExpressData.Kuaidi? = null
    private var companyName:String = ""
    private val ITN_UPDATE_VIEW = 101
    /**
     * Updates the view with the fetched express data.
     */
    private val mHandler = Handler(Handler.Callback { msg ->
        if (msg.what == ITN_UPDATE_VIEW){
            // The message object is always the parsed KuaidiExpressData set in the request
            // callback, so the cast matches what is sent.
            val kuadaiData = msg.obj as KuaidiExpressData
            //刷新UI
            updateKuaidiInfo(kuadaiData)
        }
        false
    })

    override fun initData() {

    }


    /**
     * Reads the inner data block of the response for the company name, tracking number and entry
     * list. Each call builds a new adapter, so a repeated update replaces the list rather than
     * appending to it.
     */
    private fun updateKuaidiInfo(kuadaiInfo:KuaidiExpressData){
        val kuadi = kuadaiInfo.data
        findViewById<TextView>(R.id.kuaidi_name).text = kuadi.expressCompanyName
        findViewById<TextView>(R.id.kuaidi_number).text = kuadi.expressNo

        val kuadiInfoAdapter = OrderKuaidiInfoAdapter(this)
        findViewById<RecyclerView>(R.id.recycler_kuaidi).adapter = kuadiInfoAdapter
        //设置数据
        kuadiInfoAdapter.setData(kuadi.data)
    }

    override fun initWidget() {
        setTitle("快递明细")
        // The layout manager is set before the request starts, so the RecyclerView can lay out the
        // adapter as soon as updateKuaidiInfo attaches it.
        findViewById<RecyclerView>(R.id.recycler_kuaidi).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        val companyCode = intent.getStringExtra("expressCompanyCode")
        val expressNo = intent.getStringExtra("expressNo")
        companyName = intent.getStringExtra("companyName")
        //请求快递信息
        reuqestKuaidiInfo(companyCode, expressNo)

    }

    private fun reuqestKuaidiInfo(companyCode:String, expressNo:String){
        MyOrderHttpHelper.requestGetLogisticsl(this, companyCode, expressNo, object : DataRequset.QueryCallback{
            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                if (code.isNotEmpty() && code == "200"){
                    //获取物流信息
                    val fastJson = result.toString()
                    val expressData = GsonUtil.inst().getTypeJson(fastJson, KuaidiExpressData::class.java)
                    //更新UI
                    val message = mHandler.obtainMessage(ITN_UPDATE_VIEW)
                    message.obj = expressData
                    mHandler.sendMessage(message)
                }else{
                    ToastUtils.show(msg)
                }
            }

            // Unlike the non-200 branch, a failure shows no message to the user.
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

        })
    }

    override fun onClick(v: View?) {

    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_order_express, null)
    }
}
