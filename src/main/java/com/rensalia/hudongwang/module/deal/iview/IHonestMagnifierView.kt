/*
 * Callbacks delivering a possibly null OrderHonestMaginfierBean or PurchaseMaginfierBean.
 */
package com.rensalia.hudongwang.module.deal.iview

import com.rensalia.hudongwang.api.bean.OrderHonestMaginfierBean
import com.rensalia.hudongwang.api.bean.PurchaseMaginfierBean

interface IHonestMagnifierView {
    fun loadOrderHonestBean(bean: OrderHonestMaginfierBean?)
    fun loadPurchaseHonestBean(bean: PurchaseMaginfierBean?)
}
