/*
 * Receives BuySellMetaPresenter's parsed lists: delivery settings through onLoadCategory, agents
 * through onLoadAgent and receiving addresses through fetchAllAddress. That presenter reports
 * failures by toast and does not call onRequestFail.
 */
package com.rensalia.hudongwang.module.fabu.iview;

import com.rensalia.hudongwang.api.bean.AgentBean;
import com.rensalia.hudongwang.api.bean.BaseSettingBean;
import com.rensalia.hudongwang.api.bean.ReceiveAddressBean;

import java.util.ArrayList;

public interface IJiaoGeMetaView
{
    void onLoadCategory(ArrayList<BaseSettingBean> list);

    void onLoadAgent(ArrayList<AgentBean> agents);

    void fetchAllAddress(ArrayList<ReceiveAddressBean> list);

    void onRequestFail();
}
