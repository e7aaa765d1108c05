/*
 * Fills RecyclerView rows from item_vip_user_seat with each UserVipSeatsBean's userName and
 * headImg avatar, and hands the tapped bean to the block callback. The adapter reads list
 * directly, so the caller must notify it after changing the list.
 */
package com.rensalia.hudongwang.module.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.HomePageInfoBean

class VipShopAdapter(
    var activity: Activity,
    var list: ArrayList<HomePageInfoBean.UserVipSeatsBean>,
    var block: (info: HomePageInfoBean.UserVipSeatsBean) -> Unit
) : RecyclerView.Adapter<VipShopAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.item_vip_user_seat, parent, false)
        return ViewHolder(view)
    }

    /**
     * The title, cover and click listener are all replaced on each bind, so a recycled row shows
     * only its current bean.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val userSeatsBean = list[position]
        holder.title.text = userSeatsBean.userName
        Glide.with(activity).load(userSeatsBean.headImg).into(holder.seatCover)
        // The lambda captures this position's bean, so the tap reports the seat the row currently
        // shows.
        holder.itemView.setOnClickListener {
            block.invoke(userSeatsBean)
        }
    }

    override fun getItemCount() = list.size


    /**
     * Both child views are found once when the row is created and reused on every later bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.seat_title)
        var seatCover: ImageView = itemView.findViewById((R.id.seat_cover))


    }
}
