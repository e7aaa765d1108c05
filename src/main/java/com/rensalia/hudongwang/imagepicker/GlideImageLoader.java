/*
 * Plugs Glide into the image picker's loader interface, so the picker grid and the full-size
 * preview both load a path into an ImageView with the same placeholder, the same error drawable
 * and center-inside scaling.
 */
package com.rensalia.hudongwang.imagepicker;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rensalia.hudongwang.R;
import com.lzy.imagepicker.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The requested width and height are not passed to Glide, which takes the target size from
        // the ImageView itself.
        Glide.with(activity)
                .load(path)
                .placeholder(R.drawable.shape_point_select)
                .error(R.drawable.shape_point_select)
                .centerInside()
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(path)
                .placeholder(R.drawable.shape_point_select)
                .error(R.drawable.shape_point_select)
                .centerInside()
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
