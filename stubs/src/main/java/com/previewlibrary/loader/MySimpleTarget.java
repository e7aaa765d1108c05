// Stand-in for the image preview library (com.previewlibrary), not the library itself.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/** Told by an IZoomMediaLoader how a load ended, so the preview page can stop its progress bar. */
public interface MySimpleTarget {
    void onResourceReady();

    /** {@code errorDrawable} (may be null) is shown in place of the image. */
    void onLoadFailed(Drawable errorDrawable);
}
