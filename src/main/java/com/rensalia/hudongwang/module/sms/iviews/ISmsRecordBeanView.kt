/*
 * Callbacks for an SMS record list: a nullable SMSRecordBean page, a load error, and delete
 * success or failure.
 */
package com.rensalia.hudongwang.module.sms.iviews

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.SMSRecordBean

interface ISmsRecordBeanView {
    fun onLoadError()

    fun getCashRecordList(histories: CommonListRes<SMSRecordBean>?)

    fun deleteSuccess()

    fun deleteFailed()
}
