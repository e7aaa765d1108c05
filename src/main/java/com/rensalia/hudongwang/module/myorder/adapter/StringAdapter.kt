/*
 * Shows plain strings in the same single-text row layout as the cancel-reason list, reusing row
 * views through a tag-held ViewHolder.
 */
package com.rensalia.hudongwang.module.myorder.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.rensalia.hudongwang.R

import java.util.ArrayList

class StringAdapter(
    var mContext: Context,
    var mList: ArrayList<String>
): BaseAdapter() {
    override fun getCount(): Int {
        return mList.size
    }

    override fun getItem(position: Int): Any {
        return mList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView =convertView
        val holder: ViewHolder
        if (convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_single_txt_center,null)
            holder = ViewHolder(convertView)
            convertView?.tag = holder
        }else{
            // A reused row must carry the ViewHolder set in its tag when it was inflated, or this
            // cast throws.
            holder = convertView.tag as ViewHolder
        }
        // Left alignment is set on every bind, overriding the layout's own alignment, since rows
        // are shared with the centered reason list.
        holder.tvName?.setGravity(Gravity.LEFT)
        holder.tvName?.text = mList[position]
        return convertView!!
    }

    class ViewHolder(view: View?) {
        var tvName: TextView? = view?.findViewById(R.id.item_single_txt)
    }
}
