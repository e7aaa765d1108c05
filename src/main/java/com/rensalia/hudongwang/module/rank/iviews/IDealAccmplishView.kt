/*
 * Callback contract for delivering a list of VipDealBean results or an error signal.
 */
package com.rensalia.hudongwang.module.rank.iviews

import com.rensalia.hudongwang.api.bean.VipDealBean

interface IDealAccmplishView {

    fun loadData(bean: List<VipDealBean>);

    fun onError();
}
