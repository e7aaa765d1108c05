/*
 * Feeds a RecyclerView a blocked-user list headed by a single hint row. Position 0 always gets the
 * header inflated from blacklist_hint. Every later position maps to list[position - 1], so the
 * item count is one more than the list size. Tapping a row's remove control passes that row's
 * userId to the block callback supplied by the caller, which decides what removal does.
 */
package com.rensalia.hudongwang.module.setting.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BlackListBean
import com.rensalia.hudongwang.api.bean.IntegralRecordBean
import com.rensalia.hudongwang.controller.view.photozoom.utils.NumberUtils

class BlackListAdapter(var activity: Activity,var list : ArrayList<BlackListBean>,var block:(String) -> Unit) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_FIRST = 1

    private val VIEW_TYPE_CONTENT = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so only position 0 gets the header holder.
        if (viewType==VIEW_TYPE_FIRST){
            val inflate = LayoutInflater.from(activity).inflate(R.layout.blacklist_hint, parent, false)
            return TitleViewHolder(inflate)
        }else{
            val itemView = LayoutInflater.from(activity).inflate(R.layout.item_black_list, parent, false)
            return ContentViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Header holders are left unbound because the hint layout carries no per-row data.
        if (holder is ContentViewHolder){
            // position 0 is the hint header, so items are offset by one
            val item = list[position-1]
            holder.createTime.text = item.pullTime
            Glide.with(activity).load(item.userHeadImg).into(holder.profile)
            holder.userName.text = item.userName
            // The listener captures this row's item, so a recycled holder reports the userId of
            // the item it was last bound to.
            holder.removeBlackList.setOnClickListener {
                block.invoke(item.userId)
            }

            holder.tv_phone.text = NumberUtils.translateHidePhone(item.phone)
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the header: an empty list still yields 1 and shows the hint, and 3
        // entries give 4, with position 3 reading list[2].
        return list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0){
            VIEW_TYPE_FIRST
        } else{
            VIEW_TYPE_CONTENT
        }
    }

    interface OnItemClickListener{
        fun onClick(integralRecordBean: IntegralRecordBean)
    }
    inner class ContentViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var removeBlackList : TextView = itemView.findViewById(R.id.remove_blacklist)
        var createTime : TextView = itemView.findViewById(R.id.createTime)
        var profile : ImageView = itemView.findViewById(R.id.user_profile)
        var userName : TextView = itemView.findViewById(R.id.tv_user_name)
        var tv_phone : TextView = itemView.findViewById(R.id.tv_phone)
    }

    inner class TitleViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)

}
