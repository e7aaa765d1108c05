/*
 * Connects the image-preview library's loader hooks to Glide. Static images are decoded to a
 * Bitmap into a custom target, which first notifies the library's MySimpleTarget and then sets the
 * bitmap on the ImageView. GIFs are loaded straight into the ImageView, with a listener that only
 * relays success or failure. Both paths fall back to R.drawable.default_image on error and tie the
 * request to the given Fragment's lifecycle through Glide.with. The memory and stop hooks do
 * nothing.
 */
package com.rensalia.hudongwang.previewpicture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.rensalia.hudongwang.R;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class ImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        // The bitmap goes to an anonymous SimpleTarget rather than into imageView, so Glide never
        // touches the view itself; the target sets the bitmap by hand.
        Glide.with(context)
                .asBitmap()
                .load(path)
                .error(R.drawable.default_image)
                .fitCenter()
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The library is told the load finished before the bitmap is set on
                        // imageView.
                        simpleTarget.onResourceReady();
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Glide hands the default_image error drawable to this target instead of
                        // to imageView, so showing it is left to simpleTarget.
                        simpleTarget.onLoadFailed(errorDrawable);
                        super.onLoadFailed(errorDrawable);
                    }
                });
    }


    @Override
    public void displayGifImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        // Caches the decoded resource on disk and skips the crossfade, and Glide itself puts the
        // GIF into imageView.
        Glide.with(context)
                .asGif()
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.default_image)
                .dontAnimate()
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on and show the error drawable in
                        // imageView; the library gets null rather than that drawable.
                        simpleTarget.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide still set the GifDrawable on imageView after
                        // this notice.
                        simpleTarget.onResourceReady();
                        return false;
                    }
                }).into(imageView);
    }

    @Override
    public void clearMemory(@NonNull Context c) {

    }

    @Override
    public void onStop(@NonNull Fragment context) {

    }
}
