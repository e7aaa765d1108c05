/*
 * Callbacks the presenter uses to report a failure or to deliver the score record list, which may
 * be null.
 */
package com.rensalia.hudongwang.module.integral.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.IntegralRecordBean

interface IIntegralRecordView {
    fun onError()
    fun getIntegralRecordList(res: CommonListRes<IntegralRecordBean>?)
}
