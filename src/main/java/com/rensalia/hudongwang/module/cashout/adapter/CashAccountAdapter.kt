/*
 * Shows cash-out accounts in a RecyclerView, reusing the item_bank_item row layout from the bank
 * card list. ViewHolder resolves the row's views once per inflation. onBindViewHolder picks an
 * icon from accountType, writes the account name and a tail-number label, and forwards taps to
 * mOnClick. The is_default marker is never set here, so it keeps whatever visibility the layout
 * gives it.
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
import com.rensalia.hudongwang.api.bean.CashOutBean
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils

import java.util.ArrayList

class CashAccountAdapter(
        var activity: Activity,
        var list: ArrayList<CashOutBean>,
        var mOnClick: (CashOutBean) -> Unit
) :
        RecyclerView.Adapter<CashAccountAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bankIcon: ImageView = itemView.findViewById(R.id.iv_bank_card_icon)
        var bankName: TextView = itemView.findViewById(R.id.tv_bank_name)
        var bankType: TextView = itemView.findViewById(R.id.tv_bank_card_category)
        var bankNo: TextView = itemView.findViewById(R.id.tv_bank_card_no)
        var isDefult: ImageView = itemView.findViewById(R.id.is_default)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.item_bank_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val account = list[position]

        //accountType 1 银行卡，其他 支付宝
        if (account.accountType == 1) {
            // 银行卡
            Glide.with(activity).load(R.drawable.ic_bankcard).into(holder.bankIcon)
        } else {
            // 支付宝
            Glide.with(activity).load(R.drawable.ic_zhifubao_cashout).into(holder.bankIcon)
        }

        holder.bankName.text = account.name
        // The label is the fixed tail-number prefix followed by whatever getBankCardTail returns
        // for account.number, used for Alipay numbers as well as card numbers.
        holder.bankNo.text = "尾号" + NumberUtils.getBankCardTail(account.number)
        // The lambda captures this account, so each tap reports the item bound at this position.
        holder.itemView.setOnClickListener {
            mOnClick(account)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
