/*
 * Receives CategoryPresenter's results: the first uploaded image (null when nothing was uploaded),
 * parsed categories, the trade detail being edited, and a failure signal.
 */
package com.rensalia.hudongwang.module.fabu.iview;

import com.rensalia.hudongwang.api.bean.CategoryBean;
import com.rensalia.hudongwang.api.bean.ImageBean;
import com.rensalia.hudongwang.api.bean.TradePanBean;

import java.util.ArrayList;

public interface ICategoryView
{
    void onUploadSuccess(ImageBean imageBean);

    void onRequestFail();

    void onLoadCategory(ArrayList<CategoryBean> list);

    void onEidtDetial(TradePanBean bean);
}
