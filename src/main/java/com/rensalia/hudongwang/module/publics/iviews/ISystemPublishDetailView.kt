/*
 * Declares how a system publication detail screen receives its detail or an error.
 */
package com.rensalia.hudongwang.module.publics.iviews

import com.rensalia.hudongwang.api.bean.PublicDetaiBean

interface ISystemPublishDetailView {

    //没有数据为null
    fun loadComplaintList(item: PublicDetaiBean?)

    fun onError()

}
