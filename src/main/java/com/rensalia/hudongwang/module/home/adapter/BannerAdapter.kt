/*
 * Binds pages for the bannerview library: each page uses item_ad_slide_mode, and Glide loads the
 * item's imgUrl into banner_image, showing default_image until the load completes.
 */
package com.rensalia.hudongwang.module.home.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.BannerItemBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter(val context: Context) : BaseBannerAdapter<BannerItemBean>() {

    override fun bindData(
            holder: BaseViewHolder<BannerItemBean>?,
            data: BannerItemBean?,
            position: Int,
            pageSize: Int
    ) {
        // holder and data are asserted non-null. Glide requests are tied to the context given at
        // construction.
        val imageView = holder!!.findViewById<ImageView>(R.id.banner_image)
        Glide.with(context)
                .load(data!!.imgUrl)
                .placeholder(R.drawable.default_image)
                .into(imageView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_ad_slide_mode
    }
}
