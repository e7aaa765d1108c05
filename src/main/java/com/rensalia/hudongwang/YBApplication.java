package com.rensalia.hudongwang;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.rensalia.hudongwang.api.OkRxConfig;
import com.rensalia.hudongwang.api.bean.CategoryBean;
import com.rensalia.hudongwang.module.share.WeChatUtil;
import com.rensalia.hudongwang.usercenter.UserAccount;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: starts the HTTP client, the user store and the toasts, and keeps the list of
 * open activities so that a logout can close them all.
 */
public class YBApplication extends Application {
    /** Folder name under the public pictures folder for saved images. */
    public static final String PATH_NAME = "hudongwang";

    private static YBApplication instance;
    private static final List<Activity> activities = new ArrayList<>();
    private final List<CategoryBean> labelCategories = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        OkRxConfig.initOkRx();
        UserAccount.init(this);
        WeChatUtil.getInstance().initWechatLogin();
    }

    public static YBApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity. */
    public static void removeALLActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /** Keeps the product category labels that the trade screens loaded. */
    public void addLabelcateGory(List<CategoryBean> categories) {
        labelCategories.clear();
        labelCategories.addAll(categories);
    }
}
