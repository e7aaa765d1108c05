/*
 * Shows one bulk-deal application passed in through the intent and lets the user delete it.
 * startPage puts the bean in as a Serializable extra and starts this screen for a result. initData
 * reads the bean back and fills each field, turning the numeric state into a colored label.
 * Tapping delete sends the application's id to BigDealApplyListPresenter. When the presenter
 * reports success through onDeleteMessage, the screen posts a sticky DeleteBigDealEvent, returns
 * the deleted id to its caller and finishes.
 */
package com.rensalia.hudongwang.module.bigdeal.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BigDealApplySummaryBean
import com.rensalia.hudongwang.api.bean.CategoryBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.eventbus.DeleteBigDealEvent
import com.rensalia.hudongwang.module.bigdeal.iview.IBigDealList
import com.rensalia.hudongwang.module.bigdeal.presenter.BigDealApplyListPresenter

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class BigDealBuyDetailActivity : BaseActivity(), IBigDealList {

    /**
     * Assigned in initLayout and read only inside the delete click listener, so initLayout must
     * have run before that click.
     */
    private lateinit var bigDealApplyListPresenter: BigDealApplyListPresenter

    override fun initData() {
        val intent = this.intent

        if (intent != null) {
            // If the extra is missing or is not a BigDealApplySummaryBean, no view is filled and
            // the layout's defaults stay.
            val serializable = intent.getSerializableExtra(KEY_BIG_DEAL_BEAN)
            if (serializable != null && serializable is BigDealApplySummaryBean) {
                val tvType: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_type)
                tvType.text = serializable.categoryName
                val tvProductName: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_product_name)
                tvProductName.text = serializable.productName

                val tvDelete: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_delete)
                tvDelete.setOnClickListener {
                    // The presenter takes a list of ids, so this application's single id is
                    // wrapped in a list; onDeleteMessage later reads its first element.
                    bigDealApplyListPresenter.deleteMessage(ArrayList<Long>().apply {
                        add(serializable.id.toLong())
                    })
                }
                var unit = serializable.unitsName
                // TextUtils.isEmpty is also true for null, so a missing unit shows only the
                // number: a quantity of 20 gives "20" rather than "20null".
                if (TextUtils.isEmpty(unit)){
                    unit = ""
                }
                val tvNumber: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_number)
                tvNumber.text = serializable.quantity.toString() + unit

                val tvPinxiang: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_pinxiang)
                tvPinxiang.text = serializable.exteriorName

                val tvApplyTime: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_apply_time)
                tvApplyTime.text = serializable.createTime

                val reviewTime: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_check_time)
                reviewTime.text = serializable.reviewTime

                // Codes 0, 1 and 2 each get their own label and color, and every other value falls
                // to the last label in grey.
                when (serializable.state) {
                   0->{
                       val tvStatus: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_status)
                       tvStatus.text = "审核中"
                       tvStatus.setTextColor(resources.getColor(R.color.color_11AA06))
                   }
                    1->{
                        val tvStatus: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_status)
                        tvStatus.text = "通过"
                        tvStatus.setTextColor(resources.getColor(R.color.color_2B2B2B))
                    }
                    2->{
                        val tvStatus: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_status)
                        tvStatus.text = "驳回"
                        tvStatus.setTextColor(resources.getColor(R.color.color_FF413C))
                    }
                    else->{
                        val tvStatus: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_status)
                        tvStatus.text = "撤销"
                        tvStatus.setTextColor(resources.getColor(R.color.color_858C96))
                    }
                }

                var tvCategoryName: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_product_category)
                tvCategoryName.text = serializable.categoryName

                var priceTv: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_price)
                priceTv.text = serializable.price

                var phoneTv: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_phone)
                phoneTv.text = serializable.phone

                var limitTv: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_limit)
                // Appends the day unit character, so a termDays of 30 shows as 30 followed by that
                // character.
                limitTv.text = serializable.termDays.toString() + "天"

                var priceAreaTv: TextView = this@BigDealBuyDetailActivity.findViewById(R.id.tv_price_area)
                priceAreaTv.text = serializable.priceRange
            }
        }
    }

    override fun initLayout(): View {
        bigDealApplyListPresenter = BigDealApplyListPresenter(this, this)
        val inflate = layoutInflater.inflate(R.layout.activity_big_deal_detail, null, false)


        return inflate
    }

    override fun initWidget() {
    }

    /**
     * The event is posted as sticky so a subscriber that registers after this screen closes still
     * receives it. The first deleted id then goes back as a string under "id" with RESULT_OK.
     */
    override fun onDeleteMessage(ids: List<Long>) {
        val intent = Intent()
        EventBus.getDefault().postSticky(DeleteBigDealEvent())
        intent.putExtra("id", ids[0].toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The remaining IBigDealList callbacks have no work here, because this screen only shows one
     * application and deletes it.
     */
    override fun getCashRecordList(res: CommonListRes<BigDealApplySummaryBean>?) {
    }

    override fun onError() {

    }

    override fun onLoadCategory(bean: MutableList<CategoryBean>) {
    }


    companion object {
        /**
         * 大宗详情数据的key
         */
        val KEY_BIG_DEAL_BEAN = "key_bigdeal"

        /**
         * The bean goes in under KEY_BIG_DEAL_BEAN, the same key initData reads. requestCode lets
         * the calling activity match the result from onDeleteMessage.
         */
        fun startPage(context: Activity, bigDealApplySummaryBean: BigDealApplySummaryBean, requestCode: Int) {
            val intent = Intent(context, BigDealBuyDetailActivity::class.java).apply {
                putExtra(KEY_BIG_DEAL_BEAN, bigDealApplySummaryBean)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }
}
