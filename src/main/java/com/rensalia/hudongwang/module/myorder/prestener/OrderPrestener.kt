/*
 * Fetches one page of the user's trade orders and reports the outcome to the IOrderView given at
 * construction. getOrderList adds the filter values to the shared base parameters and puts paging
 * in the URL query. It posts the request through DataRequset, and the anonymous callback turns the
 * reply into either onOrderSuc with parsed OrderListData or a toast plus onOrderErrorView.
 * getContext and getView only hand back the constructor arguments.
 */
package com.rensalia.hudongwang.module.myorder.prestener

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.api.CommonInterface
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.module.myorder.bean.OrderListData
import com.rensalia.hudongwang.module.myorder.iview.IOrderView
import com.ljx.lib.util.GsonUtil
import com.tchhy.toast.ToastUtils

class OrderPrestener(private val context: Context,  private val view: IOrderView) {

    fun getContext(): Context {
        return context
    }

    fun getView(): IOrderView {
        return view
    }

    fun getOrderList(keyword: String?, state: Int, publishType: Int,tradeWay:String?,pageNo:Int){
        val params = CommonInterface.getBaseParams()
        params.put("keyword",keyword)
        params.put("publishType",publishType)
        params.put("state",state)
        params.put("tradeWay",tradeWay)
        // Paging travels in the query string while the filters go in the posted params, and every
        // page asks for 10 items whatever pageNo is.
        val url = "http://api.example/api/user/trade/order/list?pageNo=" + pageNo + "&pageSize=10"
        // Nothing is sent until runPostRequset is called on the finished request; the callback
        // methods run afterwards with the reply.
        DataRequset(url,params,object : DataRequset.QueryCallback{
            override fun onSuccess(result: JSONObject?) {
                val code =result!!.getString("code")
                val msg = result.getString("msg")
                // Only a "200" code reaches onOrderSuc; any other non-empty code shows the message
                // and switches the view to its error state, while an empty code returns without calling the view.
                if(code.isNotEmpty()){
                    if(code == "200"){
                        val data =result.getString("data")
                        // "data" is read back as a JSON string and parsed a second time by
                        // GsonUtil into OrderListData.
                        val orderTypeBean = GsonUtil.inst().getTypeJson(data,
                                OrderListData::class.java)
                        view?.onOrderSuc(orderTypeBean as OrderListData)
                    } else {
                        ToastUtils.show(msg)
                        view?.onOrderErrorView()
                    }
                }
            }

            // A failed request ends the same way as a non-"200" code: the server tip is toasted
            // and the view shows its error state.
            override fun onFail(serverTip: String?) {
                ToastUtils.show(serverTip)
                view?.onOrderErrorView()
            }
        }).runPostRequset()
    }
}
