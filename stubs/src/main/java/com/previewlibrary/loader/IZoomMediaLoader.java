// Stand-in for the image preview library (com.previewlibrary), not the library itself.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/** Loads the preview images; registered with ZoomMediaLoader.getInstance().init(loader). */
public interface IZoomMediaLoader {
    void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    /** Called when a preview page stops. */
    void onStop(Fragment context);

    /** Called when the preview screen is destroyed. */
    void clearMemory(Context c);
}
