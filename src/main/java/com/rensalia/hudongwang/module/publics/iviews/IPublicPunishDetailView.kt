/*
 * Declares how a punishment detail screen receives its detail or an error.
 */
package com.rensalia.hudongwang.module.publics.iviews

import com.rensalia.hudongwang.api.bean.PunishDetailBean

interface IPublicPunishDetailView {

    //没有数据为null
    fun loadComplaintList(item: PunishDetailBean?)

    fun onError()

}
