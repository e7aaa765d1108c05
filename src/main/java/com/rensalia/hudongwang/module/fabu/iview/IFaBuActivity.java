/*
 * Receives FaBuPresenter's uploaded-file array and child-category array as raw JSON, plus a
 * failure signal.
 */
package com.rensalia.hudongwang.module.fabu.iview;

import com.alibaba.fastjson.JSONArray;

public interface IFaBuActivity
{
    void onAppFileUploadFileSuccess(JSONArray files);

    void onRequestFail();

    void onCategoryChildSuccess(JSONArray data);
}
