/*
 * Feeds a carousel from the zhpan bannerview library with one string per page. bindData hands each
 * string to Glide as an image source, and Glide draws it into the banner_image view of the
 * item_ad_slide_mode layout, which getLayoutId supplies for every view type.
 */
package com.rensalia.hudongwang.module.product.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.rensalia.hudongwang.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ProductBannerAdapter extends BaseBannerAdapter<String> {

    private Context context;

    public ProductBannerAdapter(Context context){
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        // The data string goes to Glide as the load source, so each entry must be something Glide
        // can resolve, such as an image URL.
        ImageView imageView = holder.findViewById(R.id.banner_image);
        Glide.with(context).load(data).into(imageView);
    }

    @Override
    public BaseViewHolder<String> createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        // Only delegates to the base class.
        return super.createViewHolder(parent, itemView, viewType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_ad_slide_mode;
    }
}
