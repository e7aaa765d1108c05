/*
 * Receives one loaded purchase record, which can never be null, or a load failure signal.
 */
package com.rensalia.hudongwang.module.vip.iviews

import com.rensalia.hudongwang.api.bean.PurchaseVipBean

/**
 * 描述：成为vip记录
 *
 */
interface ICostRecordListView {
    fun onRecordListLoaded(item: PurchaseVipBean)
    fun onError()
}
