package com.rensalia.hudongwang.module.dingpan.widget;

import android.content.Context;

import com.rensalia.hudongwang.api.bean.SysConfigBean;
import com.rensalia.hudongwang.utils.SysConfigUtil;

/**
 * Bottom dialog listing the exteriors (品相) of the system config. Tapping a row toggles it in
 * selectList and reports the row through OnSelectPinxiangBack.
 */
public class SelectPinxiangDialog extends SelectConfigDialog<SysConfigBean.ExteriorsBean> {

    private OnSelectPinxiangBack onSelectPinxiangBack;

    public SelectPinxiangDialog(Context context) {
        super(context, "请选择品相", SysConfigUtil.getExteriors());
    }

    @Override
    String nameOf(SysConfigBean.ExteriorsBean item) {
        return item.getName();
    }

    @Override
    void onSelect(SysConfigBean.ExteriorsBean item) {
        if (onSelectPinxiangBack != null) {
            onSelectPinxiangBack.onBack(item);
        }
    }

    public void setOnSelectPinxiangBack(OnSelectPinxiangBack onSelectPinxiangBack) {
        this.onSelectPinxiangBack = onSelectPinxiangBack;
    }

    public interface OnSelectPinxiangBack {
        void onBack(SysConfigBean.ExteriorsBean exteriorsBean);
    }
}
