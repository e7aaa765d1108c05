/*
 * Backs a ListView of an order's delivery entries, one row per OrderExpressInfos in mList. getView
 * inflates item_kuaidi_info only when no view is recycled. It caches the row's four child views in
 * a ViewHolder stored as the view's tag, then fills the row according to receivingWay. Taps reach
 * the caller only through the listener given to setOnKuaidiListener.
 */
package com.rensalia.hudongwang.module.myorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData

class KuaidiInfoAdapter(var mContext: Context, var mList:List<OrderInfoData.OrderExpressInfos>) : BaseAdapter() {
    private var mListener:OnKuaidiListener?=null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_kuaidi_info, null)
            holder = ViewHolder(convertView)
            // The holder rides on the view as its tag, so the else branch can recover it without
            // repeating findViewById when the view is recycled.
            convertView?.setTag(holder)
        } else {
            holder = convertView.tag as ViewHolder
        }
        // A position past the list end binds nothing, and the row is returned with whatever
        // content it last held.
        if (mList.size > position) {
            // 0: shipped by courier, 1: handed over in person
            val receivingWay = mList[position].receivingWay
            // A receivingWay other than 0 or 1 matches neither branch, so the recycled row keeps
            // its old text, arrow and click handler.
            if (receivingWay == 0) {
                holder.rightArrow?.visibility = View.VISIBLE
                holder.tv_kuaidiName?.text = mList[position].expressCompanyName
                // An empty express number clears any text the recycled view already holds.
                if (mList[position].expressNo.length > 0) {
                    holder.tv_kuaidiNumb?.text = mList[position].expressNo
                } else {
                    holder.tv_kuaidiNumb?.text = ""
                }
                // mListener is read at tap time, so a listener set after the list is shown still
                // gets clicks. The lambda captures this bind's position, and rebinding replaces
                // it.
                holder.clickView?.setOnClickListener({
                    if (mListener != null) {
                        mListener!!.onInfoClick(mList[position])
                    }
                })
            } else if (receivingWay == 1) {
                holder.tv_kuaidiName?.text = "面交自提"
                // Clearing the handler stops a recycled courier row from still reporting taps for
                // an in-person entry.
                holder.clickView?.setOnClickListener(null)
                if (mList[position].remark.length > 0) {
                    holder.tv_kuaidiNumb?.text = mList[position].remark
                } else {
                    holder.tv_kuaidiNumb?.text = ""
                }
                holder.rightArrow?.visibility = View.GONE
            }
        }
        return convertView!!
    }

    override fun getItem(position: Int): Any {
        return mList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return mList.size
    }

    class ViewHolder(view: View?) {
        var tv_kuaidiName: TextView? = view?.findViewById(R.id.tv_kuaidi_name)
        var tv_kuaidiNumb: TextView? = view?.findViewById(R.id.tv_kuaidi_numb)
        var rightArrow: View? = view?.findViewById(R.id.img_right_arrow)
        var clickView: View? = view?.findViewById(R.id.click_item_kuaidi)
    }

    fun setOnKuaidiListener(listener: OnKuaidiListener?){
        this.mListener = listener
    }
    interface OnKuaidiListener{
        fun onInfoClick(data: OrderInfoData.OrderExpressInfos?)
    }
}
