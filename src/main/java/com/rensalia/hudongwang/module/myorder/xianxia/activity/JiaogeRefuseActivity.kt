/*
 * Collects a failure reason from a text field and submits it for one order through
 * MyOrderHttpHelper. The seller or buyer request is chosen from the user type read in initData.
 * One shared callback handles both requests and always hides the progress indicator first. Only a
 * response whose code is "200" sets the result and closes the screen. Any other code shows the
 * server's msg, and a failed request just leaves the screen open for another try.
 */
package com.rensalia.hudongwang.module.myorder.xianxia.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.tchhy.toast.ToastUtils

/**
 * Reports a failed offline delivery. Started for a result with the "orderId" extra and "userType"
 * "buyer" or "seller"; the reason goes to the matching confirmFail endpoint, and a success returns
 * "refuseState" = "ok" so the order screen reloads.
 */
class JiaogeRefuseActivity : LBaseActivity() {
    private var itnOrderId = ""
    /**
     * Any value other than "seller", including a missing extra, falls through to the buyer
     * request.
     */
    private var itnUserType = "buyer"

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_jiaoge_refuse, null)
    }

    override fun initData() {
        itnOrderId = intent.getStringExtra("orderId") ?: ""
        itnUserType = intent.getStringExtra("userType") ?: "buyer"
    }

    override fun initWidget() {
        setTitle("交割失败")
        // The activity itself is the click listener, so onClick must filter by view id.
        findViewById<Button>(R.id.btn_refuse_apply).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_refuse_apply) {
            requestRefuse()
        }
    }

    private fun requestRefuse() {
        val reason = findViewById<EditText>(R.id.edit_refuse_reason).text.toString().trim()
        // The check runs after trimming, so a reason made only of spaces is rejected before any
        // request is sent.
        if (reason.isEmpty()) {
            ToastUtils.show("请填写交割失败原因")
            return
        }
        val callback = object : DataRequset.QueryCallback {
            override fun onSuccess(result: JSONObject?) {
                MyProgressUtil.hideProgress()
                val code = result!!.getString("code")
                val msg = result.getString("msg")
                // Only the exact string "200" counts as success; for example, "500" shows msg and
                // keeps the screen open without setting a result.
                if (code.isNotEmpty() && code == "200") {
                    ToastUtils.show("提交成功")
                    val intent = Intent()
                    intent.putExtra("refuseState", "ok")
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    ToastUtils.show(msg)
                }
            }

            override fun onFail(serverTip: String?) {
                MyProgressUtil.hideProgress()
            }
        }
        if (itnUserType == "seller") {
            MyOrderHttpHelper.requestXianXaiSellerRefuse(this, itnOrderId, reason, callback)
        } else {
            MyOrderHttpHelper.requestXianxiaBuyerRefuse(this, itnOrderId, reason, callback)
        }
    }
}
