/*
 * Callbacks for SearchAgentPresenter: a parsed list of matches, or a failure that carries no
 * detail.
 */
package com.rensalia.hudongwang.module.agent.iview;

import com.rensalia.hudongwang.api.bean.agent.SearchAgentBean;

import java.util.List;

public interface ISearchAgentAct {

    /**
     * 获取数据成功
     */
    public void getListSuccess(List<SearchAgentBean> list);

    /**
     * 获取数据失败
     */
    public void searchFail();

}
