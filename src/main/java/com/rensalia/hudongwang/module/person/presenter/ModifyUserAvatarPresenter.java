/*
 * Uploads a new avatar picture. modifyNickName passes the path through BitmapUtils.compressPath,
 * uploads the result as a single file, and hands the returned image URL to the view. Both upload
 * callbacks hop onto the UI thread of the Context, which must therefore be an Activity. Both then
 * delete the app's _poster directory on external storage and broadcast a media scan of it.
 */
package com.rensalia.hudongwang.module.person.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.YBApplication;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.photozoom.utils.BitmapUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.person.iview.IModifyUserAvatarView;
import com.tchhy.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ModifyUserAvatarPresenter {
    Context context;
    IModifyUserAvatarView view;

    public ModifyUserAvatarPresenter(Context context, IModifyUserAvatarView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 修改头像
     */

    public void modifyNickName(String path) {
        JSONObject paramsObject = CommonInterface.getBaseParams();
        List<File> imgFiles = new ArrayList<>();

        //压缩图片
        File file = BitmapUtils.compressPath(path);

        MyProgressUtil.showProgress(context);
        // Uses the upload callback form, which adds onProgress, ignored here; the current time in
        // milliseconds is passed as the upload's name.
        new DataRequset("http://api.example/api/userinfo/modifyPicture", paramsObject, new DataRequset.UploadFileCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.equals(result.getString("code"), "200")) {
                            JSONObject jsonObject = result.getJSONObject("data");
                            String resultImageUrl = jsonObject.getString("imageUrl");
                            view.onSuccess(resultImageUrl);
                        } else {
                            MyProgressUtil.hideProgress();
                            // Upload errors read errMsg, not the msg key the other presenters use.
                            ToastUtils.show(result.getString("errMsg"));
                        }
                    }
                });
                // Cleanup runs whether or not the server accepted the image, right after posting
                // the UI work, so it can finish before that Runnable runs.
                String basePath = Environment.getExternalStorageDirectory() + File.separator + YBApplication.PATH_NAME + File.separator + "_poster";
                File baseSavePath = new File(basePath);
                Tools.deleteFile(baseSavePath);
                // The scan broadcast lets media indexes notice the deleted directory.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(baseSavePath)));
            }

            @Override
            public void onFail(String serverTip) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyProgressUtil.hideProgress();
                        ToastUtils.show(serverTip);
                    }
                });

                // Same cleanup as on success, so a failed upload also removes the directory.
                String basePath = Environment.getExternalStorageDirectory() + File.separator + YBApplication.PATH_NAME + File.separator + "_poster";
                File baseSavePath = new File(basePath);
                Tools.deleteFile(baseSavePath);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(baseSavePath)));
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes) {
            }
        }).uploadSingleFile(context, String.valueOf(System.currentTimeMillis()), file);


    }

}
