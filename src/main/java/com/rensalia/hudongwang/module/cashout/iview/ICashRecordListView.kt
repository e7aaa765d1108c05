/*
 * Callbacks that deliver a nullable list result of cash records, or signal an error with no
 * details.
 */
package com.rensalia.hudongwang.module.cashout.iview

import com.rensalia.hudongwang.api.bean.CashRecordBean
import com.rensalia.hudongwang.api.bean.CommonListRes

interface ICashRecordListView {
    fun getCashRecordList(res: CommonListRes<CashRecordBean>?)

    fun onError()
}
