/*
 * Shows bank card entries in a RecyclerView, one row per card inflated from the purchase bankcard
 * layout. Each row shows the card number, bank name and account holder name, and a null list is
 * treated as empty.
 */
package com.rensalia.hudongwang.module.ta.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.TradeInfoBean

class BankcardAdapter(
    var activity: Activity,
    var list: List<TradeInfoBean.BanksBean>?
) : RecyclerView.Adapter<BankcardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_purchase_bankcard, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list may be null, but getItemCount then reports zero, so RecyclerView asks for no
        // position to bind.
        val item = list?.get(position)
        holder.bankNo.text = item?.cardNo
        holder.bankName.text = item?.bankName
        holder.receivePeople.text = item?.openName

    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Looks up the three text views once per inflated row, so each later bind reuses them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bankNo: TextView
        var bankName: TextView
        var receivePeople: TextView

        init {
            bankNo = itemView.findViewById(R.id.bank_no)
            bankName = itemView.findViewById(R.id.bank_name)
            receivePeople = itemView.findViewById(R.id.receive_people)
        }
    }
}
