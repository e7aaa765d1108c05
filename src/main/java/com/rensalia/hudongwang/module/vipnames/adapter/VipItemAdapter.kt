/*
 * Binds VipItemBean rows into item_vip_names views for a RecyclerView. One adapter instance serves
 * one tier code given by type, which picks the same badge for every row. Each row shows name,
 * avatar, credit icon, praise rate, city and years. Tapping a row opens TAMainActivity for that
 * user's userId, while the apply button passes the bean to the caller's block only when agent is
 * 1.
 */
package com.rensalia.hudongwang.module.vipnames.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.VipItemBean
import com.rensalia.hudongwang.controller.view.photozoom.Arith
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity

/**
 * The adapter stores the caller's list reference and reads it by position, so later changes to
 * that list appear only after a notify call.
 */
class VipItemAdapter(var activity: Activity,var type:Int, var list: ArrayList<VipItemBean>,var block:(VipItemBean)->Unit) : RecyclerView.Adapter<VipItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipItemAdapter.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_vip_names, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VipItemAdapter.ViewHolder, position: Int) {
        val bean = list[position]
        // Both branches set a listener because holders are recycled. Replacing it with an empty
        // one drops a callback that an earlier bean with agent 1 may have left on this holder.
        if (bean.agent==1){
            holder.apply_apply_supply.isEnabled=true
            holder.apply_apply_supply.setOnClickListener {
                block(bean)
            }
        }else{
            holder.apply_apply_supply.isEnabled=false
            holder.apply_apply_supply.setOnClickListener {

            }
        }
        // A type other than 0, 1 or 2 loads no badge, so vip_icon keeps whatever image a recycled
        // holder showed before.
        when(type){
            0->{
                Glide.with(activity).load(R.drawable.lanzuan_vip_year).into(holder.vip_icon)
            }
            1->{
                Glide.with(activity).load(R.drawable.huangguan_vip_year).into(holder.vip_icon)
            }
            2->{
                Glide.with(activity).load(R.drawable.jingying_vip_year).into(holder.vip_icon)
            }
        }
        // This listener is set on every bind, so a recycled row always opens the user of its
        // current bean.
        holder.itemView.setOnClickListener {
            TAMainActivity.startPage(activity,bean.userId)
        }
        Glide.with(activity).load(bean.creditIcon).into(holder.rv_level_icon)
        holder.tv_good_comment_rate.text="好评率："+Arith.translate(bean.praiseRate)+"%"
        holder.tv_activity_city.text="活动城市："+bean.activeCity
        holder.title.text = bean.userName
        Glide.with(activity).load(bean.headImg).into(holder.civ_profile)
        holder.vip.text = bean.vipYears
    }

    /**
     * Each view is looked up once per holder, so onBindViewHolder can reuse the references. The
     * field vip refers to the vip_year view.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var tv_good_comment_rate: TextView = itemView.findViewById(R.id.tv_good_comment_rate)
        var rv_level_icon: ImageView = itemView.findViewById(R.id.rv_level_icon)
        var tv_activity_city: TextView = itemView.findViewById(R.id.tv_activity_city)
        var apply_apply_supply: TextView = itemView.findViewById(R.id.apply_apply_supply)
        var civ_profile: ImageView = itemView.findViewById(R.id.civ_profile)
        var vip_icon: ImageView = itemView.findViewById(R.id.vip_icon)
        var vip: TextView = itemView.findViewById(R.id.vip_year)

    }
}
