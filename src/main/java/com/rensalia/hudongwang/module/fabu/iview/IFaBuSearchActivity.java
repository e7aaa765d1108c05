/*
 * Receives parsed search results from FaBuSearchPresenter, with the isMohu flag handed back
 * unchanged, or a failure signal.
 */
package com.rensalia.hudongwang.module.fabu.iview;

import com.rensalia.hudongwang.api.bean.SearchProductBean;

import java.util.List;

public interface IFaBuSearchActivity
{
    void onRequestFail();

    void onApiSearchProductSuccess(List<SearchProductBean> list, boolean isMohu);
}
