/*
 * Configures the OkGo singleton with 30-second read, write and connect timeouts, no caching, no
 * automatic retries, and empty common headers and params.
 */
package com.rensalia.hudongwang.api;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkRxConfig {

    public static void initOkRx() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30, TimeUnit.SECONDS);  //全局的读取超时时间
        builder.writeTimeout(30, TimeUnit.SECONDS); //全局的写入超时时间
        builder.connectTimeout(30, TimeUnit.SECONDS); //全局的连接超时时间

        HttpHeaders headers = new HttpHeaders();   //全局公共头
        HttpParams params = new HttpParams();   //全局公共参数
        // OkGoUtils start methods later swap in their own client with the same timeouts. The cache
        // mode, retry count and common values are set separately from the client.
        OkGo.getInstance()
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)      //全局统一缓存模式
                .setRetryCount(0)                        //全局统一超时重连次数
                .addCommonHeaders(headers)               //全局公共请求头
                .addCommonParams(params);                //全局公共参数
    }
}
