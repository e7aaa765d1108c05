/*
 * Posts a new user name and reports the outcome through IModifyUserNameView. Success gets a toast
 * plus onSuccess. A server refusal and a transport failure both go to onFailed with a message.
 */
package com.rensalia.hudongwang.module.person.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.person.iview.IModifyUserNameView;
import com.tchhy.toast.ToastUtils;

public class ModifyUserNamePresenter {
    Context context;
    IModifyUserNameView view;

    public ModifyUserNamePresenter(Context context, IModifyUserNameView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * @des 修改用户名
     */

    public void modifyNickName(String userName) {
        JSONObject paramsObject = CommonInterface.getBaseParams();
        // Sent as latestUserName, with no trimming or length check before the request.
        paramsObject.put("latestUserName", userName);

        MyProgressUtil.showProgress(context);
        new DataRequset("http://api.example/api/userinfo/modifyUserName", paramsObject, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(object.getString("code"), "200")) {
                    ToastUtils.show("修改用户名成功");
                    view.onSuccess();
                } else {
                    view.onFailed(object.getString("msg"));
                }
            }

            @Override
            public void onFail(String serverTip) {
                MyProgressUtil.hideProgress();
                // A null or empty tip is replaced by a fixed failure text, so onFailed never
                // receives an empty message from this branch.
                view.onFailed(TextUtils.isEmpty(serverTip) ? "修改用户名失败" : serverTip);
            }
        }).runPostRequset();
    }
}
