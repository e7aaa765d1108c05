/*
 * Immutable set of boolean switches, such as push, SMS and mail flags, tied to one userId string.
 */
package com.rensalia.hudongwang.api.bean

data class SwitchBeanInfo(
    val appPush: Boolean,
    val loginSms: Boolean,
    val publicInfo: Boolean,
    val smsPush: Boolean,
    val sysMail: Boolean,
    val tradeAmount: Boolean,
    val userId: String,
    val wechatPush: Boolean,
)
