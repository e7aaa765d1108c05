/*
 * Lists VIP feature rows whose labels come from the R.array.vip_feature string array. Each row is
 * paired with one of the three amount strings passed to the constructor. The number of rows equals
 * the array's length, and each value goes through CustomUtils.reduceNumber before it is shown.
 */
package com.rensalia.hudongwang.module.vip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.utils.CustomUtils

class AmountAdapter(var context: Context, var amount: String, var sellAmount: String, var tradeAmount: String) :
    RecyclerView.Adapter<AmountAdapter.ViewHolder>() {

    /**
     * Filled once in init, so the labels never change after construction, while the amount vars
     * are read again on each bind.
     */
    private val featureArrays = ArrayList<String>()

    init {
        val vipFeatures = context.getResources().getStringArray(R.array.vip_feature)
        for (i in 0 until vipFeatures.size) {
            featureArrays.add(vipFeatures[i])
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = featureArrays[position]
        holder.value.text = data
        // Position 0 shows amount and position 1 shows sellAmount, and every later row shows
        // tradeAmount, so a four-entry array shows tradeAmount on rows 2 and 3.
        if (position == 0) {
            holder.amount.text = CustomUtils.reduceNumber(amount)
        } else if (position == 1) {
            holder.amount.text = CustomUtils.reduceNumber(sellAmount)
        } else {
            holder.amount.text = CustomUtils.reduceNumber(tradeAmount)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself, and parent still
        // supplies the layout params.
        return ViewHolder(layoutInflater.inflate(R.layout.item_vip_amount, parent, false))
    }

    override fun getItemCount(): Int {
        return featureArrays.size
    }

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var value: TextView = item.findViewById(R.id.value)
        var amount: TextView = item.findViewById(R.id.amount)
    }
}
