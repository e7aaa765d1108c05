/*
 * Exposes a possibly null AggregateOrder; UnDealTradeListFragment casts its host activity to this
 * type to read the goodsId it fetches by.
 */
package com.rensalia.hudongwang.module.deal.iview

import com.rensalia.hudongwang.api.bean.AggregateOrder

interface IGetBeanView {
    val bean: AggregateOrder?
}
