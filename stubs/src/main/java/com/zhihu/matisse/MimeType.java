// Stand-in for the Matisse picker library (com.zhihu.matisse), not the library itself.
package com.zhihu.matisse;

/** Image types the picker may offer, with the MIME strings MediaStore reports for them. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    BMP("image/bmp", "image/x-ms-bmp"),
    WEBP("image/webp");

    final String[] mimeTypes;

    MimeType(String... mimeTypes) {
        this.mimeTypes = mimeTypes;
    }
}
