/*
 * Fetches one page of evaluations for a user and hands them to an ICommentView as a paged
 * CommonListRes of CommentBean. The user id goes into the request path and also into the query
 * parameters. Failures never reach the view. A transport error toasts its message, and a code
 * other than "200" toasts the server's "msg", so the view is called only on success.
 */
package com.rensalia.hudongwang.module.ta.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommentBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.ta.iview.ICommentView;
import com.tchhy.toast.ToastUtils;

public class CommentPresenter {
    Context context;
    ICommentView view;

    public CommentPresenter(Context context, ICommentView view) {
        this.context = context;
        this.view = view;
    }

    public void fetchCommentList(String pageNo, String pageSize, String userId) {
        JSONObject param = CommonInterface.getBaseParams();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        param.put("userId", userId);
        MyProgressUtil.showProgress(context);
        new DataRequset("http://backend.example/api/user/home/evaluate/" + userId, param, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMsg) {
                MyProgressUtil.hideProgress();
                // The error text from DataRequset is shown as the toast, and the view is not
                // notified.
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess(JSONObject jsonRet) {
                MyProgressUtil.hideProgress();
                String result = jsonRet.getString("code");
                if (TextUtils.equals(result, "200")) {
                    String dataStr = jsonRet.getString("data");
                    Gson gson = new Gson();
                    // The TypeToken keeps the CommentBean element type for Gson inside the paged
                    // wrapper.
                    CommonListRes<CommentBean> data = gson.fromJson(dataStr, new TypeToken<CommonListRes<CommentBean>>() {
                    }.getType());
                    view.onLoadComment(data);
                } else {
                    ToastUtils.show(jsonRet.getString("msg"));
                }
            }
        }).runGetRequset();
    }
}
