/*
 * Binds one order summary per row of a BaseQuickAdapter list from OrderListData.Items. convert
 * looks up the row's views and loads the publisher and trader avatars through Glide, with a
 * default head on error. It then sets the trade-type tag, the status badge, the exterior name and
 * the trade way. The constructor's tradeWays string picks one layout for the whole list: the
 * offline value shows a quantity line, and any other value shows the category count and the
 * formatted total.
 */
package com.rensalia.hudongwang.module.myorder.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.module.myorder.bean.OrderListData
import java.text.DecimalFormat

class OrderAdapter(private val tradeWays:String) : BaseQuickAdapter<OrderListData.Items, BaseViewHolder>(R.layout.order_list_item) {
    /**
     * Every view lookup is a safe call on helper, so each later write is skipped when its view is
     * null.
     */
    override fun convert(helper: BaseViewHolder?, item: OrderListData.Items?) {
        val view_item_title = helper?.getView<TextView>(R.id.item_title)
        val view_item_buy_state = helper?.getView<TextView>(R.id.item_buy_state)
        val view_item_pay_state = helper?.getView<ImageView>(R.id.item_pay_state)
        val view_item_pinxiang = helper?.getView<TextView>(R.id.item_pinxiang)
        val view_item_sendway = helper?.getView<TextView>(R.id.item_sendway)
        val view_item_number = helper?.getView<TextView>(R.id.item_number)
        val view_item_total_price = helper?.getView<TextView>(R.id.item_total_price)
        val view_item_publish_name = helper?.getView<TextView>(R.id.item_publish_name)
        val view_item_jiaoyi_name = helper?.getView<TextView>(R.id.item_jiaoyi_name)
        val view_item_pinzhong = helper?.getView<TextView>(R.id.item_pinzhong)
        val view_item_publish_head = helper?.getView<ImageView>(R.id.item_publish_head)
        val view_item_jiaoyi_head = helper?.getView<ImageView>(R.id.item_jiaoyi_head)
        val view_total_type_layout = helper?.getView<View>(R.id.layout_total_type)
        view_item_publish_name?.text = item?.publisher?.userName
        if (view_item_publish_head != null) {
            Glide.with(mContext).load(item?.publisher?.headImg).error(R.drawable.df_head).into(view_item_publish_head)
        }
        if (view_item_jiaoyi_head != null) {
            Glide.with(mContext).load(item?.trader?.headImg).error(R.drawable.df_head).into(view_item_jiaoyi_head)
        }
        view_item_jiaoyi_name?.text = item?.trader?.userName
        view_item_title?.text = item?.productName

        // Only tradeType 0 gets the first label with the red background. Every other value, null
        // included, gets the second label with the blue one.
        when (item?.tradeType) {
            0 -> {
                view_item_buy_state?.text = "收购"
                view_item_buy_state?.setBackgroundResource(R.drawable.shape_red_chushou_bg)
            }
            else -> {
                view_item_buy_state?.text = "出售"
                view_item_buy_state?.setBackgroundResource(R.drawable.shape_blue_shougou_bg)
            }
        }

        // status badge by order state; unknown states leave the badge untouched
        when (item?.state) {
            // Because unmatched states set nothing, a recycled row can keep the badge of the order
            // it showed before.
            10, 97, 98 -> view_item_pay_state?.setImageResource(R.drawable.biaoqiang_daifukuan)
            11 -> view_item_pay_state?.setImageResource(R.drawable.biaoqiang_daifuhuo)
            12 -> view_item_pay_state?.setImageResource(R.drawable.biaoqiang_daishouhuo)
            3, 13, 20, 21, 22 -> view_item_pay_state?.setImageResource(R.drawable.biaoqiang_yiwancheng)
            14 -> view_item_pay_state?.setImageResource(R.drawable.img_tuihuotuikuan)
            99 -> view_item_pay_state?.setImageResource(R.drawable.biaoqiang_jiaoyiguanbi)
            2 -> view_item_pay_state?.setImageResource(R.drawable.jiaogebiaoqian_maijiajiaoge2)
            1 -> view_item_pay_state?.setImageResource(R.drawable.jiaogebiaoqian_maijiajiaoge)
            4, 5, 6 -> view_item_pay_state?.setImageResource(R.drawable.jiaogebiaoqian_jiaogeshibai)
            0 -> view_item_pay_state?.setImageResource(R.drawable.jiaogebiaoqian_daijiaoge)
        }

        // show only the first exterior name, followed by "/.." when there are several
        if (item?.exteriorName != null) {
            val exterior = item.exteriorName
            if (exterior.contains("/")) {
                val list = exterior.split("/")
                if (list.isNotEmpty()) {
                    view_item_pinxiang?.text = list[0] + "/.."
                }
            } else {
                view_item_pinxiang?.text = item.exteriorName
            }
        }
        view_item_sendway?.text = item?.tradeWays

        // The test uses the adapter-wide tradeWays, not item.tradeWays, so all rows share one
        // layout. Both branches set the visibility of all three views, so a recycled row never
        // keeps the other layout.
        if (tradeWays == "trade_ways_offline") {
            view_item_number?.visibility = View.VISIBLE
            view_item_total_price?.visibility = View.GONE
            view_total_type_layout?.visibility = View.GONE
            Log.e("test", "数量:" + item?.quantity)
            view_item_number?.text = "数量:" + item?.quantity
        } else {
            view_item_number?.visibility = View.GONE
            view_item_total_price?.visibility = View.VISIBLE
            view_total_type_layout?.visibility = View.VISIBLE
            view_item_pinzhong?.text = item?.categoryNumbers.toString()
            // The amount is shown with two decimals. 1234 gives "1234.00", and 0 gives "0.00".
            // A null amount makes DecimalFormat.format throw IllegalArgumentException.
            val format = DecimalFormat("0.00")
            val s = format.format(item?.orderAmount)
            // The currency sign is prepended to the formatted amount, so 1234 is shown as
            // ￥1234.00.
            view_item_total_price?.text = "￥" + s
        }
    }
}
