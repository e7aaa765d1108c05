/*
 * Shows a read-only summary of one order's refund request. initData takes the order id from the
 * launching intent, and initWidget sets the title and asks the server for the refund details. When
 * the reply's code is "200", its data field is parsed into OrderRefundData and posted to mHandler,
 * which stores it and calls upDataInfo to fill the views and the image grid. On failure the
 * progress indicator is hidden and nothing else changes.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.api.bean.ImgInfo
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.myorder.bean.OrderRefundData
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.rensalia.hudongwang.module.myorder.jiaoyibao.adapter.OrderRefundInfoAdapter
import com.ljx.lib.util.GsonUtil
import kotlinx.android.synthetic.main.activity_order_refund_info.*
import java.text.DecimalFormat

@SuppressLint("SetTextI18n")
class OrderRefundInfoActivity : LBaseActivity(){
    override fun initData() {
        if (null != intent) {
            // The refund request in initWidget sends this id.
            itnOrderId = intent.getStringExtra("orderId")
        }
    }

    override fun initLayout() = layoutInflater.inflate(R.layout.activity_order_refund_info,null)

    override fun initWidget() {
        var initiTitle = intent.getStringExtra("title")
        if (TextUtils.isEmpty(initiTitle)) {
            setTitle("退款申请")
        } else {
            // Every occurrence of 查看 is removed from the passed title, so a title of 查看退款 is shown
            // as 退款.
            initiTitle = initiTitle.replace("查看", "")
            setTitle(initiTitle)
        }

        // The parsed result is handed to mHandler rather than written to views here, and only that
        // handler fills the screen.
        MyOrderHttpHelper.requestRefundGoodsInfo(this, itnOrderId, object : DataRequset.QueryCallback {
            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }

            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                // Any code other than "200" leaves the screen unfilled, with only the progress
                // indicator hidden.
                if (code.length > 0) {
                    if (code == "200") {
                        val datas = result.getString("data")
                        val orderData = GsonUtil.inst()
                            .getTypeJson(datas, OrderRefundData::class.java)

                        val msg = mHandler.obtainMessage(ITN_UPDATE_INFO)
                        msg.obj = orderData
                        mHandler.sendMessage(msg)
                    }
                }
            }
        })
    }

    private var imgAdapter: OrderRefundInfoAdapter? = null

    /**
     * 刷新数据
     */
    private fun upDataInfo() {
        // A returnGoodsType outside 0 to 2 leaves the type text unchanged.
        when (orderData?.returnGoodsType) {
            0 -> {
                tv_refund_type.text = "退货"
            }
            1 -> {
                tv_refund_type.text = "退货退款"
            }
            2 -> {
                tv_refund_type.text = "退款"
            }
        }
        tv_refund_reason.text = orderData?.returnGoodsReason

        // The "0.00" pattern always shows two decimals, so a refund amount of 12.5 is shown as
        // ￥12.50.
        val df = DecimalFormat("0.00")
        val total_price = df.format(orderData?.refundAmount!!.toFloat())
        tv_refund_total_price.text = "￥$total_price"

        val description = orderData?.remark
        editDesc.setText(description)
        // The remark is shown but cannot be edited, and its container is hidden when the remark is
        // empty.
        editDesc.isEnabled = false
        if (!TextUtils.isEmpty(description)) {
            resionView.visibility = View.VISIBLE
        } else {
            resionView.visibility = View.GONE
        }

        tv_refund_apply_time.text = orderData?.createTime!!

        val applyImgUrls = orderData?.applyImgUrls

        // A new adapter is made on each call, so a repeated update replaces the earlier images
        // rather than adding to them.
        rcyImg.layoutManager = GridLayoutManager(this, 3)
        imgAdapter = OrderRefundInfoAdapter()
        rcyImg.adapter = imgAdapter
        if (applyImgUrls == null || applyImgUrls.isEmpty()) return
        // The URLs are split on commas, so "a,b" gives two ImgInfo entries, both with their flags
        // set to false.
        val imgUrlS = applyImgUrls.split(",")

        var dataS = mutableListOf<ImgInfo>()
        imgUrlS.forEach {
            var im = ImgInfo(it, false, false)
            dataS.add(im)
        }
        imgAdapter?.addData(dataS)
    }

    private var orderData: OrderRefundData? = null

    private var itnOrderId = ""

    /*====================================update UI==============================================*/
    private val ITN_UPDATE_INFO = 101
    /**
     * Returning false lets the Handler's own handleMessage still run after this callback.
     */
    private val mHandler = Handler(object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                ITN_UPDATE_INFO -> run {
                    val objData = msg.obj
                    if (null != objData) {
                        orderData = objData as OrderRefundData
                        upDataInfo()
                    }
                }
            }
            return false
        }
    })

    override fun onClick(v: View?){

    }
}
