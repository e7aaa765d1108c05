/*
 * Supports a category-and-edit form by loading child categories, uploading product images and
 * loading an existing trade for editing, reporting each result to an ICategoryView. Category and
 * detail requests parse the data field with Gson after a "200" code, and errors only raise a
 * toast. The image upload compresses each path through BitmapUtils, posts the files, moves view
 * updates onto the UI thread through the Activity context, and passes on only the first returned
 * image. After each upload response, the _poster folder under external storage is deleted and a
 * media-scan broadcast is sent for it.
 */
package com.rensalia.hudongwang.module.fabu.presenter;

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
import com.rensalia.hudongwang.api.bean.CategoryBean;
import com.rensalia.hudongwang.api.bean.ImageBean;
import com.rensalia.hudongwang.api.bean.TradePanBean;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.photozoom.utils.BitmapUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.fabu.iview.ICategoryView;
import com.tchhy.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CategoryPresenter
{
    static final String TAG = "FaBuPresenter";
    Context context;
    ICategoryView view;

    public CategoryPresenter(Context context, ICategoryView view)
    {
        this.context = context;
        this.view = view;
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
                    String data = result.getString("data");
                    // The TypeToken gives Gson the generic list type, so it builds CategoryBean
                    // objects. A missing data field leads to a null list being passed to
                    // onLoadCategory.
                    ArrayList<CategoryBean> list = new Gson().fromJson(data, new TypeToken<List<CategoryBean>>() {}.getType());
                    view.onLoadCategory(list);
                }
                else
                {
                    // Non-200 replies on this screen read their text from errMsg, not msg.
                    ToastUtils.show(result.getString("errMsg"));
                }
            }
        }).runGetRequset();
    }


    public void requestImgFileUploadFiles(List<String> path)
    {
        // An empty path list returns onUploadSuccess(null) without sending any request, the same
        // result as a server reply with no images. The view must therefore accept null.
        if(path.isEmpty()){
            view.onUploadSuccess(null);
            return;
        }

        JSONObject parmsJo = CommonInterface.getBaseParams();
        List<File> files = new ArrayList<>();
        for (String mPath : path)
        {
            // Each path is compressed into its own file before upload. This runs synchronously on
            // the calling thread, in input order, before the progress dialog appears.
            File compressImageData = BitmapUtils.compressPath(mPath);
            files.add(compressImageData);
        }
        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/upload/productImages", parmsJo, new DataRequset.UploadFileCallback()
        {
            // Progress updates are ignored; only the final success or failure changes the UI.
            @Override
            public void onProgress(long currentBytes, long totalBytes)
            {
            }

            // The context must be an Activity for the casts in both handlers. runOnUiThread makes
            // the dialog, toast and view work run on the main thread, whichever thread delivers
            // this callback.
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
                // Cleanup runs on both failure and success, right after the UI runnable is posted
                // and without waiting for it. It removes the _poster folder under the app's
                // external storage directory. The broadcast then asks the media scanner to rescan
                // that location, so the removed files leave media listings.
                Tools.deleteFile(file);
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            }

            @Override
            public void onSuccess(final JSONObject result)
            {
                // The dialog is hidden here on the callback thread, before the UI runnable is
                // posted, whatever code the reply carries.
                MyProgressUtil.hideProgress();
                ((Activity) context).runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (TextUtils.equals(result.getString("code"), "200"))
                        {
                            String data = result.getString("data");
                            List<ImageBean> resultList = new Gson().fromJson(data, new TypeToken<List<ImageBean>>()
                            {
                            }.getType());

                            // Only the first element is reported: for a reply holding two images,
                            // the second is dropped, and an empty array reports null.
                            if(!resultList.isEmpty()){
                                view.onUploadSuccess(resultList.get(0));
                            }else{
                                view.onUploadSuccess(null);
                            }
                        } else
                        {
                            MyProgressUtil.hideProgress();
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

    /**
     * 获取修改详情
     */
    public void getTradeEditDetail(String id){
        JSONObject parmsJo = CommonInterface.getBaseParams();
        // The id is appended as the final path segment, so id 42 makes the request path end in
        // /detail/42.
        new DataRequset("http://api.example/api/user/trade/edit/detail/" + id, parmsJo, new DataRequset.QueryCallback()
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
                    String data = result.getString("data");
                    // The detail is parsed as a single object, not a list. Absent data yields a
                    // null bean, which is passed to onEidtDetial.
                    TradePanBean detail = new Gson().fromJson(data, TradePanBean.class);
                    view.onEidtDetial(detail);
                }
                else
                {
                    // Errors here are toasted only; the view gets no callback for a failed detail
                    // load.
                    ToastUtils.show(result.getString("errMsg"));
                }
            }
        }).runGetRequset();
    }
}
