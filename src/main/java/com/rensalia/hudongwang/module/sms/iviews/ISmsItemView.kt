/*
 * Callbacks for a view fed nullable pages of MsgSummaryBean results, plus a load-error signal.
 */
package com.rensalia.hudongwang.module.sms.iviews

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.MsgSummaryBean

interface ISmsItemView {
    fun onLoadError()

    fun getCashRecordList(histories: CommonListRes<MsgSummaryBean>?)
}
