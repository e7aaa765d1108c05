/*
 * Sends one HTTP request per call through the OkGo singleton and reports the string response to an
 * optional HandlerCallback. Callers set the URL, a fastjson parameter map and the callback with
 * chained setters, then call one of four start methods: POST or GET, each with or without token
 * headers. Each start method copies non-null parameters into request headers (through
 * getValueEncoded) and into OkGo params, installs a new OkHttpClient with 30-second timeouts on
 * the singleton, and runs the request asynchronously. POST also sends the whole map as a JSON
 * body.
 */
package com.rensalia.hudongwang.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.controller.util.LOG;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGoUtils {

    private final static String TAG = "OkGoUtils";

    private String mUrl;
    /**
     * Read only when a start method runs. If it or mUrl is null, every start method returns at
     * once without sending anything or calling back.
     */
    private JSONObject requestParams;

    /**
     * onSuccess only ever receives a non-empty response body. onFailure receives "data err" when a
     * successful response has an empty body, or the raw error body when the request fails.
     */
    public interface HandlerCallback {
        void onSuccess(String data);

        void onFailure(String data);
    }

    /**
     * Read inside the response handlers, not when the request starts, so replacing it before the
     * response arrives changes who is notified. If it is null, results are only logged.
     */
    private HandlerCallback mHandlerCallback;

    /**
     * Each setter returns this so a request can be built in one chain, for example new
     * OkGoUtils().setUrl(u).setRequestParams(p).setHandlerCallback(cb).startPostToken(t).
     */
    public OkGoUtils setRequestParams(JSONObject requestParams) {
        this.requestParams = requestParams;
        return this;
    }

    public OkGoUtils setUrl(String url) {
        this.mUrl = url;
        return this;
    }

    public OkGoUtils setHandlerCallback(HandlerCallback mHandlerCallback) {
        this.mHandlerCallback = mHandlerCallback;
        return this;
    }

    /**
     * Sends a POST with the given token and a platform marker added to the headers. Parameters
     * travel three ways: as headers, as OkGo params, and as a JSON body.
     */
    public void startPostToken(String token) {
        // Missing URL or parameters end the call silently, so the callback never fires in that
        // case.
        if (mUrl == null || requestParams == null) {
            return;
        }

        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        try {
            // Entries with a null value are left out of headers and params; the rest are still
            // sent.
            for (Map.Entry<String, Object> entry : requestParams.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                // Header values go through getValueEncoded because OkHttp rejects header values
                // that contain control or non-ASCII characters. The params copy keeps the raw
                // string.
                headers.put(entry.getKey(), getValueEncoded(entry.getValue().toString()));
                params.put(entry.getKey(), entry.getValue().toString());
            }
        } catch (Exception e) {
            // An exception stops the copy at the failing entry. Entries copied before it are still
            // sent.
            LOG.error(TAG, "e: " + e.toString());
        }

        // Put after the loop, so these two replace any same-named key copied from requestParams.
        headers.put("token", token);
        headers.put("x-platform", "ANDROID");

        // 30000 ms is 30 seconds for each timeout. Setting the client on the singleton replaces
        // the one installed by OkRxConfig for every later OkGo request, not just this one.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        OkGo.getInstance().setOkHttpClient(builder.build());
        try {
            // tag(this) lets pending requests be cancelled by this instance through OkGo's
            // cancelTag. upJson needs an org.json object, so the fastjson map is serialized and
            // parsed again.
            OkGo.<String>post(mUrl)
                    .tag(this)
                    .headers(headers)
                    .params(params)
                    .isMultipart(false)
                    .upJson(new org.json.JSONObject(requestParams.toJSONString()))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            if (mHandlerCallback != null) {
                                String result = response.body();//这个就是返回来的结果
                                // A 2xx response with a null or empty body is treated as a
                                // failure.
                                if (!TextUtils.isEmpty(result)) {
                                    mHandlerCallback.onSuccess(result);
                                } else {
                                    mHandlerCallback.onFailure("data err");
                                    LOG.warn(TAG, "result : " + result);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            String result = response.body();//这个就是返回来的结果

                            if (mHandlerCallback != null) {
                                // Unlike onSuccess, the error body is passed on without any empty
                                // check.
                                mHandlerCallback.onFailure(result);
                            }

                            LOG.warn(TAG, "result : " + result);
                        }
                    });
        } catch (Exception e) {
            // If building the JSON body throws, the stack trace is printed and no request is sent
            // and no callback fires.
            e.printStackTrace();
        }
    }

    /**
     * Same POST as startPostToken, without the token and platform headers, and it logs the URL and
     * full parameter map first.
     */
    public void startPost() {
        if (mUrl == null || requestParams == null) {
            return;
        }

        // The whole parameter map is logged, so every value sent appears in the log.
        LOG.error(TAG, "============================================START====================================================");
        LOG.warn(TAG, "mUrl : " + mUrl);
        LOG.warn(TAG, "requestParams : " + requestParams.toJSONString());
        LOG.error(TAG, "==============================================END====================================================");

        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        try {
            for (Map.Entry<String, Object> entry : requestParams.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                headers.put(entry.getKey(), getValueEncoded(entry.getValue().toString()));
                params.put(entry.getKey(), entry.getValue().toString());
            }
        } catch (Exception e) {
            LOG.error(TAG, "e: " + e.toString());
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        OkGo.getInstance().setOkHttpClient(builder.build());
        try {
            OkGo.<String>post(mUrl)
                    .tag(this)
                    .headers(headers)
                    .params(params)
                    .isMultipart(false)
                    .upJson(new org.json.JSONObject(requestParams.toJSONString()))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            if (mHandlerCallback != null) {
                                String result = response.body();//这个就是返回来的结果
                                if (!TextUtils.isEmpty(result)) {
                                    mHandlerCallback.onSuccess(result);
                                } else {
                                    mHandlerCallback.onFailure("data err");
                                    LOG.warn(TAG, "result : " + result);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            String result = response.body();//这个就是返回来的结果

                            if (mHandlerCallback != null) {
                                mHandlerCallback.onFailure(result);
                            }

                            LOG.warn(TAG, "result : " + result);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GET version of startPostToken. OkGo adds the params to the URL query string, and there is no
     * JSON body. The parameters also travel as encoded headers.
     */
    public void startGetToken(String token) {
        if (mUrl == null || requestParams == null) {
            return;
        }

        LOG.error(TAG, "============================================START====================================================");
        LOG.warn(TAG, "mUrl : " + mUrl);
        LOG.warn(TAG, "requestParams : " + requestParams.toJSONString());
        LOG.error(TAG, "==============================================END====================================================");

        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        try {
            for (Map.Entry<String, Object> entry : requestParams.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                headers.put(entry.getKey(), getValueEncoded(entry.getValue().toString()));
                params.put(entry.getKey(), entry.getValue().toString());
            }
        } catch (Exception e) {
            LOG.error(TAG, "e: " + e.toString());
        }

        // Added after the parameter loop, so they replace any same-named parameter header.
        headers.put("token", token);
        headers.put("x-platform", "ANDROID");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        OkGo.getInstance().setOkHttpClient(builder.build());

        OkGo.<String>get(mUrl)
                .tag(this)
                .headers(headers)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (mHandlerCallback != null) {
                            String result = response.body();//这个就是返回来的结果
                            if (!TextUtils.isEmpty(result)) {
                                mHandlerCallback.onSuccess(result);
                            } else {
                                mHandlerCallback.onFailure("data err");
                                LOG.warn(TAG, "result : " + result);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        String result = response.body();//这个就是返回来的结果

                        if (mHandlerCallback != null) {
                            mHandlerCallback.onFailure(result);
                        }

                        LOG.warn(TAG, "result : " + result);
                    }
                });
    }

    /**
     * Plain GET with logging, no token headers and no body. Parameters travel as query params and
     * as encoded headers.
     */
    public void startGet() {
        if (mUrl == null || requestParams == null) {
            return;
        }

        LOG.error(TAG, "============================================START====================================================");
        LOG.warn(TAG, "mUrl : " + mUrl);
        LOG.warn(TAG, "requestParams : " + requestParams.toJSONString());
        LOG.error(TAG, "==============================================END====================================================");

        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        try {
            for (Map.Entry<String, Object> entry : requestParams.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                headers.put(entry.getKey(), getValueEncoded(entry.getValue().toString()));
                params.put(entry.getKey(), entry.getValue().toString());
            }
        } catch (Exception e) {
            LOG.error(TAG, "e: " + e.toString());
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        OkGo.getInstance().setOkHttpClient(builder.build());

        OkGo.<String>get(mUrl)
                .tag(this)
                .headers(headers)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (mHandlerCallback != null) {
                            String result = response.body();//这个就是返回来的结果
                            if (!TextUtils.isEmpty(result)) {
                                mHandlerCallback.onSuccess(result);
                            } else {
                                mHandlerCallback.onFailure("data err");
                                LOG.warn(TAG, "result : " + result);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        String result = response.body();//这个就是返回来的结果

                        if (mHandlerCallback != null) {
                            mHandlerCallback.onFailure(result);
                        }

                        LOG.warn(TAG, "result : " + result);
                    }
                });
    }

    /**
     * Makes a value usable as a header value. For example, "a b\n" becomes "a b" (only the newline
     * is removed), while "café" has é at code 233 and becomes "caf%C3%A9".
     */
    private static String getValueEncoded(String value) {
        // A null value turns into the literal four-character string, not an empty one.
        if (value == null) return "null";

        // 清除换行符
        String cleanValue = value.replace("\n", "");

        // 含有控制字符或非ASCII字符时对整个值进行URL编码
        int len = cleanValue.length();
        // The first character outside the printable ASCII range decides the result, so the whole
        // string is encoded, not just that character.
        for (int i = 0; i < len; i++) {
            char charAt = cleanValue.charAt(i);
            // Codes 0–31 are control characters, and 127 and above are DEL or non-ASCII. A
            // remaining "\r" (13) or tab (9) also triggers encoding, because only "\n" was
            // removed.
            if (charAt <= 31 || charAt >= 127) {
                try {
                    // URLEncoder also turns spaces into "+" and escapes reserved ASCII such as "&"
                    // and "=", but only once encoding has been triggered.
                    return URLEncoder.encode(cleanValue, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // On failure the loop keeps scanning, and if nothing else returns, the
                    // newline-stripped value is used unencoded.
                    e.printStackTrace();
                }
            }
        }

        // Pure printable ASCII is returned with only newlines removed.
        return cleanValue;
    }

}
