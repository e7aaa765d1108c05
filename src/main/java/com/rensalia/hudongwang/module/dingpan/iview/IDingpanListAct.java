/*
 * Success and failure callbacks for the dingpan list screen's paging, all-commit and single-delete
 * requests.
 */
package com.rensalia.hudongwang.module.dingpan.iview;

import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.dingpan.DingpanListBean;

public interface IDingpanListAct {

    void getListSuccess(CommonListRes<DingpanListBean> data);

    void getListFail();

    void commitSuccess();

    void commitFail();

    void deleteSuccess();

    void deleteFail();
}
