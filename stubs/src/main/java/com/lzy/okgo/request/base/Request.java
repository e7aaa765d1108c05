// Stand-in for OkGo's request base (com.lzy.okgo), not the library itself: builds an OkHttp call
// on OkGo's client and hands the result to the callback on the main thread.
//
// The system property "hudongwang.server" (e.g. http://127.0.0.1:8080), when set, sends every
// request to that server instead, keeping path and query; unset, URLs are used as given.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    public static final String SERVER_PROPERTY = "hudongwang.server";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();
    private Callback<T> callback;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    protected abstract okhttp3.Request.Builder build(HttpUrl url, HttpParams params);

    public void execute(Callback<T> callback) {
        this.callback = callback;
        callback.onStart(this);
        OkGo okGo = OkGo.getInstance();
        HttpParams allParams = new HttpParams();
        allParams.put(okGo.getCommonParams());
        allParams.put(params);
        HttpHeaders allHeaders = new HttpHeaders();
        allHeaders.put(okGo.getCommonHeaders());
        allHeaders.put(headers);

        okhttp3.Request.Builder builder = build(redirect(url), allParams).tag(tag);
        for (Map.Entry<String, String> entry : allHeaders.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        okGo.getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(new com.lzy.okgo.model.Response<>(null, -1, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                com.lzy.okgo.model.Response<T> result;
                try (okhttp3.Response closing = response) {
                    // Any code outside 200–299 becomes an error here, while OkGo treats only 404
                    // and 5xx codes as network errors and passes other codes to convertResponse.
                    if (response.isSuccessful()) {
                        result = new com.lzy.okgo.model.Response<>(callback.convertResponse(response), response.code(), null);
                    } else {
                        result = new com.lzy.okgo.model.Response<>(null, response.code(),
                                new IOException("HTTP " + response.code() + " " + response.request().url()));
                    }
                } catch (Throwable e) {
                    result = new com.lzy.okgo.model.Response<>(null, response.code(), e);
                }
                finish(result);
            }
        });
    }

    private void finish(com.lzy.okgo.model.Response<T> result) {
        MAIN.post(() -> {
            if (result.isSuccessful()) {
                callback.onSuccess(result);
            } else {
                callback.onError(result);
            }
            callback.onFinish();
        });
    }

    /** Reports the bytes of the body as they are written, when a callback wants upload progress. */
    protected RequestBody countingBody(RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        if (callback != null) {
                            runOnMain(callback::uploadProgress, new Progress(written, total));
                        }
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }

    public static void runOnMain(Consumer<Progress> target, Progress progress) {
        MAIN.post(() -> target.accept(progress));
    }

    static HttpUrl redirect(String url) {
        HttpUrl original = HttpUrl.get(url);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return original;
        }
        // OkGo itself has no such property and always requests the URL as given. Here only the
        // scheme, host and port are replaced, so any path in the server value is ignored.
        HttpUrl target = HttpUrl.get(server);
        return original.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }
}
