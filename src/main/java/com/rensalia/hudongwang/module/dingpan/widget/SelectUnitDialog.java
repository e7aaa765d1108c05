/*
 * Feeds the shared multi-select dialog with the units from the system config, labels each row with
 * the unit's name and passes taps on to the listener.
 */
package com.rensalia.hudongwang.module.dingpan.widget;

import android.content.Context;

import com.rensalia.hudongwang.api.bean.SysConfigBean;
import com.rensalia.hudongwang.utils.SysConfigUtil;

import java.util.List;

/**
 * Bottom dialog listing the units (单位) of the system config. Tapping a row toggles it in
 * selectList and reports the row through OnSelectUnitBack.
 */
public class SelectUnitDialog extends SelectConfigDialog<SysConfigBean.UnitsBean> {

    private OnSelectUnitBack onSelectUnitBack;

    public SelectUnitDialog(Context context) {
        super(context, "请选择单位", units());
    }

    /**
     * Static so it can run inside the super(...) argument, before any field exists; with no cached
     * config it returns null, which the base class turns into an empty list.
     */
    private static List<SysConfigBean.UnitsBean> units() {
        SysConfigBean config = SysConfigUtil.getSysConfigBean();
        return config == null ? null : config.getUnits();
    }

    @Override
    String nameOf(SysConfigBean.UnitsBean item) {
        return item.getName();
    }

    @Override
    void onSelect(SysConfigBean.UnitsBean item) {
        // With no listener the tap still toggles selectList in the base class, but nothing is
        // reported.
        if (onSelectUnitBack != null) {
            onSelectUnitBack.onBack(item);
        }
    }

    public void setOnSelectUnitBack(OnSelectUnitBack onSelectUnitBack) {
        this.onSelectUnitBack = onSelectUnitBack;
    }

    public interface OnSelectUnitBack {
        void onBack(SysConfigBean.UnitsBean unitsBean);
    }
}
