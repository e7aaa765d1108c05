/*
 * Receives a loaded, possibly null page of cost records, or a signal that loading failed.
 */
package com.rensalia.hudongwang.module.vip.iviews

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.CostRecordBean

/**
 * 描述：vip明细-扣费明细
 *
 */
interface IVipCostRecordListView {
    fun onRecordListLoaded(item: CommonListRes<CostRecordBean>?)
    fun onError()
}
