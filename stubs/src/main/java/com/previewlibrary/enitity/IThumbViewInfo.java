// Stand-in for the image preview library (com.previewlibrary), not the library itself.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/** One image to preview. */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    /** Screen rectangle of the thumbnail the preview was opened from (unused by this stand-in). */
    Rect getBounds();

    /** Non-null for a video entry; this stand-in shows every entry as an image. */
    String getVideoUrl();
}
