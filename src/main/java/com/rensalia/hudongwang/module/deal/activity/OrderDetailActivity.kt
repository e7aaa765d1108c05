/*
 * The screen opens with an order id in the intent, which initData hands to OrderDetailPresenter.
 * When the order comes back, onLoadDataBean keeps it in mAggregateOrder, fills the header labels
 * and places a ProduceDetailFragment built from the order's trade type. The more-messages and
 * report buttons read the same field, so they act only after a load. Of the many IDealDetailView
 * callbacks, only the report result shows anything (a toast).
 */
package com.rensalia.hudongwang.module.deal.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.api.bean.CommentSummaryBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.deal.fragment.ProduceDetailFragment
import com.rensalia.hudongwang.module.deal.iview.IDealDetailView
import com.rensalia.hudongwang.module.deal.iview.IGetBeanView
import com.rensalia.hudongwang.module.deal.persenter.OrderDetailPresenter
import com.rensalia.hudongwang.module.home.view.TagTextView
import com.tchhy.toast.ToastUtils

/**
 * @desc  订单详情
 *
 * Loads one order by id and shows its title, parties and products; the product part is
 * ProduceDetailFragment, which reads the loaded order through IGetBeanView.
 */
class OrderDetailActivity : BaseActivity(), IDealDetailView, IGetBeanView {
    /**
     * lateinit: any use before initLayout has run throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: OrderDetailPresenter
    /**
     * Null until onLoadDataBean receives a non-null order; the click handlers and the bean
     * property read it.
     */
    private var mAggregateOrder: AggregateOrder? = null

    override fun initLayout(): View {
        presenter = OrderDetailPresenter(this, this)
        return layoutInflater.inflate(R.layout.activity_order_detail, null, false)
    }

    override fun initWidget() {
        title = "订单详情"
        findViewById<TextView>(R.id.btn_more_message).setOnClickListener {
            // A tap before the order has loaded does nothing.
            mAggregateOrder?.let { OrderMessageActivity.startPage(this, it.orderId, "order") }
        }
        findViewById<TextView>(R.id.btn_ju_bao).setOnClickListener {
            mAggregateOrder?.let { presenter.jubao(it.orderId) }
        }
    }

    override fun initData() {
        val orderId = intent.getStringExtra(KEY_ORDER_ID)
        // A missing or empty id sends no request, so the screen keeps its empty layout.
        if (!TextUtils.isEmpty(orderId)) {
            presenter.requestTradeDetail(orderId)
        }
    }

    override fun onLoadDataBean(switchBeanInfo: AggregateOrder?) {
        // A null result is ignored, leaving any earlier order and its labels on screen.
        val data = switchBeanInfo ?: return
        mAggregateOrder = data
        // tradeType 0 is tagged 收购 and any other value 出售; the same tradeType == 0 test is the
        // first argument to setContentAndTag.
        findViewById<TagTextView>(R.id.tag_title).setContentAndTag(data.tradeType == 0, data.title,
                arrayListOf(if (data.tradeType == 0) "收购" else "出售"))
        findViewById<TextView>(R.id.tv_order_id).text = "交易ID：" + data.orderId
        // An anonymous publisher shows 匿名用户; otherwise a null publisher or user name leaves just
        // the 发布人： prefix.
        findViewById<TextView>(R.id.tv_publisher_name).text =
                "发布人：" + (if (data.publishAnonymous) "匿名用户" else data.publisher?.userName ?: "")
        findViewById<TextView>(R.id.tv_trader_name).text =
                "交易人：" + (if (data.tradeAnonymous) "匿名用户" else data.trader?.userName ?: "")
        // replace drops the fragment from any earlier load in that container.
        // commitAllowingStateLoss lets the commit go ahead even if the result arrives after the
        // activity saved its state, at the risk of losing the transaction on restore.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_product_detail, ProduceDetailFragment.newInstance("order", data.tradeType))
                .commitAllowingStateLoss()
    }

    override fun onLoadComments(bean: CommonListRes<CommentSummaryBean>?) {
    }

    override fun onCollectSuc(isCollect: Boolean) {
    }

    override fun onSubscribeSuccess() {
    }

    override fun onSubscribeFailed() {
    }

    override fun onCancelCollectSuc(isCollect: Boolean) {
    }

    override fun basketAddSuc() {
    }

    override fun jubaoSuccess() {
        ToastUtils.show("举报成功")
    }

    override fun likesTop(success: String) {
    }

    /**
     * Null until the order has loaded.
     */
    override val bean: AggregateOrder?
        get() = mAggregateOrder

    companion object {
        /**
         * Extra key shared by startActivity and initData.
         */
        const val KEY_ORDER_ID = "orderId"

        @JvmStatic
        fun startActivity(context: Context, orderId: String?) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra(KEY_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }
}
