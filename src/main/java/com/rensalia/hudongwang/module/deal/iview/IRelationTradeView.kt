/*
 * Result callbacks that UnDealTradeListFragment implements; there, a null list still counts as
 * loaded.
 */
package com.rensalia.hudongwang.module.deal.iview

import com.rensalia.hudongwang.api.bean.RelationTradeBean

interface IRelationTradeView {
    fun loadCircles(circles: List<RelationTradeBean>?)
    fun onError()
}
