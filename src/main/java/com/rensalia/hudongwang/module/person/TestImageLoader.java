/*
 * Supplies the preview library's IZoomMediaLoader with Glide-backed loading. displayImage draws a
 * placeholder for numeric paths and loads any other path, center-cropped, with the same drawable
 * on error. onStop and clearMemory forward lifecycle and memory calls to Glide.
 */
package com.rensalia.hudongwang.module.person;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rensalia.hudongwang.R;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class TestImageLoader implements IZoomMediaLoader {


    @Override
    public void displayGifImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {

    }

    @Override
    public void displayImage(@NonNull Fragment context, @NonNull  String path, final ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        // 判断是否为视频
        boolean isVideo = false;
        // A path counts as a video only if the whole string parses as a long. 12345 or -7 does; a
        // file path or URL throws NumberFormatException and is loaded as an image.
        try {
            Long.parseLong(path);
            isVideo = true;
        } catch (Exception ignored) {
            isVideo = false;
        }

        if (isVideo) {
            // Video entries are not decoded; the default drawable is shown in their place.
            Glide.with(context)
                    .load(R.drawable.default_image)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.drawable.default_image)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(path)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.drawable.default_image)
                    .into(imageView);
        }


    }

    @Override
    public void onStop(@NonNull Fragment context) {
        // Pauses the Glide requests tied to this fragment.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context c) {
        // Drops Glide's in-memory cache for the app; the disk cache is left alone.
        Glide.get(c).clearMemory();
    }
}
