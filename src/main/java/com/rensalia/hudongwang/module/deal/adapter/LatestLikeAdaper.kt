/*
 * Renders each AggregateOrder.LatestLikesBean as a circular avatar from lateslike_list_item,
 * loading headImg with Glide and falling back to df_head when the load fails.
 */
package com.rensalia.hudongwang.module.deal.adapter

import android.util.Log

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder

import de.hdodenhof.circleimageview.CircleImageView

class LatestLikeAdaper :BaseQuickAdapter<AggregateOrder.LatestLikesBean, BaseViewHolder>(R.layout.lateslike_list_item) {


    override fun convert(helper: BaseViewHolder?, item: AggregateOrder.LatestLikesBean?) {

        val view: CircleImageView? = helper?.getView(R.id.civHeadView)
        Log.e("test","headImg : "+item?.headImg)
        // Both helper and item are nullable here: a missing holder skips the load, while a null
        // item or headImg passes a null model to Glide, which then shows the error drawable.
        if (view!=null) {
            Glide.with(mContext).load(item?.headImg ?: null)
                .error(R.drawable.df_head)
                .into(view)
        }
    }
}
