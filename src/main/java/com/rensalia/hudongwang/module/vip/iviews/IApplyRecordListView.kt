/*
 * Receives a loaded, possibly null page of apply records, or a signal that loading failed.
 */
package com.rensalia.hudongwang.module.vip.iviews

import com.rensalia.hudongwang.api.bean.ApplyRecordBean
import com.rensalia.hudongwang.api.bean.CommonListRes

/**
 * 描述：申请记录
 *
 */
interface IApplyRecordListView {
    fun onRecordListLoaded(item: CommonListRes<ApplyRecordBean>?)
    fun onError()
}
