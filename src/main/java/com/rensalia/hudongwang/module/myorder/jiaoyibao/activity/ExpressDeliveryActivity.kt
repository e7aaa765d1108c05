/*
 * Lets the user pick a courier company and returns it to the launching activity as an activity
 * result. When the widgets are set up, the list adapter is attached and the company list is
 * requested at once. The server response fills the adapter, and tapping a row closes the screen
 * with the chosen company.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.myorder.bean.KuaidiCompanyData
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.rensalia.hudongwang.module.myorder.jiaoyibao.adapter.ExpressDeliverAdapter
import com.ljx.lib.util.GsonUtil
import com.tchhy.toast.ToastUtils

class ExpressDeliveryActivity:BaseActivity() {

    private var expressDeliverAdapter: ExpressDeliverAdapter? = null

    companion object {
        /**
         * The caller supplies its own request code. A pick comes back as RESULT_OK with the chosen
         * company under the "company" extra.
         */
        fun startActivitiy(context: Activity, code: Int) {
            val intent = Intent(context, ExpressDeliveryActivity::class.java)
            context.startActivityForResult(intent, code)
        }
    }
    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_express_delivery, null)
    }

    override fun initData() { }

    override fun initWidget() {
        val rcyView = findViewById<RecyclerView>(R.id.rcyView)
        rcyView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        expressDeliverAdapter = ExpressDeliverAdapter()
        rcyView.adapter = expressDeliverAdapter
        // Tapping a row casts the item to KuaidiCompanyData.Company, returns it and closes the
        // screen. Leaving without a tap returns no company data.
        expressDeliverAdapter?.setOnItemClickListener { adapter, view, i ->
            val company = adapter.getItem(i) as KuaidiCompanyData.Company
            val intent = Intent()
            intent.putExtra("company", company)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // The request is made every time initWidget runs, and each success appends rows to the
        // adapter.
        getExpressDeliveryList()
    }

    private fun getExpressDeliveryList() {
        MyOrderHttpHelper.requestKuaidiCompanys(this, object:DataRequset.QueryCallback{
            // On failure only the progress indicator is hidden. The list stays empty and no
            // message is shown.
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                // A null result would throw here, because of the non-null assertion.
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                // Only the exact code "200" counts as success. The whole JSON object is then
                // serialized again and parsed by Gson into KuaidiCompanyData. Any other code shows
                // the server message as a toast, and only if that message is non-empty.
                if (code.isNotEmpty() && code == "200") {
                    val string = result.toString()
                    val data = GsonUtil.inst().getTypeJson(string, KuaidiCompanyData::class.java)
                    data?.data?.let { expressDeliverAdapter?.addData(it) }
                } else if (msg.isNotEmpty()) {
                    ToastUtils.show(msg)
                }
            }

        })
    }
}
