/*
 * Binds one evaluation per row: the reviewer's avatar loaded with Glide, the name, the score, a
 * rating label, and a marker shown only on the current user's own entry. Every view lookup is
 * skipped when the holder is null. A null item gives null-based text instead of throwing.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.module.myorder.bean.OrderInfoData
import com.rensalia.hudongwang.usercenter.UserAccount

class EvaluateInfoAdapter : BaseQuickAdapter<OrderInfoData.EvaluateInfos, BaseViewHolder>(R.layout.evaluate_info_list_item) {
    override fun convert(helper: BaseViewHolder?, item: OrderInfoData.EvaluateInfos?) {
        var ivImg: ImageView? = null
        var tvName: TextView? = null
        var tvScore: TextView? = null
        var tvScoreLv: TextView? = null
        var tvMe: TextView? = null
        if (helper != null) {
            ivImg = helper.getView(R.id.civHeadView) as ImageView
        }
        if (helper != null) {
            tvMe = helper.getView(R.id.tvMe) as TextView
        }
        if (helper != null) {
            tvName = helper.getView(R.id.tvName) as TextView
        }
        if (helper != null) {
            tvScore = helper.getView(R.id.tvScore) as TextView
        }
        if (helper != null) {
            tvScoreLv = helper.getView(R.id.tvScoreLv) as TextView
        }
        if (ivImg != null) {
            Glide.with(mContext).load(item?.headImg).into(ivImg)
        }
        if (tvName != null) {
            tvName.text = item?.userName
        }
        if (tvScore != null) {
            // The score gets the 分 (points) suffix, so a score of 4 shows "4分", and a null item
            // shows "null分".
            tvScore.text = "${item?.score}分"
        }
        // Level 0 maps to 好评 (positive), 1 to 中评 (neutral) and 2 to 差评 (negative). Any other level
        // leaves the label text untouched.
        if (item?.evaluateLevel == 0) {
            if (tvScoreLv != null) {
                tvScoreLv.text = "好评"
            }
        } else if (item?.evaluateLevel == 1) {
            if (tvScoreLv != null) {
                tvScoreLv.text = "中评"
            }
        } else if (item?.evaluateLevel == 2) {
            if (tvScoreLv != null) {
                tvScoreLv.text = "差评"
            }
        }
        // Both branches set visibility, so a recycled row never keeps the marker from an earlier
        // binding.
        if (UserAccount.getId() == item?.userId) {
            if (tvMe != null) {
                tvMe.visibility = View.VISIBLE
            }
        } else {
            if (tvMe != null) {
                tvMe.visibility = View.GONE
            }
        }
    }
}
