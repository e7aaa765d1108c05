/*
 * Callbacks CollectPresenter uses to report to its screen: one success/fail pair each for variety
 * search, member search, adding a variety and adding a member.
 */
package com.rensalia.hudongwang.module.collect.iview;

import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.collect.CollectMemberBean;
import com.rensalia.hudongwang.api.bean.collect.CollectSearchVarietyBean;

public interface ICollectAct {
    void searchVarietySuccess(CommonListRes<CollectSearchVarietyBean> bean);

    void searchVarietyFail();

    void searchMemberSuccess(CommonListRes<CollectMemberBean> bean);

    void searchMemberFail();

    void addCollectVarietySuccess();

    void addCollectVarietyFail();

    void addCollectMemberSuccess();

    void addCollectMemberFail();
}
