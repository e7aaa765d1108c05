/*
 * A single shared instance holds one OkHttpClient and the current Call. getDownRequest cancels any
 * earlier call through destroy and then enqueues a new one. Its callback streams the body into
 * destFile in 8 KB chunks and reports the running total after each write. It finishes with
 * onFailure or onSuccess. A cancelled call is reported by OkHttp to its own callback as a failure,
 * so the listener of a replaced download receives onFailure.
 */
package com.rensalia.hudongwang.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file at a time with OkHttp and reports the progress to a HttpDownListener.
 */
public class OkHttpDownUtil {
    private static OkHttpDownUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    private Call mCall;

    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized OkHttpDownUtil getInstace() {
        if (instance == null) {
            instance = new OkHttpDownUtil();
        }
        return instance;
    }

    /**
     * Starts downloading url into destFile. Any download still running is cancelled first.
     */
    public void getDownRequest(String url, final File destFile, final HttpDownListener listener) {
        destroy();
        Request request = new Request.Builder().url(url).build();
        mCall = client.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body becomes an IOException naming the code; a
                // 404, for example, reaches the listener as "HTTP 404". The response is closed
                // here because nothing else will read it.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    if (listener != null) {
                        listener.onFailure(call, new IOException("HTTP " + response.code()));
                    }
                    return;
                }
                // contentLength is -1 when the server sends no length, so listeners can see
                // totalLen -1 while alreadyDownLength keeps growing.
                long totalLen = body.contentLength();
                long alreadyDownLength = 0;
                File parent = destFile.getParentFile();
                // If the folders cannot be made, the FileOutputStream below throws, and the error
                // reaches onFailure.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                byte[] buf = new byte[8192];
                try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(destFile)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        alreadyDownLength += len;
                        if (listener != null) {
                            listener.onResponse(call, response, totalLen, alreadyDownLength);
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    if (listener != null) {
                        listener.onFailure(call, e);
                    }
                    // Returning here keeps onSuccess from following a failure; whatever was
                    // written before the error stays at destFile.
                    return;
                } finally {
                    response.close();
                }
                // Reached only after the stream hit its end and the file was flushed and closed.
                if (listener != null) {
                    listener.onSuccess(destFile.getAbsolutePath());
                }
            }
        });
    }

    /**
     * Cancels the running download, if any.
     */
    public void destroy() {
        if (mCall != null && !mCall.isCanceled()) {
            mCall.cancel();
        }
        // Clearing the field makes a second destroy call do nothing.
        mCall = null;
    }
}
