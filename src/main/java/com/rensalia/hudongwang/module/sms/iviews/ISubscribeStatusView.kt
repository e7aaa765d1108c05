/*
 * Callbacks delivering either one SubscribeStatus or a full SubscribeStatusBean, plus a single
 * onError callback.
 */
package com.rensalia.hudongwang.module.sms.iviews

import com.rensalia.hudongwang.api.bean.SubscribeStatus
import com.rensalia.hudongwang.api.bean.SubscribeStatusBean

interface ISubscribeStatusView {
    fun onError()

    fun loadSubscribeStatus(subscribeStatus: SubscribeStatus)

    fun loadSUbscribeStatusAll(bean: SubscribeStatusBean)
}
