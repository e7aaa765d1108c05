/*
 * Adapts BannerItemBean entries to banner pages for the bannerview library. getLayoutId gives the
 * page layout, the inherited createViewHolder wraps it, and bindData loads each bean's image URL
 * into banner_image with Glide.
 */
package com.rensalia.hudongwang.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.BannerItemBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ViewBindingAdAdapter extends BaseBannerAdapter<BannerItemBean> {
    private Context context;

    public ViewBindingAdAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<BannerItemBean> holder, BannerItemBean data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.banner_image);
        // default_image shows while the image loads; Glide's request is tied to the stored
        // context.
        Glide.with(context).load(data.getImgUrl()).placeholder(R.drawable.default_image).into(imageView);
    }

    @Override
    public BaseViewHolder<BannerItemBean> createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        // Only delegates, so the holder is built as in the base adapter.
        return super.createViewHolder(parent, itemView, viewType);
    }

    @Override
    public int getLayoutId(int viewType) {
        // item_ad_slide_mode is used for every view type and must contain banner_image.
        return R.layout.item_ad_slide_mode;
    }

}
