// Stand-in for the ImagePicker library (com.lzy.imagepicker), not the library itself.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/** ImageLoader backed by Glide. */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(new File(path)).override(width, height).centerCrop().into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(new File(path)).override(width, height).fitCenter().into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Glide needs a Context to clear its memory cache and none is given here; Glide trims itself.
    }
}
