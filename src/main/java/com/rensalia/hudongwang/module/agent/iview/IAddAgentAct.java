/*
 * Callbacks AddAgentPresenter uses to report whether the add-agent request succeeded.
 */
package com.rensalia.hudongwang.module.agent.iview;

public interface IAddAgentAct {
    /**
     * 邀请成功
     */
    public void addSuccess();

    /**
     * 邀请失败
     */
    public void addFail();
}
