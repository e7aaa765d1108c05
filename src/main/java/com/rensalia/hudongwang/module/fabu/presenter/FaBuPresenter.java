/*
 * Drives a publish screen by uploading product images and loading child categories, reporting
 * results to an IFaBuActivity as raw fastjson arrays. The upload compresses each path via
 * BitmapUtils, shows the progress dialog, posts the files, and on a "200" reply forwards the full
 * data array, with view updates posted to the UI thread through the Activity context. Both upload
 * outcomes then delete the _poster folder under external storage and broadcast a media scan for
 * it. Category failures and non-200 replies only toast, and onRequestFail is never called here.
 */
package com.rensalia.hudongwang.module.fabu.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.YBApplication;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.photozoom.utils.BitmapUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.fabu.iview.IFaBuActivity;
import com.tchhy.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FaBuPresenter
{
    static final String TAG = "FaBuPresenter";
    Context context;
    IFaBuActivity view;

    public FaBuPresenter(Context context, IFaBuActivity view)
    {
        this.context = context;
        this.view = view;
    }

    public void requestImgFileUploadFiles(List<String> path)
    {
        // Unlike CategoryPresenter's upload, an empty path list is not short-circuited: the upload
        // is still issued with an empty file list.
        JSONObject parmsJo = CommonInterface.getBaseParams();
        List<File> files = new ArrayList<>();
        for (String mPath : path)
        {
            // Compression happens synchronously, one path at a time in list order, before the
            // progress dialog is shown.
            File compressImageData = BitmapUtils.compressPath(mPath);
            files.add(compressImageData);
        }
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/upload/productImages", parmsJo, new DataRequset.UploadFileCallback()
        {
            @Override
            public void onProgress(long currentBytes, long totalBytes)
            {
            }

            // The context must be an Activity for the casts in both handlers. runOnUiThread puts
            // the dialog and toast work on the main thread, whichever thread calls back.
            @Override
            public void onFail(String serverTip)
            {
                ((Activity) context).runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        MyProgressUtil.hideProgress();
                        ToastUtils.show(serverTip);
                    }
                });
                // 删除所有临时文件
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + YBApplication.PATH_NAME + File.separator + "_poster");
                // Cleanup runs on both outcomes, without waiting for the posted runnable. It
                // removes the _poster folder and broadcasts a media scan of that path so the
                // removed files leave media listings.
                Tools.deleteFile(file);
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            }

            @Override
            public void onSuccess(final JSONObject result)
            {
                // The dialog is hidden on the callback thread before the UI runnable is posted,
                // whatever code the reply carries.
                MyProgressUtil.hideProgress();
                ((Activity) context).runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (TextUtils.equals(result.getString("code"), "200"))
                        {
                            // The whole data array is forwarded, so every uploaded file's entry
                            // reaches the view. CategoryPresenter, by contrast, keeps only the
                            // first.
                            view.onAppFileUploadFileSuccess(result.getJSONArray("data"));
                        } else
                        {
                            MyProgressUtil.hideProgress();
                            // Non-200 upload replies read their text from errMsg, and the view is
                            // not notified.
                            ToastUtils.show(result.getString("errMsg"));
                        }
                    }
                });
                // 删除所有临时文件
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + YBApplication.PATH_NAME + File.separator + "_poster");
                Tools.deleteFile(file);
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            }
        }).uploadFile(context, String.valueOf(System.currentTimeMillis()), files);
    }

    public void requestCategoryChild()
    {
        JSONObject parmsJo = CommonInterface.getBaseParams();
        new DataRequset("http://api.example/api/anon/product/category/child", parmsJo, new DataRequset.QueryCallback()
        {
            @Override
            public void onFail(String serverTip)
            {
                ToastUtils.show(serverTip);
            }

            @Override
            public void onSuccess(JSONObject result)
            {
                if (TextUtils.equals(result.getString("code"), "200"))
                {
                    // The data array passes through unparsed. If it is absent, getJSONArray yields
                    // null, which is handed to onCategoryChildSuccess.
                    JSONArray jsonArray = result.getJSONArray("data");
                    view.onCategoryChildSuccess(jsonArray);
                }
                else
                {
                    ToastUtils.show(result.getString("errMsg"));
                }
            }
        }).runGetRequset();
    }

}
