// Stand-in for the Matisse picker library (com.zhihu.matisse), not the library itself.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/** Loads the grid thumbnails of the picker. */
public interface ImageEngine {
    /**
     * Loads the image at {@code uri} into {@code imageView}, scaled to about {@code resize} x {@code resize}
     * pixels (grid cell size times thumbnailScale), showing {@code placeholder} until it is ready.
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
