/*
 * Binds the image slots of a refund request, showing either an add-image placeholder or a picture
 * loaded with Glide, with a delete icon toggled per item.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ImgInfo

class OrderRefundInfoAdapter : BaseQuickAdapter<ImgInfo, BaseViewHolder>(R.layout.order_refund_info_list_item) {
    override fun convert(helper: BaseViewHolder?, item: ImgInfo?) {
        var ivImg: ImageView? = null
        var ivDel: ImageView? = null
        if (helper != null) {
            ivImg = helper.getView(R.id.ivImg) as ImageView
        }
        if (helper != null) {
            ivDel = helper.getView(R.id.ivDel) as ImageView
        }

        val add = item?.isAdd
        val del = item?.isDel

        // The item, isAdd and isDel must all be non-null, because !! throws NullPointerException
        // otherwise.
        if (del!!) {
            ivDel?.visibility = View.VISIBLE
        } else {
            ivDel?.visibility = View.GONE
        }

        // An add slot shows the upload drawable instead of loading item.img.
        if (add!!) {
            ivImg?.setImageResource(R.drawable.img_update_img)
        } else if (ivImg != null) {
            Glide.with(mContext).load(item?.img).into(ivImg)
        }
    }
}
