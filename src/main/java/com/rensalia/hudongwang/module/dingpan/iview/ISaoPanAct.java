/*
 * Callbacks for the basket screen; deleteSuccess and deleteFail also report clearing the whole
 * basket, and commit success carries the parsed result.
 */
package com.rensalia.hudongwang.module.dingpan.iview;

import com.rensalia.hudongwang.api.bean.dingpan.CommitSaopanBackBean;
import com.rensalia.hudongwang.api.bean.dingpan.SaopanListBean;

import java.util.List;

public interface ISaoPanAct {

    void getListSuccess(List<SaopanListBean> mList);
    void getListFail();

    void deleteSuccess();
    void deleteFail();

    void commitSuccess(CommitSaopanBackBean data);
    void commitFail();
}
