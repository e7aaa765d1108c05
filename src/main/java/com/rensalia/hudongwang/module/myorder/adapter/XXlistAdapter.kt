/*
 * Binds trade order items to rows of the item_jyb_list layout, showing the publisher and trader
 * (name and avatar), a buy or sell tag, a delivery state badge and product fields. The
 * constructor's orderType picks between a quantity line and a category count plus total price.
 * setData swaps in the list and redraws every row, and onBindViewHolder reads that list by
 * position. Delete and view taps go to the listener given to setOnListListener, which is read at
 * tap time, so it can be set after rows are bound.
 */
package com.rensalia.hudongwang.module.myorder.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.controller.util.Tools
import com.rensalia.hudongwang.module.myorder.bean.OrderListData

import java.text.DecimalFormat

/**
 * 交易订单列表
 */
class XXlistAdapter(
    private val context: Context,
    private val orderType: Int
) : RecyclerView.Adapter<XXlistAdapter.Holder>() {
    /**
     * Held by reference, so items added or removed elsewhere only show after setData or a notify
     * call. Null and empty both give zero rows.
     */
    private var mList: MutableList<OrderListData.Items>? = null

    /**
     * Replaces the whole list and rebinds every visible row. Passing null clears the list.
     */
    fun setData(list: MutableList<OrderListData.Items>?) {
        mList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Inflated against the parent, so the root's layout_* attributes in item_jyb_list apply to
        // the row.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_jyb_list, parent, false)
        return Holder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItemCount returns 0 for a null or empty list, so this guard only matters if binding
        // runs without a matching count.
        if (mList != null && mList!!.size > 0) {
            val data: OrderListData.Items = mList!![position]
            //发布用户信息
            if (data.publisher != null) {
                holder.itemPublishName.text = data.publisher.userName
                val publisherHead = data.publisher.headImg
                if (!TextUtils.isEmpty(publisherHead)) {
                    Tools.drawRounded(
                        context,
                        holder.itemPublishHead,
                        publisherHead,
                        R.drawable.df_head
                    )
                } else {
                    holder.itemPublishHead.setImageResource(R.drawable.df_head)
                }
            } else {
                // Rows are recycled, so each branch sets both the name and the avatar. Otherwise a
                // reused row would keep the previous item's user.
                holder.itemPublishName.text = ""
                holder.itemPublishHead.setImageResource(R.drawable.df_head)
            }
            //交易用户信息
            if (data.trader != null) {
                holder.itemJiaoyiName.text = data.trader.userName
                val traderHead = data.trader.headImg
                if (!TextUtils.isEmpty(traderHead)) {
                    Tools.drawRounded(
                        context,
                        holder.itemJiaoyiHead,
                        traderHead,
                        R.drawable.df_head
                    )
                } else {
                    // An empty or null avatar URL skips drawRounded and shows the default head
                    // directly.
                    holder.itemJiaoyiHead.setImageResource(R.drawable.df_head)
                }
            } else {
                holder.itemJiaoyiName.text = ""
                holder.itemJiaoyiHead.setImageResource(R.drawable.df_head)
            }
            //收购出售
            if (data.tradeType == 0) {
                // 收购
                holder.itemBuyState.text = "收购"
                // Only tradeType 0 gives 收购 on the red background. Every other value, including
                // unknown ones, falls to 出售 on blue.
                holder.itemBuyState.setBackgroundResource(R.drawable.shape_red_chushou_bg)
            } else {
                // 出售
                holder.itemBuyState.text = "出售"
                holder.itemBuyState.setBackgroundResource(R.drawable.shape_blue_shougou_bg)
            }
            //交割状态
            if (data.state == 0 || data.state == 11) {// 待交割
                // These checks are separate ifs, not else-ifs, but each state value matches at
                // most one: 0 or 11 pending, 1 buyer, 2 seller, 3 or 20 to 22 complete, 4 to 6
                // failed.
                holder.itemPayState.setImageResource(R.drawable.jiaogebiaoqian_daijiaoge)
            }
            if (data.state == 1) {  // 买家已交割
                holder.itemPayState.setImageResource(R.drawable.jiaogebiaoqian_maijiajiaoge)
            }
            if (data.state == 2) {  // 卖家已交割
                holder.itemPayState.setImageResource(R.drawable.jiaogebiaoqian_maijiajiaoge2)
            }
            if (data.state == 3 || data.state == 20 || data.state == 21 || data.state == 22) { //交割完成
                holder.itemPayState.setImageResource(R.drawable.jiaogebiaoqian_jiaogewancheng)
            }
            if (data.state == 4 || data.state == 5 || data.state == 6) {//交割失败
                holder.itemPayState.setImageResource(R.drawable.jiaogebiaoqian_jiaogeshibai)
            }

            holder.itemTitle.text = data.productName        // 标题
            holder.itemPinxiang.text = data.exteriorName    // 品相
            holder.itemSendway.text = data.deliveryMethods  // 发货方式

            // orderType is fixed per adapter. Both views get their visibility set in each branch,
            // because a recycled row may come from either layout state.
            if (orderType == 0) { //显示数量
                holder.itemNumber.visibility = View.VISIBLE
                holder.layoutTotalType.visibility = View.GONE
                holder.itemNumber.text = "数量:" + data.quantity       //数量
            } else { //显示品种和总价
                holder.itemNumber.visibility = View.GONE
                holder.layoutTotalType.visibility = View.VISIBLE
                // Shows the raw category count with no label, unlike the 数量: prefix used for
                // quantity.
                holder.itemPinzhong.text = data.categoryNumbers.toString()      //品种
                val df = DecimalFormat("0.00")
                // Two decimals and at least one integer digit: 1234 shows as "1234.00" and 0 as
                // "0.00".
                val format = df.format(data.orderAmount.toDouble())
                holder.itemTotalPrice.text = "￥$format"                        // 总价
            }
            // A new click listener is set on every bind and captures this row's item, so a tap
            // reports the item bound now, not one from an earlier recycle.
            holder.itemDelClick.setOnClickListener {
                if (mListener != null) {
                    mListener?.onDelClick(data)
                }
            }
            holder.itemCheckClick.setOnClickListener {
                if (mListener != null) {
                    mListener?.onInfoClick(data)
                }
            }
            // Hides the bottom view on the last row only. With 5 items, position 4 hides it and
            // positions 0 to 3 show it.
            if (position == mList!!.size - 1) {
                holder.bottom.visibility = View.GONE
            } else {
                holder.bottom.visibility = View.VISIBLE
            }
        }
    }

    fun setOnListListener(listener: OnOrderListListener?) {
        this.mListener = listener
    }

    /**
     * While null, delete and view taps do nothing.
     */
    private var mListener: OnOrderListListener? = null

    /**
     * Both callbacks accept a nullable item, but the adapter always passes the item taken from the
     * list.
     */
    interface OnOrderListListener {
        fun onDelClick(data: OrderListData.Items?)
        fun onInfoClick(data: OrderListData.Items?)
    }

    /**
     * Equal to the list size, with 0 for null or empty.
     */
    override fun getItemCount(): Int {
        return if (mList != null && mList!!.size > 0) {
            mList!!.size
        } else 0
    }

    /**
     * Looks up every view once when the holder is created. A missing id makes the non-null
     * property throw there rather than at bind time.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemBuyState: TextView = itemView.findViewById(R.id.item_buy_state)
        val itemTitle: TextView = itemView.findViewById(R.id.item_title)
        val itemPayState: ImageView = itemView.findViewById(R.id.item_pay_state)

        val itemPinxiang: TextView = itemView.findViewById(R.id.item_pinxiang)
        val itemSendway: TextView = itemView.findViewById(R.id.item_sendway)

        val itemNumber: TextView = itemView.findViewById(R.id.item_number)
        val layoutTotalType: LinearLayout = itemView.findViewById(R.id.layout_total_type)// 总价、品种
        val itemPinzhong: TextView = itemView.findViewById(R.id.item_pinzhong)
        val itemTotalPrice: TextView = itemView.findViewById(R.id.item_total_price)

        val itemPublishHead: ImageView = itemView.findViewById(R.id.item_publish_head)
        val itemPublishName: TextView = itemView.findViewById(R.id.item_publish_name)

        val itemJiaoyiHead: ImageView = itemView.findViewById(R.id.item_jiaoyi_head)
        val itemJiaoyiName: TextView = itemView.findViewById(R.id.item_jiaoyi_name)

        val itemDelClick: TextView = itemView.findViewById(R.id.item_del_info)
        val itemCheckClick: TextView = itemView.findViewById(R.id.item_check_info)
        val bottom: View = itemView.findViewById(R.id.item_bottom)
    }

}
