/*
 * Callbacks for AgentPresenter: the statistics load, passed as the raw data object, and the agent
 * application result.
 */
package com.rensalia.hudongwang.module.agent.iview;

import com.alibaba.fastjson.JSONObject;

public interface IAgentAct {
    /**
     * 获取数据成功
     */
    public void getListSuccess(JSONObject data);

    /**
     * 获取数据失败
     */
    public void getMsgFail();

    /**
     * 申请成功
     */
    public void applySuccess();
    /**
     * 申请失败
     */
    public void applyFail();
}
