/*
 * Callbacks for MyAgentPresenter covering the paged list load and deletion; resend also reports
 * through delSuccess and delFail.
 */
package com.rensalia.hudongwang.module.agent.iview;

import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.agent.MyAgentBean;

public interface IMyAgentAct {
    /**
     * 获取数据成功
     */
    public void getListSuccess(CommonListRes<MyAgentBean> list);

    /**
     * 获取数据失败
     */
    public void getMsgFail();

    /**
     * 删除成功
     */
    public void delSuccess();

    /**
     * 删除失败
     */
    public void delFail();
}
