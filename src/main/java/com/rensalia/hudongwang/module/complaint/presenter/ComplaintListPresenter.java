/*
 * Loads paged complaint lists for an IComplaintView and cancels complaints, each through one
 * DataRequset call to a remote endpoint. Each public method builds its parameters on top of
 * CommonInterface.getBaseParams(), shows the progress dialog with the stored Context, and then
 * starts the request. Each callback hides the dialog before doing anything else, so the dialog is
 * dismissed whichever way the call ends. On success, list responses are decoded from the
 * response's data field with Gson and handed to the view, while a code other than 200 shows the
 * server's msg as a toast.
 */
package com.rensalia.hudongwang.module.complaint.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.ComplaintBean;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.complaint.iview.IComplaintView;
import com.tchhy.toast.ToastUtils;

import java.lang.reflect.Type;

public class ComplaintListPresenter {
    Context context;
    IComplaintView view;

    public ComplaintListPresenter(Context context, IComplaintView complaintView) {
        this.context = context;
        this.view = complaintView;
    }

    /**
     * Requests one page from the complained/page endpoint. status and startTime must be non-null
     * because equals and isEmpty are called on them. A status of "-1" leaves out the state filter,
     * and an empty startTime leaves out the whole date range, so endTime is only sent together
     * with a startTime. For example, status "-1" with startTime "" sends just the base parameters
     * plus pageNo and pageSize.
     */
    public void fetchComplaintMeList(String pageNo, String pageSize, String status,String startTime,String endTime) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", pageSize);
        if(!status.equals("-1")){
            jsonObject.put("state", status);
        }
        if(!startTime.isEmpty()){
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        }
        // Shown before the request starts; both callbacks below hide it as their first step.
        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset("http://api.service.example/api/complaint/user/complained/page", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String inf) {
                MyProgressUtil.hideProgress();
                view.onError();

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                JSONObject baseResponse = jsonObject;
                if (TextUtils.equals(baseResponse.getString("code"), "200")) {
                    String data =baseResponse.getString("data");
                    // The anonymous TypeToken subclass keeps the generic argument ComplaintBean
                    // available at runtime, which a plain class literal would lose to erasure, so
                    // Gson can build typed items.
                    Type type = new TypeToken<CommonListRes<ComplaintBean>>() {
                    }.getType();
                    CommonListRes<ComplaintBean> res = new Gson().fromJson(data, type);
                    view.loadComplaintList(res);
                } else {
                    // On a non-200 code only the toast is shown; unlike fetchMyComplaintList, the
                    // view gets no onError here.
                    ToastUtils.show(baseResponse.getString("msg"));
                }

            }
        });
        requset.runGetRequset();

    }
    /**
     * Uses the same filters and decoding as fetchComplaintMeList, but against the complaint/page
     * endpoint. It also calls onError after the toast when the code is not 200, so the view hears
     * of every unsuccessful outcome.
     */
    public void fetchMyComplaintList(String pageNo, String pageSize, String status,String startTime,String endTime) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("pageSize", pageSize);
        if(!status.equals("-1")){
            jsonObject.put("state", status);
        }
        if(!startTime.isEmpty()){
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        }
        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset("http://api.service.example/api/complaint/user/complaint/page", jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String inf) {
                MyProgressUtil.hideProgress();
                view.onError();

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                JSONObject baseResponse =jsonObject;
                if (TextUtils.equals(baseResponse.getString("code"), "200")) {
                    String data = baseResponse.getString("data");
                    Type type = new TypeToken<CommonListRes<ComplaintBean>>() {
                    }.getType();
                    CommonListRes<ComplaintBean> res = new Gson().fromJson(data, type);
                    view.loadComplaintList(res);
                }
                else {
                    ToastUtils.show(baseResponse.getString("msg"));
                    view.onError();
                }

            }
        });
        requset.runGetRequset();

    }
    /**
     * Cancels one complaint with a POST whose path ends in the id and whose body also carries it
     * as complaintId. On code 200 the same id is passed back through onDeleteMessage so the view
     * can drop that row.
     */
    public void deleteMessage(String id) {
        JSONObject jsonObject = CommonInterface.getBaseParams();
        jsonObject.put("complaintId", id);
        MyProgressUtil.showProgress(context);
        DataRequset requset = new DataRequset("http://api.service.example/api/complaint/cancel/"+id, jsonObject, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String inf) {
                MyProgressUtil.hideProgress();
                view.onError();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                MyProgressUtil.hideProgress();
                JSONObject baseResponse = jsonObject;
                if (TextUtils.equals(baseResponse.getString("code"), "200")) {
                    baseResponse.getString("data");
                    view.onDeleteMessage(id);

                }else {
                    ToastUtils.show(baseResponse.getString("msg"));
                }

            }
        });
        requset.runPostRequset();

    }


}
