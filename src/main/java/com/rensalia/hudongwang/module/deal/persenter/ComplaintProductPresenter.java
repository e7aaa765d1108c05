/*
 * Presenter for submitting complaints and uploading their images, reporting back through
 * IComplDetailView. The two complaint methods flatten a ComplaintReqBean into the base parameters
 * and POST it, calling submitComplaintSuccess on a 200 code. uploadImage passes each path through
 * BitmapUtils.compressPath, uploads the files in one request, and hands the parsed UploadImageBean
 * list to uploadSuccess. Each call shows the progress dialog first and hides it in both callbacks.
 * uploadImage casts the context to Activity to reach the UI thread, so it needs an Activity
 * context.
 */
package com.rensalia.hudongwang.module.deal.persenter;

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
import com.rensalia.hudongwang.api.bean.ComplaintReqBean;
import com.rensalia.hudongwang.api.bean.UploadImageBean;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.photozoom.utils.BitmapUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.deal.iview.IComplDetailView;
import com.tchhy.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ComplaintProductPresenter {

    private final Context mContext;
    private final IComplDetailView mView;

    public ComplaintProductPresenter(Context context, IComplDetailView view){
        this.mContext = context;
        this.mView = view;
    }

    /**
     * POSTs a complaint whose kind is given by type. The value is sent both as a parameter and as
     * the last URL segment.
     */
    public void requestTradeDetail(ComplaintReqBean bean, String type) {
        JSONObject object = CommonInterface.getBaseParams();
        object.put("type", type);
        // fastjson turns the bean into a JSON object and then a Map, and putAll merges its fields
        // after type. So a bean field that is also named type, or any key shared with the base
        // parameters, replaces the earlier value.
        object.putAll((Map<? extends String, ?>) JSON.toJavaObject(JSON.parseObject(JSON.toJSON(bean).toString()), Map.class));
        MyProgressUtil.showProgress(mContext);
        DataRequset requset = new DataRequset("http://api.example/api/complaint/" + type, object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    object.getString("data");
                    mView.submitComplaintSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }
        });
        requset.runPostRequset();
    }


    public void uploadImage(List<String> paths) {
        MyProgressUtil.showProgress(mContext);
        JSONObject object = CommonInterface.getBaseParams();
        List<File> files = new ArrayList<>();
        // The files keep the order of paths, and an empty list yields an empty file list.
        for (String s : paths) {
            File tmpFile = BitmapUtils.compressPath(s);
            files.add(tmpFile);
        }
        DataRequset dataRequset = new DataRequset("http://api.example/api/upload/productImages", object, new DataRequset.UploadFileCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.equals(result.getString("code"), "200")) {
                            String data = result.getString("data");
                            List<UploadImageBean> uploadedImages = new Gson().fromJson(data, new TypeToken<List<UploadImageBean>>() {
                            }.getType());
                            mView.uploadSuccess(uploadedImages);
                        } else {
                            MyProgressUtil.hideProgress();
                            // Errors from this endpoint are read from errMsg, not from msg as in
                            // the other calls.
                            ToastUtils.show(result.getString("errMsg"));
                        }
                    }
                });
                // After every response, success or failure, the _poster folder under external
                // storage is passed to Tools.deleteFile, and a media-scanner broadcast is sent for
                // that path. This runs on the callback's own thread right after the UI work is
                // posted, so it has no set order relative to the toast or to uploadSuccess.
                String path = Environment.getExternalStorageDirectory() + File.separator + YBApplication.PATH_NAME + File.separator + "_poster";
                File file = new File(path);
                Tools.deleteFile(file);
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }

            @Override
            public void onProgress(long progress, long maxProgress) {

            }

            @Override
            public void onFail(final String serverTip) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyProgressUtil.hideProgress();
                        ToastUtils.show(serverTip);
                    }
                });
                String path = Environment.getExternalStorageDirectory() + File.separator + YBApplication.PATH_NAME + File.separator + "_poster";
                File file = new File(path);
                Tools.deleteFile(file);
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
        });
        // Starts the upload of the compressed files. The second argument is the current time in
        // milliseconds, as a string.
        dataRequset.uploadFile(mContext, String.valueOf(System.currentTimeMillis()), files);
    }

    /**
     * Uses the same bean flattening and success handling as requestTradeDetail, but type travels
     * only in the query string and is not added to the body. For example, type "2" appends
     * ?type=2.
     */
    public void aggregationComplaint(ComplaintReqBean bean, String type){
        JSONObject object = CommonInterface.getBaseParams();
        object.putAll((Map<? extends String, ?>) JSON.toJavaObject(JSON.parseObject(JSON.toJSON(bean).toString()), Map.class));
        MyProgressUtil.showProgress(this.mContext);
        DataRequset requset = new DataRequset("http://api.example/api/trade/aggregation/complaint?type=" + type, object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    mView.submitComplaintSuccess();
                } else {
                    ToastUtils.show(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }
        });
        requset.runPostRequset();
    }
}
