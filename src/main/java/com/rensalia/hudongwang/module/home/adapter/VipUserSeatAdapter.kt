/*
 * Binds a list of VIP seat beans to a RecyclerView. Each row shows the seat's userName and its
 * headImg, which Glide loads over a default placeholder, and a tap passes that row's bean to the
 * caller's block.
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

/**
 * The adapter reads list on every bind and count, so a caller that changes list must notify the
 * adapter itself.
 */
class VipUserSeatAdapter(
    var activity: Activity,
    var list: ArrayList<HomePageInfoBean.UserVipSeatsBean>,
    var block: (data: HomePageInfoBean.UserVipSeatsBean) -> Unit,
) : RecyclerView.Adapter<VipUserSeatAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.seat_title)
        var seatCover: ImageView = itemView.findViewById(R.id.seat_cover)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_vip_user_seat, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val seat = list[position]
        holder.title.text = seat.userName
        Glide.with(activity).load(seat.headImg)
            .placeholder(R.drawable.default_image)
            .into(holder.seatCover);
        // The listener captures the seat for this position, so a recycled view reports the bean it
        // was last bound to.
        holder.itemView.setOnClickListener {
            block.invoke(seat)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
