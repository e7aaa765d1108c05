/*
 * View callbacks for the dingpan detail screen, with one success and one failure method per
 * request in DingPanDetailPresenter; commitFial serves both the selected and the all-message
 * commits.
 */
package com.rensalia.hudongwang.module.dingpan.iview;

import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.dingpan.DingpanDetailListBean;
import com.rensalia.hudongwang.api.bean.dingpan.DingpanListBean;

public interface IDingPanDetailAct {

    void getListSuccess(CommonListRes<DingpanDetailListBean> data);

    void getListFail();

    void getMsgSuccess(DingpanListBean data);

    void getMsgFail();

    void deleteSuccess();

    void deleteFail();

    void commitSuccess();

    void commitFial();

    void stopSuccess();

    void stopFail();
}
