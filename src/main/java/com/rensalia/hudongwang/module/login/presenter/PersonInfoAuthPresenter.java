/*
 * Compresses local images and uploads them in one request, then gives the view the first returned
 * image URL together with the caller's index. Callbacks reach the UI thread by casting the context
 * to Activity, so the presenter must be built with an Activity context. After either outcome it
 * deletes a "_poster" path under the app folder on external storage and broadcasts a media scan
 * for that path.
 */
package com.rensalia.hudongwang.module.login.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.YBApplication;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.UploadImageBean;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.photozoom.utils.BitmapUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.login.iview.IPersonInfoAuthView;
import com.tchhy.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonInfoAuthPresenter {
    Context context;
    IPersonInfoAuthView view;

    public PersonInfoAuthPresenter(Context context, IPersonInfoAuthView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The index is never sent to the server; it is echoed back to the view in uploadSuccess.
     * fileList keeps the order of paths, and the compressed files, not the originals, are
     * uploaded.
     */
    public void uploadImage(final int index, final List<String> paths) {
        MyProgressUtil.showProgress(context);
        JSONObject object = CommonInterface.getBaseParams();
        List<File> fileList = new ArrayList<>();
        for (String path : paths) {
            File compressedFile = BitmapUtils.compressPath(path);
            fileList.add(compressedFile);
        }
        new DataRequset("http://api.example/api/upload/productImages", object, new DataRequset.UploadFileCallback() {
            @Override
            public void onFail(String error) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyProgressUtil.hideProgress();
                        ToastUtils.show(error);
                    }
                });
                // This cleanup runs right after the runnable is posted, not inside it, so it may
                // finish before the toast appears. The path is the external storage root, then the
                // PATH_NAME folder, then "_poster". The broadcast asks the media scanner to rescan
                // it.
                String file_url = Environment.getExternalStorageDirectory() + File.separator + YBApplication.PATH_NAME + File.separator + "_poster";
                File file = new File(file_url);
                Tools.deleteFile(file);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }

            @Override
            public void onSuccess(final JSONObject result) {
                MyProgressUtil.hideProgress();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first element of the returned list is used. A null or empty
                        // list gives the view no callback, and the dialog is already hidden by
                        // then.
                        if (TextUtils.equals(result.getString("code"), "200")) {
                            String data = result.getString("data");
                            Gson gson = new Gson();
                            List<UploadImageBean> list = gson.fromJson(data, new TypeToken<List<UploadImageBean>>() {
                            }.getType());
                            if (list != null && list.size() > 0) {
                                UploadImageBean bean = list.get(0);
                                view.uploadSuccess(bean.imageUrl, index);
                            }
                        } else {
                            MyProgressUtil.hideProgress();
                            // The error text is read from "errMsg" here, while the other
                            // presenters read "msg".
                            ToastUtils.show(result.getString("errMsg"));
                        }
                    }
                });
                String file_url = Environment.getExternalStorageDirectory() + File.separator + YBApplication.PATH_NAME + File.separator + "_poster";
                File file = new File(file_url);
                Tools.deleteFile(file);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }

            @Override
            public void onProgress(long total, long current) {

            }
        }).uploadFile(context, String.valueOf(System.currentTimeMillis()), fileList);
    }

}
