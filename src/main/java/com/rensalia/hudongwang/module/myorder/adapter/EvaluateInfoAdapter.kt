/*
 * Shows evaluation entries as rows of a list widget, reusing each inflated row through a
 * ViewHolder kept in the row's tag. getView inflates item_evaluate_info only for a new row, then
 * fills the avatar, name, score, a rating label and a marker that appears only on the logged-in
 * user's own entry. getCount, getItem and getItemId read straight from mList, and the position
 * doubles as the id.
 */
package com.rensalia.hudongwang.module.myorder.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.controller.util.Tools
import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData
import com.rensalia.hudongwang.usercenter.UserAccount

@SuppressLint("SetTextI18n")
class EvaluateInfoAdapter(var mContext:Context,var mList:List<OrderInfoData.EvaluateInfos>):BaseAdapter()
{

    /**
     * A null convertView means no row can be reused, so a layout is inflated and its holder stored
     * in the tag. A reused row gets its holder back from that tag instead of searching the views
     * again.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View
    {
        var convertView= convertView
        val holder:ViewHolder
        if(convertView==null)
        {
            convertView=LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_info,null)
            holder=ViewHolder(convertView)
            convertView?.tag=holder
        }else
        {
            holder=convertView.tag as ViewHolder
        }
        // Positions past the end of mList leave the row as it was, but the view is still returned.
        if(mList.size>position)
        {
            val data=mList[position]
            // An empty headImg skips the image load and shows the default avatar drawable.
            if(data.headImg.length>0)
            {
                Tools.drawRounded(mContext,holder.imgHead!!,data.headImg,R.drawable.df_head)
            }else
            {
                holder.imgHead?.setImageResource(R.drawable.df_head)
            }

            // evaluateLevel 0, 1 and 2 map to three fixed labels. Any other value sets no text.
            when(data.evaluateLevel){
                0->{
                    holder.tvPingjia?.setText("好评")
                }
                1->{
                    holder.tvPingjia?.setText("中评")
                }
                2->{
                    holder.tvPingjia?.setText("差评")
                }
            }

            holder.tvName?.setText(data.userName)

            // The score gets a unit suffix, so a score of 5 shows as "5分".
            holder.tvScore?.setText("${data.score}分")

            // Mark the evaluation written by the logged-in user
            val userId= UserAccount.getId()
            // The marker shows only when userId is non-empty and equals UserAccount.getId(). Every
            // other case sets it to GONE, so a reused row does not keep the marker from an earlier
            // entry.
            if(data.userId.isNotEmpty())
            {
                if(data.userId==userId)
                {
                    holder.tvTagMe?.visibility=View.VISIBLE
                }else
                {
                    holder.tvTagMe?.visibility=View.GONE
                }
            }else
            {
                holder.tvTagMe?.visibility=View.GONE
            }
        }
        return convertView!!
    }

    override fun getItem(position: Int): Any
    {
        return mList[position]
    }

    override fun getItemId(position: Int): Long
    {
        return position.toLong()
    }

    override fun getCount(): Int
    {
        return mList.size
    }

    /**
     * Looks up the five row views once per inflated row. Each field is null if the view is null or
     * the id is missing from the layout.
     */
    class ViewHolder(view:View?)
    {
        var imgHead:ImageView?=view?.findViewById(R.id.item_eva_head)
        var tvName:TextView?=view?.findViewById(R.id.item_eva_name)
        var tvScore:TextView?=view?.findViewById(R.id.item_eva_score)
        var tvTagMe:TextView?=view?.findViewById(R.id.item_eva_me)
        var tvPingjia:TextView?=view?.findViewById(R.id.item_eva_ping)
    }
}
