/*
 * Feeds a list widget with order-cancel reasons, one centered single-text row per reason showing
 * its name. Row views are reused through a ViewHolder kept in each view's tag.
 */
package com.rensalia.hudongwang.module.myorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.module.buysell.bean.TotalUserData

class ReasonListAdapter(
    var mContext: Context,
    var mList: List<TotalUserData.OrderCancelReason>
) : BaseAdapter() {
    override fun getCount(): Int {
        return mList.size
    }

    override fun getItem(position: Int): Any {
        return mList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A null convertView means a new row is inflated and given a holder; otherwise the holder is
     * read back from the tag, so findViewById runs once per row view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_single_txt_center,null)
            holder = ViewHolder(convertView)
            convertView?.tag = holder
        }else{
            holder = convertView.tag as ViewHolder
        }
        // Rebound on every call because a reused row still shows the previous reason's name.
        holder.tvName?.text = mList[position].name
        return convertView!!
    }

    class ViewHolder(view: View?) {
        var tvName: TextView? = view?.findViewById(R.id.item_single_txt)
    }
}
