/*
 * Callbacks delivering a possibly null list of PriceCircleBean items, or an error.
 */
package com.rensalia.hudongwang.module.deal.iview

import com.rensalia.hudongwang.api.bean.PriceCircleBean

interface IPriceCirlceView {
    fun loadCircles(circles: List<PriceCircleBean>?)
    fun onError()
}
