/*
 * Shows one score record that arrives in the launching Intent. startPage stores the record under
 * KEY_INTEGRAL, and initData reads it back with getSerializable and fills the matter, amount and
 * time views. When the record carries an order id, initData also shows an arrow and a labelled
 * trade id, and it makes the row open OrderDetailActivity for that order. The BaseActivity
 * overrides supply the title and the inflated layout.
 */
package com.rensalia.hudongwang.module.integral.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.IntegralRecordBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.deal.activity.OrderDetailActivity

class IntegralDetailActivity : BaseActivity(), View.OnClickListener {

    override fun initWidget() {
        setTitle("积分详情");
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_integral_detail, null, false);
    }

    /**
     * If the intent or its extras are missing, or the stored value is not an IntegralRecordBean,
     * every view keeps its layout default and no error is shown.
     */
    override fun initData() {
        val intent = intent;
        if (null != intent) {
            val bundle = intent.extras;
            if (null != bundle) {
                val obj = bundle.getSerializable(KEY_INTEGRAL);
                if (null != obj && obj is IntegralRecordBean) {
                    val tvIntegralMatter = findViewById<TextView>(R.id.tv_integral_matter);
                    tvIntegralMatter.text = obj.matter;

                    val tvIntegralAmount = findViewById<TextView>(R.id.tv_integral_amount);
                    // scoreNumbers is converted with toString, so the view shows the plain text
                    // form of the value.
                    tvIntegralAmount.text = obj.scoreNumbers.toString();

                    val tvIntegralTime = findViewById<TextView>(R.id.tv_integral_time);
                    tvIntegralTime.text = obj.createTime;

                    // Without an order id, the arrow keeps its layout visibility and the row gets
                    // no click listener here.
                    if (null != obj.orderId) {
                        val ivFundMatterArrow = findViewById<ImageView>(R.id.iv_fund_matter_arrow);
                        ivFundMatterArrow.visibility = View.VISIBLE;
                        val tvTradeId = findViewById<TextView>(R.id.tv_trade_id);
                        tvTradeId.text = "交易ID：${obj.orderId}";

                        val rlMatter = findViewById<RelativeLayout>(R.id.rl_matter);
                        // The lambda captures obj, so a tap opens the order whose id was read when
                        // the page loaded.
                        rlMatter.setOnClickListener {
                            OrderDetailActivity.startActivity(
                                this,
                                obj.orderId
                            );
                        }
                    }

                }
            }
        }
    }

    override fun onClick(v: View) {

    }

    companion object {
        /**
         * startPage and initData both use this key, so a record stored under any other key would
         * not be found.
         */
        val KEY_INTEGRAL: String = "key_integral";

        fun startPage(context: Context, integralDetailBean: IntegralRecordBean) {
            val intent = Intent(context, IntegralDetailActivity::class.java);
            intent.putExtra(KEY_INTEGRAL, integralDetailBean);
            context.startActivity(intent);
        }
    }

}
