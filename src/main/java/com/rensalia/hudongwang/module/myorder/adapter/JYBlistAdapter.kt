/*
 * Binds order items into RecyclerView rows. Each row shows the publisher and trader, a buy or sell
 * badge, a state image, product details, and either a quantity or a category count with a total
 * amount. The orderType given at construction decides which of those last two layouts is used.
 * setData swaps the list and refreshes every row. onBindViewHolder also maps the order state to a
 * small bucket number, which the check click passes to the listener registered through
 * setOnListListener, along with the item. The last row hides its bottom view.
 */
package com.rensalia.hudongwang.module.myorder.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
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

class JYBlistAdapter(private val context: Context,private val orderType:Int): RecyclerView.Adapter<JYBlistAdapter.Holder>()
{

    /**
     * Stays null until setData is called. getItemCount and onBindViewHolder treat null as an empty
     * list.
     */
    private var mList:MutableList<OrderListData.Items>?=null
    private var mListener:OnOrderListListener?=null

    /**
     * Keeps the given list itself and redraws all rows. Changes made to that list later only
     * appear after another notify.
     */
    fun setData(list: MutableList<OrderListData.Items>?)
    {
        this.mList=list
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder
    {
        // Passing the parent with false uses the parent's layout params without attaching the
        // view, because RecyclerView attaches the row itself.
        val view=LayoutInflater.from(context).inflate(R.layout.item_jyb_list,parent,false)
        return Holder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: Holder, position: Int)
    {
        if(mList==null)
            return
        if(mList!!.size<=0)
            return
        val data=mList!![position]

        // Stays -1 when data.state matches none of the branches below, and that -1 is what
        // onInfoClick then receives.
        var fState=-1
        // A null publisher clears the name and sets the default avatar, so a reused row does not
        // show the previous item's publisher.
        if(data.publisher!=null)
        {
            holder.itemPublishName.text=data.publisher.userName
            if(!TextUtils.isEmpty(data.publisher.headImg))
            {
                Tools.drawRounded(context,holder.itemPublishHead,data.publisher.headImg,R.drawable.df_head)
            }else
            {
                holder.itemPublishHead.setImageResource(R.drawable.df_head)
            }
        }else
        {
            holder.itemPublishName.text=""
            holder.itemPublishHead.setImageResource(R.drawable.df_head)
        }
        // The trader is handled the same way: a null trader blanks the name and resets the avatar.
        if(data.trader!=null)
        {
            holder.itemJiaoyiName.text=data.trader.userName
            if(!TextUtils.isEmpty(data.trader.headImg))
            {
                Tools.drawRounded(context,holder.itemJiaoyiHead,data.trader.headImg,R.drawable.df_head)
            }else
            {
                holder.itemJiaoyiHead.setImageResource(R.drawable.df_head)
            }
        }else
        {
            holder.itemJiaoyiName.text=""
            holder.itemJiaoyiHead.setImageResource(R.drawable.df_head)
        }

        // tradeType 0 gets one label with a red background. Any other value gets the other label
        // with a blue background.
        if(data.tradeType==0)   //收购
        {
            holder.itemBuyState.text="收购"
            holder.itemBuyState.setBackgroundResource(R.drawable.shape_red_chushou_bg)
        }else
        {
            holder.itemBuyState.text="出售"
            holder.itemBuyState.setBackgroundResource(R.drawable.shape_blue_shougou_bg)
        }

        // State codes fall into buckets: 10, 97 and 98 give 0; 11 gives 1; 12 gives 2; 13, 20, 21
        // and 22 give 3; 99 gives 4; 14 gives 5. Each bucket also sets its own state image.
        when(data.state)
        {
            10,97,98->   //待付款
            {
                holder.itemPayState.setImageResource(R.drawable.biaoqiang_daifukuan)
                fState=0
            }
            11->  //待发货
            {
                holder.itemPayState.setImageResource(R.drawable.biaoqiang_daifuhuo)
                fState=1
            }
            12->   //待收货
            {
                holder.itemPayState.setImageResource(R.drawable.biaoqiang_daishouhuo)
                fState=2
            }
            13,20,21,22->   //已完成
            {
                holder.itemPayState.setImageResource(R.drawable.biaoqiang_yiwancheng)
                fState=3
            }
            99->
            {
                holder.itemPayState.setImageResource(R.drawable.biaoqiang_jiaoyiguanbi)
                fState=4
            }
            14->
            {
                holder.itemPayState.setImageResource(R.drawable.img_tuihuotuikuan)
                fState=5
            }
        }

        holder.itemTitle.text=data.productName
        val exterName=data.exteriorName
        if(exterName!=null)
        {
            // A multi-part name is cut to its first part, so "A/B/C" shows as "A/..". A null
            // exteriorName leaves the text untouched.
            if(exterName.contains("/"))
            {
                val listName=exterName.split("/")
                if(listName.isNotEmpty())
                {
                    holder.itemPinxiang.text=listName[0]+"/.."
                }
            }else
            {
                holder.itemPinxiang.text=data.exteriorName
            }
        }
        holder.itemSendway.text=data.tradeWays
        // orderType 0 shows the quantity row and hides the total block. Any other orderType does
        // the reverse, showing the category count and the formatted amount.
        if(orderType==0)
        {
            holder.itemNumber.visibility=View.VISIBLE
            holder.layoutTotalType.visibility=View.GONE
            Log.e("test","数量:"+data.quantity)
            holder.itemNumber.text="数量:"+data.quantity
        }else
        {
            holder.itemNumber.visibility=View.GONE
            holder.layoutTotalType.visibility=View.VISIBLE
            holder.itemPinzhong.text="${data.categoryNumbers}"

            // orderAmount is formatted with two decimals and at least one integer digit.
            // 1234 gives "1234.00" and 0 gives "0.00".
            val decimalFormat=DecimalFormat("0.00")
            val price=decimalFormat.format(data.orderAmount.toDouble())
            holder.itemTotalPrice.text="￥"+price
        }

        // Each click lambda captures this bind's data and fState. Rebinding the holder replaces
        // both listeners. Clicks do nothing while no listener is set.
        holder.itemDelClick.setOnClickListener {
            if(mListener!=null)
            {
                mListener!!.onDelClick(data)
            }
        }
        holder.itemCheckClick.setOnClickListener {
            if(mListener!=null)
            {
                mListener!!.onInfoClick(fState,data)
            }
        }

        // Hides the bottom view only on the final position, so with three items only row 2 loses
        // it.
        if(position==mList!!.size-1)
        {
            holder.bottom.visibility=View.GONE
        }else
        {
            holder.bottom.visibility=View.VISIBLE
        }

    }

    override fun getItemCount(): Int
    {
        if(mList!=null && mList!!.size>0)
        {
            return mList!!.size
        }
        return 0
    }

    /**
     * Passing null removes the listener, and clicks then do nothing.
     */
    fun setOnListListener(listener:OnOrderListListener?)
    {
        this.mListener=listener
    }

    /**
     * In onInfoClick, type is the state bucket, from -1 to 5, worked out in onBindViewHolder.
     */
    interface OnOrderListListener
    {
        fun onDelClick(data:OrderListData.Items?)
        fun onInfoClick(type:Int,data:OrderListData.Items?)
    }

    /**
     * Resolves every row view once when the holder is created. The non-null types mean a missing
     * id throws at creation rather than at bind time.
     */
    class Holder(itemView: View): RecyclerView.ViewHolder(itemView)
    {
        val itemBuyState:TextView=itemView.findViewById(R.id.item_buy_state)
        val itemTitle:TextView=itemView.findViewById(R.id.item_title)
        val itemPayState:ImageView=itemView.findViewById(R.id.item_pay_state)
        val itemPinxiang:TextView=itemView.findViewById(R.id.item_pinxiang)
        val itemSendway:TextView=itemView.findViewById(R.id.item_sendway)

        val itemNumber:TextView=itemView.findViewById(R.id.item_number)
        val layoutTotalType:LinearLayout=itemView.findViewById(R.id.layout_total_type)
        val itemPinzhong:TextView=itemView.findViewById(R.id.item_pinzhong)
        val itemTotalPrice:TextView=itemView.findViewById(R.id.item_total_price)

        val itemPublishHead:ImageView=itemView.findViewById(R.id.item_publish_head)
        val itemPublishName:TextView=itemView.findViewById(R.id.item_publish_name)
        val itemJiaoyiHead:ImageView=itemView.findViewById(R.id.item_jiaoyi_head)
        val itemJiaoyiName:TextView=itemView.findViewById(R.id.item_jiaoyi_name)
        val itemDelClick:TextView=itemView.findViewById(R.id.item_del_info)
        val itemCheckClick:TextView=itemView.findViewById(R.id.item_check_info)
        val bottom:View=itemView.findViewById(R.id.item_bottom)
    }
}
