package com.rensalia.hudongwang.utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Progress callbacks of OkHttpDownUtil. They run on OkHttp's worker thread, so UI work must be
 * posted to the main thread.
 */
public interface HttpDownListener {
    void onFailure(Call call, IOException e);

    /**
     * Called after each chunk written; totalLen is the full length in bytes, alreadyDownLength the
     * bytes written so far.
     */
    void onResponse(Call call, Response response, long totalLen, long alreadyDownLength);

    /**
     * Called once the whole file is written, with its path.
     */
    void onSuccess(String path);
}
