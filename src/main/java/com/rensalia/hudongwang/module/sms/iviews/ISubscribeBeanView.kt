/*
 * Callbacks for a subscription list: a nullable SubscribeItemStatus page, a load error, and a
 * finished delete.
 */
package com.rensalia.hudongwang.module.sms.iviews

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.SubscribeItemStatus

interface ISubscribeBeanView {
    fun onLoadError()

    fun getCashRecordList(histories: CommonListRes<SubscribeItemStatus>?)

    fun deleteSuccess()
}
