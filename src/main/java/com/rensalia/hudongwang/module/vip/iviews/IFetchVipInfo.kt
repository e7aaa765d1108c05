/*
 * Receives a possibly null list of VIP level descriptions, with no separate error callback.
 */
package com.rensalia.hudongwang.module.vip.iviews

import com.rensalia.hudongwang.api.bean.VipLevelIntro

/**
 * 描述：vip信息
 *
 */
interface IFetchVipInfo {

    fun onVipInfo(list: ArrayList<VipLevelIntro>?)
}
