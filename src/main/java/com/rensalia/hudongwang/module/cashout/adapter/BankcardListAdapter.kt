/*
 * Shows a list of bank cards in a RecyclerView, one row per BankCardBean, inflated from
 * item_bank_item. onCreateViewHolder inflates a row, and ViewHolder looks up its views once per
 * inflation. onBindViewHolder then fills those views from the list entry at the given position and
 * routes taps to the mOnClick callback the caller supplies. The adapter reads the caller's list
 * directly, so the caller must notify the adapter after changing it.
 */
package com.rensalia.hudongwang.module.cashout.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BankCardBean
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils

import java.util.ArrayList

/**
 * The list is held by reference, so getItemCount and onBindViewHolder always see the caller's
 * current contents.
 */
class BankcardListAdapter (var activity: Activity,
                           var list: ArrayList<BankCardBean>,
                           var mOnClick: (BankCardBean) -> Unit): RecyclerView.Adapter<BankcardListAdapter.ViewHolder> () {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bankIcon: ImageView = itemView.findViewById(R.id.iv_bank_card_icon)
        var bankName:TextView = itemView.findViewById(R.id.tv_bank_name)
        var bankType:TextView = itemView.findViewById(R.id.tv_bank_card_category)
        var bankNo:TextView = itemView.findViewById(R.id.tv_bank_card_no)
        var isDefult:ImageView = itemView.findViewById(R.id.is_default)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // while leaving attachment to RecyclerView.
        val view: View = LayoutInflater.from(activity).inflate(R.layout.item_bank_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bankCardBean = list[position]
        // Glide ties the load to the activity's lifecycle, and targeting the same ImageView
        // replaces any request still pending from the row's previous use.
        Glide.with(activity).load(bankCardBean.bankIcon).into(holder.bankIcon)
        holder.bankName.text = bankCardBean.bankName
        holder.bankNo.text = "尾号" + NumberUtils.getBankCardTail(bankCardBean.cardNo)
        // Visibility is set in both branches because a recycled holder keeps the state of the row
        // it last showed.
        holder.isDefult.visibility = if (bankCardBean.isChecked) View.VISIBLE else View.GONE
        // The listener is set again on every bind, so the lambda captures this position's bean and
        // not one from an earlier bind.
        holder.itemView.setOnClickListener {
            mOnClick(bankCardBean)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
