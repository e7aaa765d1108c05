/*
 * Creates one adapter_price_circle_teams row per PirceCircleItemBean in the given list; the row
 * count follows the list's size, while each row keeps the layout's own content.
 */
package com.rensalia.hudongwang.module.deal.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.PirceCircleItemBean

class DealPriceCircleAdapter(var activity: Activity, var list: List<PirceCircleItemBean>) :
    RecyclerView.Adapter<DealPriceCircleAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_price_circle_teams,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }


    /**
     * The count is read from the list property each time, so assigning a new list changes it once
     * the adapter is notified.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
