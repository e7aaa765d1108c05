package com.rensalia.hudongwang.controller.view.photozoom.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.rensalia.hudongwang.YBApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image compression before upload, and saving bitmaps as JPEG files.
 */
public final class BitmapUtils {

    /** Longest side, in pixels, of a compressed copy. */
    private static final int MAX_SIDE = 1280;
    /** JPEG quality of a compressed copy. */
    private static final int COMPRESS_QUALITY = 80;
    /** JPEG quality of {@link #saveBitmaps}. */
    private static final int SAVE_QUALITY = 100;

    private BitmapUtils() {
    }

    /**
     * Writes a scaled-down JPEG copy of the image at path (longest side at most 1280 px, EXIF
     * rotation applied) into the app's cache dir and returns it. The original is not touched.
     * When the image cannot be decoded or written, the original file is returned; a null or
     * empty path gives null.
     */
    public static File compressPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File source = new File(path);

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return source;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, MAX_SIDE);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return source;
        }
        if (bitmap == null) {
            return source;
        }

        Bitmap scaled = scaleAndRotate(bitmap, MAX_SIDE, readRotation(path));
        if (scaled != bitmap) {
            bitmap.recycle();
        }

        File out;
        try {
            out = File.createTempFile("compress_", ".jpg", cacheDir());
        } catch (IOException e) {
            scaled.recycle();
            return source;
        }
        boolean ok = writeJpeg(scaled, out, COMPRESS_QUALITY);
        scaled.recycle();
        if (!ok) {
            //noinspection ResultOfMethodCallIgnored
            out.delete();
            return source;
        }
        return out;
    }

    /**
     * Saves bitmap as a JPEG (quality 100) to file, creating parent folders and replacing any
     * content. A null bitmap or file does nothing. Returns whether the file was written.
     */
    public static boolean saveBitmaps(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            //noinspection ResultOfMethodCallIgnored
            parent.mkdirs();
        }
        return writeJpeg(bitmap, file, SAVE_QUALITY);
    }

    private static boolean writeJpeg(Bitmap bitmap, File file, int quality) {
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            os.flush();
            return ok;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                    // nothing more to do
                }
            }
        }
    }

    private static File cacheDir() {
        Context context = YBApplication.getContext();
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir;
    }

    /** Largest power of two that keeps the decoded longest side at or above maxSide. */
    private static int sampleSize(int width, int height, int maxSide) {
        int longest = Math.max(width, height);
        int sample = 1;
        while (longest / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap scaleAndRotate(Bitmap src, int maxSide, int degrees) {
        int w = src.getWidth();
        int h = src.getHeight();
        float scale = Math.min(1f, (float) maxSide / Math.max(w, h));
        if (scale >= 1f && degrees == 0) {
            return src;
        }
        Matrix matrix = new Matrix();
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        try {
            return Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
        } catch (OutOfMemoryError e) {
            return src;
        }
    }

    private static int readRotation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
