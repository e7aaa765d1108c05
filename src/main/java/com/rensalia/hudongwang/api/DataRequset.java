/*
 * Wraps one HTTP call per instance: a URL, a JSON parameter object and one callback, chosen by the
 * constructor. Post and get calls, with or without a token, go through OkGoUtils. The reply string
 * is parsed with fastjson, and a token-expiry code logs the user out, clears activities, shows the
 * server message and posts a sticky USER_DATA event instead of reaching the callback. Uploads and
 * downloads go to OkGo directly and report the result, the error and the byte progress to
 * UploadFileCallback. An exception while a call is being set up is caught and logged, and the
 * callback is not told.
 */
package com.rensalia.hudongwang.api;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.YBApplication;
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView;
import com.rensalia.hudongwang.controller.util.LOG;
import com.rensalia.hudongwang.usercenter.UserAccount;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tchhy.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class DataRequset {
    private static final String TAG = "DataRequset";
    private static final String FLAG_ENCRYPTION = "1";
    private final String mUrl;
    private final JSONObject mObjectBean;
    /**
     * Set only by the first constructor; post and get replies are delivered here.
     */
    private QueryCallback mCallback;
    /**
     * Set only by the second constructor; uploads and downloads report through it.
     */
    private UploadFileCallback mUploadFileCallback;

    /**
     * Pairs with runPostRequset, runPostRequestHead, runGetRequset and runGetRequsetHead;
     * mUploadFileCallback stays null.
     */
    public DataRequset(String url, JSONObject jsonObject, QueryCallback callback) {
        mUrl = url;
        mObjectBean = jsonObject;
        mCallback = callback;
    }

    /**
     * Pairs with the upload methods and downloadFile; mCallback stays null.
     */
    public DataRequset(String url, JSONObject jsonObject, UploadFileCallback callback) {
        mUrl = url;
        mObjectBean = jsonObject;
        mUploadFileCallback = callback;
    }

    /**
     * 发送一个post请求
     */
    public void runPostRequestHead(String token) {

        // Returns early only when callback, URL and parameters are all null; if any one of them is
        // set, the call proceeds.
        if (this.mCallback == null && this.mUrl == null && this.mObjectBean == null) {
            LOG.debug(TAG, "d: 请检查请求参数");
            return;
        }

        try {
            // postHttp builds a fresh OkGoUtils each time, and the token goes to startPostToken,
            // whereas runPostRequset calls startPost without one.
            postHttp().startPostToken(token);
        } catch (Exception e) {
            LOG.error(TAG, "error log DataRequset:" + e.getMessage());
        }
    }

    public void runPostRequset() {

        if (this.mCallback == null && this.mUrl == null && this.mObjectBean == null) {
            LOG.debug(TAG, "d: 请检查请求参数");
            return;
        }

        try {
            postHttp().startPost();
        } catch (Exception e) {
            LOG.error(TAG, "error log DataRequset:" + e.getMessage());
        }
    }

    /*post请求*/
    private OkGoUtils postHttp() {
        // Chains the URL, the parameters and the reply handler onto a new OkGoUtils; the handler
        // reads mUrl and mCallback when the reply arrives.
        return new OkGoUtils().setUrl(this.mUrl).setRequestParams(this.mObjectBean).setHandlerCallback(new OkGoUtils.HandlerCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    LOG.warn(TAG, "url:  " + mUrl);
                    LOG.debug(TAG, "result: " + data);

                    // A body that is not JSON throws here and reaches onFail with the exception
                    // message.
                    JSONObject object = JSON.parseObject(data);

                    // A null parse result is only logged; neither onSuccess nor onFail is called.
                    if (object == null) {
                        LOG.error(TAG, "jsonObject == null");
                        return;
                    } else if (TextUtils.equals(object.getString("code"), ConstantStatus.CODE_TOKEN_GUOQI)) {
                        // For token-expiry code "20006", every activity is removed, the stored
                        // login data is reset, the server message is toasted, and a sticky event
                        // is posted so that views registering later still receive it; the caller's
                        // callback is skipped.
                        YBApplication.removeALLActivity();
                        UserAccount.resetLogInData();
                        ToastUtils.show(object.getString("message"));
                        EventBus.getDefault().postSticky(new EventUpdateView(EventUpdateView.EventUpdateEnum.USER_DATA));
                        return;
                    } else {
                        LOG.warn(TAG, "url:  " + mUrl);
                        LOG.debug(TAG, "result: " + object.toJSONString());

                        // Every other code, including error codes, arrives as success, so callers
                        // check "code" themselves; if the callback itself throws, the catch below
                        // calls onFail as well.
                        mCallback.onSuccess(object);
                    }
                } catch (Exception e) {
                    LOG.error(TAG, "data : " + String.valueOf(e.getMessage()));
                    mCallback.onFail(String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onFailure(String error) {
                // The error text from OkGoUtils is passed on unchanged.
                mCallback.onFail(error);
                LOG.error(TAG, "url:  " + mUrl);
                LOG.error(TAG, "--onErrorResponse=" + error);
            }
        });
    }


    public void runGetRequsetHead(String token) {

        if (this.mCallback == null && this.mUrl == null && this.mObjectBean == null) {
            LOG.debug(TAG, "d: 请检查请求参数");
            return;
        }

        try {
            // Logging dereferences mObjectBean first, so a null parameter object throws, gets
            // logged, and no request is sent.
            LOG.debug(TAG, mObjectBean.toString());
            // Same path as the token POST, but through getHttp and startGetToken.
            getHttp().startGetToken(token);
        } catch (Exception e) {
            LOG.error(TAG, "error log DataRequset:" + e.getMessage());
        }

    }

    /**
     * 发送一个get请求 不带token
     */
    public void runGetRequset() {

        if (this.mCallback == null && this.mUrl == null && this.mObjectBean == null) {
            LOG.debug(TAG, "d: 请检查请求参数");
            return;
        }

        try {
            LOG.debug(TAG, mObjectBean.toString());
            getHttp().startGet();
        } catch (Exception e) {
            LOG.error(TAG, "error log DataRequset:" + e.getMessage());
        }

    }

    private OkGoUtils getHttp() {
        // Reply handling matches postHttp, except that one more code forces the logout.
        return new OkGoUtils().setUrl(this.mUrl).setRequestParams(this.mObjectBean).setHandlerCallback(new OkGoUtils.HandlerCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    // Parsing comes before the log lines, so a non-JSON body goes straight to
                    // onFail without logging the result.
                    JSONObject jsonObject = JSON.parseObject(data);
                    LOG.warn(TAG, "url:  " + mUrl);
                    LOG.debug(TAG, "result: " + jsonObject);

                    if (jsonObject == null) {
                        LOG.error(TAG, "jsonObject == null");
                        return;
                    } else if (TextUtils.equals(jsonObject.getString("code"), ConstantStatus.CODE_TOKEN_GUOQI) || TextUtils.equals(jsonObject.getString("code"), ConstantStatus.CODE_LOG_OUT)) {
                        // Here both "20006" and "401" force the logout; for example, a reply with
                        // code "401" clears the login data and never reaches mCallback.
                        YBApplication.removeALLActivity();
                        UserAccount.resetLogInData();
                        ToastUtils.show(jsonObject.getString("message"));
                        EventBus.getDefault().postSticky(new EventUpdateView(EventUpdateView.EventUpdateEnum.USER_DATA));
                        return;
                    } else {
                        LOG.warn(TAG, "url:  " + mUrl);
                        LOG.debug(TAG, "result: " + jsonObject.toJSONString());

                        mCallback.onSuccess(jsonObject);
                    }
                } catch (Exception e) {
                    LOG.error(TAG, "data : " + String.valueOf(e.getMessage()));
                    mCallback.onFail(String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onFailure(String error) {
                mCallback.onFail(error);
                LOG.error(TAG, "url:  " + mUrl);
                LOG.error(TAG, "--onErrorResponse=" + error);

            }
        });
    }

    /** 上传多个文件 **/
    public void uploadFile(Context context, String param, List<File> files) {

        if (this.mUploadFileCallback == null && this.mUrl == null && this.mObjectBean == null
                && TextUtils.isEmpty(param)) {
            LOG.debug(TAG, "d: 请检查请求参数");
            return;
        }

        try {
            LOG.debug(TAG, mObjectBean.toString());
            LOG.debug(TAG, "mUrl: " + mUrl);
            for (int i = 0; i < files.size(); i++) {
                LOG.warn(TAG, "resource path :" + files.get(i).getPath());
            }

            HttpHeaders httpHeaders = new HttpHeaders();

            HttpParams httpParams = new HttpParams();
            // Each parameter is sent twice, as a form field and as a header with the same name; a
            // null value makes toString throw, the outer catch only logs it, and no upload starts.
            for (Map.Entry<String, Object> entry : mObjectBean.entrySet()) {
                httpParams.put(entry.getKey(), entry.getValue().toString());
                httpHeaders.put(entry.getKey(), entry.getValue().toString());
            }

            // Each upload builds a new client with 30-second read, write and connect timeouts.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // 设置各种超时时间，根据需要调整
            builder.readTimeout(30000L, TimeUnit.MILLISECONDS);
            builder.writeTimeout(30000L, TimeUnit.MILLISECONDS);
            builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
            OkHttpClient client = builder.build();

            // The client is set on the shared OkGo instance, so OkGo requests sent afterwards use
            // these timeouts too.
            OkGo.getInstance().setOkHttpClient(client);

            // All files go in one multipart request under the same field name; for example, two
            // files with param "images" become two "images" parts.
            OkGo.<String>post(mUrl).tag(this).headers(httpHeaders).params(httpParams).isMultipart(true)
                    .addFileParams(param, files)
                    .execute(new StringCallback() {

                        @Override
                        public void onStart(Request<String, ? extends Request> request) {

                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            String data = response.body();
                            com.alibaba.fastjson.JSONObject jsonObject;
                            try {
                                // A body that fails to parse becomes onFail("data err") and ends
                                // here.
                                jsonObject = JSON.parseObject(data);
                            } catch (Exception e) {
                                LOG.error(TAG, e.getMessage());
                                mUploadFileCallback.onFail("data err");
                                return;
                            }
                            LOG.warn(TAG, "result : " + jsonObject);
                            try {
                                // A non-empty body goes to onSuccess whatever its "code"; an
                                // exception thrown by the caller's onSuccess is caught and only
                                // logged, so onFail does not follow.
                                if (!TextUtils.isEmpty(data)) {
                                    mUploadFileCallback.onSuccess(jsonObject);

                                } else {
                                    mUploadFileCallback.onFail("data err");
                                }
                            } catch (Exception e) {
                                LOG.error(TAG, e.getMessage());
                            }
                        }

                        @Override
                        public void onCacheSuccess(Response<String> response) {

                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Every OkGo error gets the same fixed message, and no details from
                            // the response are passed on.
                            mUploadFileCallback.onFail("上传失败,请重新上传");
                            LOG.warn(TAG, "result : " + "上传失败,请重新上传");
                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void uploadProgress(Progress progress) {
                            LOG.warn("Progress>>>>>", progress.currentSize + " / " + progress.totalSize);
                            // Byte counts are forwarded as they are; for example, 512000 of
                            // 1024000 means half has been sent.
                            mUploadFileCallback.onProgress(progress.currentSize, progress.totalSize);
                        }

                        @Override
                        public void downloadProgress(Progress progress) {

                        }
                    });
        } catch (Exception e) {
            LOG.error(TAG, "error log DataRequset:" + e.getMessage());
        }
    }

    /** 上传单个文件 **/
    public void uploadSingleFile(Context context, String param, File file) {

        if (this.mUploadFileCallback == null && this.mUrl == null && this.mObjectBean == null) {
            LOG.debug(TAG, "d: 请检查请求参数");
            return;
        }

        try {
            LOG.debug(TAG, mObjectBean.toString());
            LOG.debug(TAG, "mUrl: " + mUrl);

            HttpHeaders httpHeaders = new HttpHeaders();
            HttpParams httpParams = new HttpParams();
            for (Map.Entry<String, Object> entry : mObjectBean.entrySet()) {
                // Values are cast to String, so every parameter must already be a String; an
                // Integer value throws ClassCastException, the outer catch logs it, and no
                // callback fires.
                httpParams.put(entry.getKey(), (String) entry.getValue());
                httpHeaders.put(entry.getKey(), (String) entry.getValue());
            }

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // 设置各种超时时间，根据需要调整
            builder.readTimeout(30000L, TimeUnit.MILLISECONDS);
            builder.writeTimeout(30000L, TimeUnit.MILLISECONDS);
            builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
            OkHttpClient client = builder.build();

            OkGo.getInstance().setOkHttpClient(client);

            // The file part is always named "file", whatever param holds.
            OkGo.<String>post(mUrl).tag(this)
                    .headers(httpHeaders)
                    .params(httpParams)
                    .params("file", file)
                    .execute(new StringCallback() {

                        @Override
                        public void onStart(Request<String, ? extends Request> request) {

                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            String data = response.body();
                            com.alibaba.fastjson.JSONObject jsonObject;
                            try {
                                jsonObject = JSON.parseObject(data);
                            } catch (Exception e) {
                                LOG.error(TAG, e.getMessage());
                                mUploadFileCallback.onFail("data err");
                                return;
                            }
                            LOG.warn(TAG, "result : " + jsonObject);
                            try {
                                if (!TextUtils.isEmpty(data)) {
                                    mUploadFileCallback.onSuccess(jsonObject);

                                } else {
                                    mUploadFileCallback.onFail("data err");
                                }
                            } catch (Exception e) {
                                LOG.error(TAG, e.getMessage());
                            }
                        }

                        @Override
                        public void onCacheSuccess(Response<String> response) {

                        }

                        @Override
                        public void onError(Response<String> response) {
                            mUploadFileCallback.onFail("上传失败,请重新上传");
                            LOG.warn(TAG, "result : " + "上传失败,请重新上传");
                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void uploadProgress(Progress progress) {
                            LOG.warn("Progress>>>>>", progress.currentSize + " / " + progress.totalSize);
                            // Progress is reported the same way as in the multi-file upload.
                            mUploadFileCallback.onProgress(progress.currentSize, progress.totalSize);
                        }

                        @Override
                        public void downloadProgress(Progress progress) {

                        }
                    });
        } catch (Exception e) {
            LOG.error(TAG, "error log DataRequset:" + e.getMessage());
        }
    }

    public void uploadFile(Context context, String param, String path) {

        if (this.mUploadFileCallback == null && this.mUrl == null && this.mObjectBean == null
                && TextUtils.isEmpty(param)) {
            LOG.debug(TAG, "d: 请检查请求参数");
            return;
        }

        try {
            File file = new File(path);
            // Only an existing file longer than 0 bytes is wrapped in a one-element list and sent
            // by the list overload; a missing or 0-byte file shows the file_empty toast, and the
            // upload callback is never called.
            if (file.exists() && file.length() > 0) {
                List<File> files = new ArrayList<>();
                files.add(file);
                uploadFile(context, param, files);
            } else {
                Toast.makeText(YBApplication.getContext(), YBApplication.getContext().getString(R.string.file_empty), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            LOG.error(TAG, "error log DataRequset:" + e.getMessage());
        }
    }

    /** 上传单个文件 file**/
    public void uploadFile(Context context, String param, File file) {
        if (this.mUploadFileCallback == null && this.mUrl == null && this.mObjectBean == null
                && TextUtils.isEmpty(param) && file == null) {
            LOG.debug(TAG, "d: 请检查请求参数");
            return;
        }

        try {
            // Same rule as the path overload; a null file throws here and is only logged.
            if (file.exists() && file.length() > 0) {
                List<File> files = new ArrayList<>();
                files.add(file);
                uploadFile(context, param, files);
            } else {
                Toast.makeText(YBApplication.getContext(), YBApplication.getContext().getString(R.string.file_empty), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            LOG.error(TAG, "error log DataRequset:" + e.getMessage());
        }
    }

    /** 文件下载**/
    public void downloadFile(String destFileDir, String destFileName) {
        if (this.mUploadFileCallback == null && this.mUrl == null && this.mObjectBean == null
                && TextUtils.isEmpty(destFileDir) && TextUtils.isEmpty(destFileName)) {
            LOG.debug(TAG, "d: 请检查请求参数");
            return;
        }

        try {
            // Logging dereferences mObjectBean, so it must be non-null for downloads as well.
            LOG.debug(TAG, mObjectBean.toString());
            LOG.debug(TAG, "mUrl: " + mUrl);

            // No params or headers from mObjectBean are sent with the download. FileCallback takes
            // the target directory, then the file name, so destFileDir is the directory and
            // destFileName the name.
            OkGo.<File>get(mUrl)
                    .tag(this)
                    .execute(new FileCallback(destFileDir, destFileName) {

                        @Override
                        public void onStart(Request<File, ? extends Request> request) {
                            super.onStart(request);

                        }

                        // Completion is reported here, not from onFinish.
                        @Override
                        public void onSuccess(Response<File> response) {
                            // The downloaded file is not passed on; callers get a JSON object
                            // whose only key is "code", set to CODE_SUCCESS ("200").
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", ConstantStatus.CODE_SUCCESS);
                            mUploadFileCallback.onSuccess(jsonObject);
                        }

                        @Override
                        public void onError(Response<File> response) {
                            super.onError(response);
                            // The superclass handler runs first, then the caller gets the fixed
                            // message 下载失败.
                            mUploadFileCallback.onFail("下载失败");
                        }

                        // OkGo calls onFinish after onError as well, so nothing is reported here.
                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            super.downloadProgress(progress);
                            LOG.warn("Progress>>>>>", progress.currentSize + " / " + progress.totalSize);
                            // Download progress goes through the same onProgress as uploads, so
                            // one callback can drive either.
                            mUploadFileCallback.onProgress(progress.currentSize, progress.totalSize);
                        }
                    });

        } catch (Exception e) {
            LOG.error(TAG, "error log DataRequset:" + e.getMessage());
        }
    }

    /**
     * onSuccess receives every parsed reply except a forced logout, so implementations check its
     * "code"; onFail receives an error text or an exception message.
     */
    public interface QueryCallback {
        void onSuccess(JSONObject entity);

        void onFail(String error);
    }

    /**
     * Used by uploads and downloads; onProgress can be called repeatedly before onSuccess or
     * onFail.
     */
    public interface UploadFileCallback {
        void onSuccess(JSONObject jsonObject);

        void onFail(String error);

        void onProgress(long currentSize, long totalSize);
    }
}
