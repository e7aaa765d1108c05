/*
 * Callbacks for a purchase list: a nullable PurchaseBean page, a load error, or a finished delete.
 */
package com.rensalia.hudongwang.module.sms.iviews

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.PurchaseBean

interface IPurchaseBeanView {
    fun onLoadError()

    fun getCashRecordList(histories: CommonListRes<PurchaseBean>?)

    fun deleteSuccess()
}
