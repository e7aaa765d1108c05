/*
 * Shows one credit score record that is passed in as a serializable extra. startPage stores the
 * record under the private key, and initData reads it back to fill in the label, amount and time.
 * When the record has an order id, the screen also shows the trade id and makes the row open that
 * trade's detail.
 */
package com.rensalia.hudongwang.module.creditrating.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CreditRatingBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity
import kotlinx.android.synthetic.main.activity_credit_score_detail.*

class CreditratingDetailActivity : BaseActivity(), View.OnClickListener {
    override fun initWidget() {
        setTitle("信用积分详情")

    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_credit_score_detail, null, false)
    }

    override fun initData() {
        // Nothing is filled in if the extra is missing or is not a CreditRatingBean; orderType 0
        // picks the success label, and any other value picks the deduction label.
        intent?.extras?.getSerializable(KEY_INTEGRAL)?.let { bean ->
            if (bean is CreditRatingBean) {
                tv_integral_matter.text = if (bean.orderType == 0) "交易成功" else "处罚扣除"
                tv_integral_amount.text = "${bean.scoreNumbers}"
                tv_integral_time.text = bean.createTime

                bean.orderId?.let {

                    iv_fund_matter_arrow.visibility = View.VISIBLE
                    tv_trade_id.text = "交易ID：$it"
                    rl_matter.setOnClickListener {
                        TradeDetailActivity.startActivity(this, bean.orderId, TradeDetailActivity.NEW_TRADE)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {

    }

    companion object {
        fun getKEY_INTEGRAL(): String {
            return KEY_INTEGRAL
        }

        private const val KEY_INTEGRAL = "key_integral"
        /**
         * The bean goes in as a Serializable extra, which is how initData reads it back with
         * getSerializable.
         */
        fun startPage(context: Context, integralDetailBean:CreditRatingBean) {
            var intent = Intent(context, CreditratingDetailActivity::class.java)
            intent.putExtra(getKEY_INTEGRAL(), integralDetailBean)
            context.startActivity(intent)
        }
    }
}
