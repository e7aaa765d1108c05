/*
 * Callbacks for a notification list: a nullable NotificationBean list, or an error.
 */
package com.rensalia.hudongwang.module.sms.iviews

import com.rensalia.hudongwang.api.bean.NotificationBean

interface ISystemView {
    fun onError()

    fun loadData(bean: List<NotificationBean>?)
}
