/*
 * Shows the details of one fund record, passed in as a Serializable FundSummary extra. startPage
 * puts the record into the Intent under KEY_FUND_ID, and initData reads it back and fills the text
 * views. The payment flag decides the amount's sign and colour. Three success titles with a
 * non-empty orderId turn the matter row into a link to the order's detail page.
 */
package com.rensalia.hudongwang.module.person.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.FundSummary
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.view.photozoom.Arith
import com.rensalia.hudongwang.module.deal.activity.OrderDetailActivity

class FundDetailActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * startPage and initData must use this same key. If the extra is missing or is not a
         * FundSummary, initData fills nothing and the layout's default text stays.
         */
        val KEY_FUND_ID = "key_fund_detail"

        fun startPage(context: Context, fundSummary: FundSummary) {
            val intent = Intent(context, FundDetailActivity::class.java)
            intent.putExtra(KEY_FUND_ID, fundSummary)
            context.startActivity(intent)
        }
    }

    override fun initWidget() {
        setTitle("资金明细详情")
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_fund_detail, null, false)
    }

    override fun initData() {
        val intent = intent
        if (intent != null && intent.extras != null) {
            val detail = intent.extras.getSerializable(KEY_FUND_ID)
            if (detail != null && detail is FundSummary) {
                findViewById<TextView>(R.id.tv_order_no).text = detail.id
                findViewById<TextView>(R.id.tv_fund_category).text = detail.paymentItem
                findViewById<TextView>(R.id.tv_fund_matter).text = detail.paymentTitle
                // The branch sets the colour as a side effect and returns the prefix. For example,
                // payment == 1 gives dark text and "+" followed by the formatted amount and 元. Any
                // other value, such as 0, gives red text and no prefix.
                findViewById<TextView>(R.id.tv_fund_amount).text =
                        (if (detail.payment == 1) {
                            findViewById<TextView>(R.id.tv_fund_amount)
                                    .setTextColor(resources.getColor(R.color.color_2B2B2B))
                            "+"
                        } else {
                            findViewById<TextView>(R.id.tv_fund_amount)
                                    .setTextColor(resources.getColor(R.color.color_FF413C))
                            ""
                        }) + Arith.translate(detail.amount) + "元"

                // Only these three exact titles, and only when orderId is non-empty, show the
                // arrow and trade ID and attach the click listener. Every other record leaves the
                // matter row as the layout defines it.
                if (detail.paymentTitle == "交易成功" || detail.paymentTitle == "退款成功" || detail.paymentTitle == "支付成功") {
                    if (!detail.orderId.isNullOrEmpty()) {
                        findViewById<ImageView>(R.id.iv_fund_matter_arrow).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_trade_id).text = "交易ID：" + detail.orderId
                        findViewById<RelativeLayout>(R.id.rl_matter).setOnClickListener {
                            OrderDetailActivity.startActivity(this, detail.orderId)
                        }
                    }
                }

                findViewById<TextView>(R.id.tv_remain_sum).text = Arith.translate(detail.balance) + "元"
                findViewById<TextView>(R.id.tv_pay_type).text = numTypeToString(detail.paymentType)
                findViewById<TextView>(R.id.tv_pay_pay_flow_no).text = detail.payNo
                findViewById<TextView>(R.id.tv_pay_time).text = detail.createTime
            }
        }
    }

    /**
     * 获取账户类型
     */
    private fun numTypeToString(type: Int) = when (type) {
        // Codes 0 to 3 map to the account type names. Any other code, including negative ones,
        // shows 其他.
        0 -> "微信"
        1 -> "支付宝"
        2 -> "交易宝"
        3 -> "余额"
        else -> "其他"
    }

    override fun onClick(v: View) {
    }
}
