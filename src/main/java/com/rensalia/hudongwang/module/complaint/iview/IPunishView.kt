/*
 * Callbacks for a punishment screen: a page of punishments, possibly null, or a failure signal.
 */
package com.rensalia.hudongwang.module.complaint.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.PunishBean

interface IPunishView {

    fun loadPunishList(punishVOPage: CommonListRes<PunishBean>?)

    fun onError()

}
