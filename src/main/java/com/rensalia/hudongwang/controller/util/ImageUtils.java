/*
 * Turns a View, or a Base64-encoded image string, into a bitmap and writes it as a .jpg under the
 * external storage Pictures/<PATH_NAME> folder, in the "img" or "share" subfolder. Each file is
 * named after the current time in milliseconds, and each save method returns the full path.
 * viewSaveToImage and strSaveToImage also ask the media scanner to index the file and show a toast
 * with its path. viewShareImage only writes the file and returns its path. layoutView can size a
 * view before capture, because loadBitmapFromView draws at the view's current width and height.
 */
package com.rensalia.hudongwang.controller.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import com.rensalia.hudongwang.YBApplication;
import com.rensalia.hudongwang.controller.view.photozoom.utils.BitmapUtils;
import com.rensalia.hudongwang.controller.view.photozoom.utils.FileUtils;
import com.tchhy.toast.ToastUtils;

import java.io.File;

public class ImageUtils {

    /**
     * Lays the view out twice. It first sets the requested bounds, then measures with an exact
     * width and a height of at most 10000 px, then lays out again at the measured size. For
     * example, width 720 gives a view 720 px wide whose height follows its content, up to 10000
     * px.
     */
    public static void layoutView(View v, int width, int height) {
        // 整个View的大小 参数是左上角 和右下角的坐标
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
    /*
     * 当然，measure完后，并不会实际改变View的尺寸，需要调用View.layout方法去进行布局。
     * 按示例调用layout函数后，View的大小将会变成你想要设置成的大小。
     */
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    static public String viewSaveToImage(Context context, View view) {
        Bitmap cachebmp = loadBitmapFromView(view);
        Tools.crSDFile(Environment.DIRECTORY_PICTURES,YBApplication.PATH_NAME,"img");
        String PathDirectory = (Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + YBApplication.PATH_NAME + File.separator + "img");
        File dir = new File(PathDirectory);
        FileUtils.createFolder(PathDirectory, FileUtils.KEEP);
        // The name is the millisecond clock, for example 1700000000000.jpg, so two saves in the
        // same millisecond produce the same path.
        String fileName = System.currentTimeMillis() + ".jpg";

        String fname = PathDirectory + File.separator + fileName;
        FileUtils.createFile(fname, FileUtils.REPLACE);
        BitmapUtils.saveBitmaps(cachebmp, new File(fname));

        // The scan broadcast makes the new file visible to gallery apps without waiting for a full
        // media rescan.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(fname)));
        context.sendBroadcast(scanIntent);

        ToastUtils.show("邀请卡已保存到图集:" + fname);

        view.destroyDrawingCache();
        return fname;
    }

    /**
     * Same capture and write as viewSaveToImage, but into the "share" subfolder, with no scan
     * broadcast and no toast.
     */
    static public String viewShareImage(View view) {
        Bitmap cachebmp = loadBitmapFromView(view);

        Tools.crSDFile(Environment.DIRECTORY_PICTURES,YBApplication.PATH_NAME,"share");
        String PathDirectory = (Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + YBApplication.PATH_NAME + File.separator + "share");
        FileUtils.createFolder(PathDirectory, FileUtils.KEEP);
        String fileName = System.currentTimeMillis() + ".jpg";

        String fname = PathDirectory + File.separator + fileName;
        FileUtils.createFile(fname, FileUtils.REPLACE);
        BitmapUtils.saveBitmaps(cachebmp, new File(fname));

        view.destroyDrawingCache();
        return fname;
    }

    static public String strSaveToImage(Context context, String strImage) {
        // BitmapFactory.decodeByteArray returns null when the decoded bytes are not a supported
        // image format.
        byte[] buff = Base64.decode(strImage, Base64.DEFAULT);
        Bitmap cachebmp = BitmapFactory.decodeByteArray(buff, 0, buff.length);

        Tools.crSDFile(Environment.DIRECTORY_PICTURES,YBApplication.PATH_NAME,"img");
        String PathDirectory = (Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + YBApplication.PATH_NAME + File.separator + "img");
        File dir = new File(PathDirectory);
        FileUtils.createFolder(PathDirectory, FileUtils.KEEP);
        String fileName = System.currentTimeMillis() + ".jpg";

        String fname = PathDirectory + File.separator + fileName;
        FileUtils.createFile(fname, FileUtils.REPLACE);
        BitmapUtils.saveBitmaps(cachebmp, new File(fname));

        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(fname)));
        context.sendBroadcast(scanIntent);

        ToastUtils.show("邀请卡已保存到图集:" + fname);
        return fname;
    }

    /**
     * Draws the view at its current size. Bitmap.createBitmap throws if the width or height is 0,
     * so the view must already be laid out, for example through layoutView.
     */
    private static Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Pins the view to the origin at its own size so that draw() paints it from the bitmap's
        // top-left corner.
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }
}
