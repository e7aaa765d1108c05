/*
 * Keeps one shared holder, created lazily through InstanceHolder, for the current TotalUserData.
 * It also keeps a static map of Activities keyed by caller-chosen strings, so they can be finished
 * later by key or all at once.
 */
package com.rensalia.hudongwang.module.buysell.http;

import android.app.Activity;

import com.rensalia.hudongwang.module.buysell.bean.TotalUserData;

import java.util.HashMap;
import java.util.Map;

public class TotalUseUtil {
    private static final HashMap<String, Activity> activityHashMap = new HashMap<>();
    private TotalUserData totalUserData;

    private TotalUseUtil() {
    }

    public static TotalUseUtil inst() {
        return TotalUseUtil.InstanceHolder.instance;
    }

    public void setTotalUserData(TotalUserData totalUserData) {
        this.totalUserData = totalUserData;
    }

    public TotalUserData getTotalUserData() {
        return this.totalUserData;
    }

    /**
     * Null activities are ignored. Reusing a key replaces the old Activity without finishing it.
     */
    public void addKeyActivity(String key, Activity activity) {
        if (activity == null) {
            return;
        } else {
            activityHashMap.put(key, activity);
        }
    }

    /**
     * Finishes the Activity before removing it; an unknown key does nothing.
     */
    public void removeKeyActivity(String key) {
        if (activityHashMap.get(key) != null) {
            activityHashMap.get(key).finish();
            activityHashMap.remove(key);
        }

    }

    /**
     * Each entry is finished inside the loop, and the map is cleared only after the loop, so it is
     * not modified during iteration.
     */
    public void removeAllActivity() {
        if (activityHashMap.size() > 0) {
            for (Map.Entry<String, Activity> entry : activityHashMap.entrySet()) {
                entry.getValue().finish();
            }
            activityHashMap.clear();
        }

    }

    private static class InstanceHolder {
        private static final TotalUseUtil instance = new TotalUseUtil();

        private InstanceHolder() {
        }
    }
}
