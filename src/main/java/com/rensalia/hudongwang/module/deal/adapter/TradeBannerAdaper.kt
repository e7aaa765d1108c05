/*
 * Supplies banner pages built from the banner_img layout, where each page's String data is an
 * image URL that Glide loads into the page's ivBanner view, with a default image shown while it
 * loads.
 */
package com.rensalia.hudongwang.module.deal.adapter

import android.content.Context
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class TradeBannerAdaper(val context: Context) : BaseBannerAdapter<String>() {

    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        val iv=  holder?.itemView?.findViewById<ImageView> (R.id.ivBanner)
        Log.e("test","data : $data")
        // The holder or its view can be null, so Glide is called only when the ImageView was
        // found.
        if(iv!=null){
        Glide.with(context).load(data).placeholder(R.drawable.default_image).into(iv)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_img
    }


}
