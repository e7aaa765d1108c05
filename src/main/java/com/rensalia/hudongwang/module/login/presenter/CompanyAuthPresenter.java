/*
 * Uploads company verification images and submits the company verification request, reporting
 * results to an ICompanyAuthView. Both methods start from CommonInterface.getBaseParams, show the
 * shared progress dialog, and hide it in their callbacks. uploadImage compresses each local path,
 * uploads the files, and returns the first returned image URL together with the caller's type tag.
 * submitCompany flattens the request bean into the base parameters and posts it. uploadImage casts
 * context to Activity, so this presenter must be built with an Activity for that call.
 */
package com.rensalia.hudongwang.module.login.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.YBApplication;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.SubmitCompanyAuthReq;
import com.rensalia.hudongwang.api.bean.UploadImageBean;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.photozoom.utils.BitmapUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.login.iview.ICompanyAuthView;
import com.tchhy.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CompanyAuthPresenter {
    Context context;
    ICompanyAuthView view;

    public CompanyAuthPresenter(Context context, ICompanyAuthView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * type is only passed back unchanged to view.uploadSuccess, so the caller can tell which image
     * slot the URL belongs to.
     */
    public void uploadImage(int type, List<String> imgUrls) {
        MyProgressUtil.showProgress(context);
        JSONObject jsonObject = CommonInterface.getBaseParams();
        List<File> list = new ArrayList<>();
        for (String imgUrl : imgUrls) {
            // Files keep the order of imgUrls; each path is replaced by the file
            // BitmapUtils.compressPath returns.
            list.add(BitmapUtils.compressPath(imgUrl));
        }
        new DataRequset("https://api.shop.example/api/upload/productImages", jsonObject, new DataRequset.UploadFileCallback() {

            @Override
            public void onFail(String errMsg) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyProgressUtil.hideProgress();
                        ToastUtils.show(errMsg);
                    }
                });

                // Deletes the "_poster" file under the app folder on external storage, then
                // broadcasts a media scan so the media index picks up the removal. The same
                // cleanup runs on success.
                String imgPath = Environment.getExternalStorageDirectory() + File.separator + YBApplication.PATH_NAME + File.separator + "_poster";
                File newFile = new File(imgPath);
                Tools.deleteFile(newFile);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));
            }

            @Override
            public void onProgress(long curIndex, long totalIndex) {
            }

            @Override
            public void onSuccess(final JSONObject result) {
                MyProgressUtil.hideProgress();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The response code is compared as the string "200". On other codes the
                        // message is read from "errMsg", unlike submitCompany, which reads "msg".
                        String code = result.getString("code");
                        if (TextUtils.equals(code, "200")) {
                            String data = result.getString("data");
                            ArrayList<UploadImageBean> uploadImageBeans = new Gson().fromJson(data, new TypeToken<List<UploadImageBean>>() {
                            }.getType());
                            // Only the first bean is used. Example: uploading three images yields
                            // one uploadSuccess call with the first bean's imageUrl. A null or
                            // empty list produces no callback and no toast.
                            if (uploadImageBeans != null && uploadImageBeans.size() > 0) {
                                view.uploadSuccess(uploadImageBeans.get(0).imageUrl, type);
                            }
                        } else {
                            MyProgressUtil.hideProgress();
                            ToastUtils.show(result.getString("errMsg"));
                        }
                    }
                });

                String imgPath = Environment.getExternalStorageDirectory() + File.separator + YBApplication.PATH_NAME + File.separator + "_poster";
                File newFile = new File(imgPath);
                Tools.deleteFile(newFile);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));
            }
        }).uploadFile(context, String.valueOf(System.currentTimeMillis()), list);

    }

    public void submitCompany(SubmitCompanyAuthReq submitCompanyAuthReq) {
        JSONObject jsonObject = CommonInterface.getBaseParams();

        // Round-trips the bean through fastjson into a JSONObject and then a Map so its fields can
        // be merged as flat request keys.
        String json = JSON.toJSON(submitCompanyAuthReq).toString();
        JSONObject fastJson = JSON.parseObject(json);

        Map<String, Object> map = JSON.toJavaObject(fastJson, Map.class);
        // putAll overwrites any base parameter whose key matches a bean field.
        jsonObject.putAll(map);
        MyProgressUtil.showProgress(context);
        new DataRequset("https://api.shop.example/api/user/companyAuthentication", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                // A "200" code notifies the view; otherwise the server's "msg" is shown. A network
                // failure shows errMsg.
                if (TextUtils.equals(object.getString("code"), "200")) {
                   view.onSubmitSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                }

            }

            @Override
            public void onFail(String errMsg) {
                MyProgressUtil.hideProgress();
                ToastUtils.show(errMsg);
            }
        }).runPostRequset();
    }
}
