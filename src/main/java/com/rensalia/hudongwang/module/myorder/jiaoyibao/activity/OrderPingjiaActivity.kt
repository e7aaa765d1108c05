/*
 * Collects a score, one of three levels and a remark for the order named in the launching Intent,
 * checks them, and submits them through MyOrderHttpHelper.requestDealEvaluate. initData reads the
 * order id, price and user type, and widens the allowed score range as the price grows. initWidget
 * wires the level buttons, the remark counter and the send button. A successful submit opens
 * PingjiaOkActivity for result. When that screen returns, onActivityResult passes a "speakState"
 * of "ok" back to the caller, with a result code picked by user type, and closes this screen.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.buysell.LBaseActivity
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil
import com.rensalia.hudongwang.module.myorder.http.MyOrderHttpHelper
import com.rensalia.hudongwang.module.myorder.xianxia.activity.XxBuyerOrderActivity
import com.rensalia.hudongwang.module.myorder.xianxia.activity.XxSellerOrderActivity
import com.tchhy.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_order_pingjia.*
import kotlin.math.ceil

@SuppressLint("SetTextI18n")
class OrderPingjiaActivity : LBaseActivity() {

    companion object {
        /**
         * Request code for PingjiaOkActivity. onActivityResult reacts to this value whatever
         * result code that screen returns.
         */
        const val ITN_PINGJIA_OK_ACTIVITY = 201
    }

    private var itnOrderId: String = ""
    private var itnUserType: String = ""
    private var itnOrderPrice: Float = 0.0f
    /**
     * Level sent with the submit: 0, 1 or 2, set by the three buttons below. It stays 0 until one
     * of them is tapped.
     */
    private var speakType: Int = 0

    /**
     * Inclusive bounds for the score. These defaults give -1..1, and initData replaces them.
     */
    private var scoreMin: Int = -1
    private var scoreMax: Int = 1

    override fun initWidget() {
        // The three buttons are checked and unchecked by hand, so that exactly one stays on and
        // speakType matches it.
        rdbtn_hao.setOnClickListener {
            speakType = 0
            rdbtn_hao.isChecked = true
            rdbtn_zhong.isChecked = false
            rdbtn_cha.isChecked = false
        }
        rdbtn_zhong.setOnClickListener {
            speakType = 1
            rdbtn_hao.isChecked = false
            rdbtn_zhong.isChecked = true
            rdbtn_cha.isChecked = false
        }
        rdbtn_cha.setOnClickListener {
            speakType = 2
            rdbtn_hao.isChecked = false
            rdbtn_zhong.isChecked = false
            rdbtn_cha.isChecked = true
        }

        // Pre-fills the score with scoreMax as it is at this moment: 1 if initData has not run
        // yet, otherwise the price-based bound.
        edit_score.setText("$scoreMax")

        edit_remark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the live count against 140 and only warns when it is passed. The text is not
            // cut; requestUserEvaluate does the blocking check.
            override fun afterTextChanged(s: Editable?) {
                val randarkStr: String = edit_remark.text.toString()
                text_number_count.setText("${randarkStr.length}/140")
                if(randarkStr.length > 140) {
                    ToastUtils.show("输入字数超过最大字数限制")
                }
            }

        })
        btn_send_remark.setOnClickListener(this)
        // Registers this instance with TotalUseUtil under its own class name as the key.
        TotalUseUtil.inst().addKeyActivity("OrderPingjiaActivity", this)
    }

    override fun initLayout(): View {
        val view: View = layoutInflater.inflate(R.layout.activity_order_pingjia, null)
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return from PingjiaOkActivity ends this screen, but only while itnUserType is "1" to
        // "4". For any other value nothing happens and the screen stays open.
        if (requestCode == ITN_PINGJIA_OK_ACTIVITY) {
            when (itnUserType) {
                "1" -> {
                    val intent: Intent = Intent(this, JybBuyerInfoActivity::class.java)
                    // The caller receives this Intent as result data; the class named in it plays
                    // no part in delivering it.
                    intent.putExtra("speakState", "ok")
                    setResult(219, intent)
                    finish()
                }
                "2" -> {
                    val intent: Intent = Intent(this, JybSellerInfoActivity::class.java)
                    intent.putExtra("speakState", "ok")
                    setResult(304, intent)
                    finish()
                }
                "3" -> {
                    val intent: Intent = Intent(this, XxBuyerOrderActivity::class.java)
                    intent.putExtra("speakState", "ok")
                    setResult(204, intent)
                    finish()
                }
                "4" -> {
                    val intent: Intent = Intent(this, XxSellerOrderActivity::class.java)
                    intent.putExtra("speakState", "ok")
                    setResult(204, intent)
                    finish()
                }

            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_send_remark -> {
                requestUserEvaluate()
            }
        }
    }

    private fun requestUserEvaluate() {
        val scoreStr: String = edit_score.text.toString()
        val score: Int? = scoreStr.toIntOrNull()
        // Rejects text that is not a whole number and values outside scoreMin..scoreMax. With a
        // range of -3..3, "4" and an empty field both fail, while "-3" passes.
        if (score == null || score > scoreMax || score < scoreMin) {
            ToastUtils.show("评价分数大于最高分或小于最低分，请重输")
            return
        }
        val randarkStr: String = edit_remark.text.toString()
        // The limit is checked on the trimmed text, so surrounding spaces neither count nor get
        // sent.
        val remarkStr: String = randarkStr.trim()
        if (remarkStr.length > 140) {
            ToastUtils.show("输入的评价内容字数超出最大字数限制")
            return
        }
        MyOrderHttpHelper.requestDealEvaluate(
            this, itnOrderId, speakType, score, remarkStr,
            object : DataRequset.QueryCallback {
                override fun onSuccess(result: JSONObject?) {
                    MyProgressUtil.hideProgress()
                    val curCode: String = result!!.getString("code")
                    val msgStr: String? = result.getString("msg")
                    // Only code "200" counts as success. Any other code shows the server message
                    // if there is one. A failed request only hides the progress, with no message.
                    if (curCode.isNotEmpty() && curCode == "200") {
                        val intent: Intent = Intent(
                            this@OrderPingjiaActivity, PingjiaOkActivity::class.java
                        )
                        startActivityForResult(intent, ITN_PINGJIA_OK_ACTIVITY)
                    } else {
                        if (!TextUtils.isEmpty(msgStr)) {
                            ToastUtils.show(msgStr)
                        }
                    }
                }

                override fun onFail(serverTip: String?) {
                    MyProgressUtil.hideProgress()
                }
            })
    }


    override fun initData() {
        if (intent != null) {
            itnOrderId = intent.getStringExtra("orderId")
            itnOrderPrice = intent.getFloatExtra("orderPrice", 0.00f)
            itnUserType = intent.getStringExtra("userType")
        }
        // The bound grows by one for each started 1000 of price and is capped at 30. A price of
        // 2500 gives ceil(2.5) = 3, so the range is -3..3. A price of 40000 gives 40, cut to 30. A
        // price of 1000 or less keeps -1..1.
        if(itnOrderPrice > 1000) {
            var curScore: Int = ceil(itnOrderPrice / 1000).toInt()
            if (curScore > 30) {
                curScore = 30
            }
            scoreMin = -curScore
            scoreMax = curScore
        } else {
            scoreMin = -1
            scoreMax = 1
        }
        val textStr: String =
        "分数区间为" + scoreMin + "至" + scoreMax
        val style: SpannableStringBuilder = SpannableStringBuilder(textStr)
        // The label ends with scoreMax, so the span starts that many digits from the end. With a
        // bound of 12 it colors the last two characters.
        style.setSpan(ForegroundColorSpan(Color.parseColor("#FF413C")),
            textStr.length - scoreMax.toString().length, textStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text_score_section.text = style
    }

}
