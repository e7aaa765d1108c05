/*
 * Receives a list of circle summary items to reload.
 */
package com.rensalia.hudongwang.module.deal.fragment

import com.rensalia.hudongwang.api.bean.PirceCircleItemBean

interface IResetData {
    fun loadCircleSummary(bean: List<PirceCircleItemBean>)
}
