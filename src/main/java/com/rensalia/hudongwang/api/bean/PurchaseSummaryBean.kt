/*
 * Plain immutable holder for a purchase summary with no logic of its own; nearly every value,
 * including amount, price and quantity, is kept as a String, and only redFire, state and tradeType
 * are typed.
 */
package com.rensalia.hudongwang.api.bean

/**
 * Being a data class, equality, hashCode and copy cover all constructor fields, including both
 * nested lists.
 */
data class PurchaseSummaryBean(
    val amount: String, val cancelTime: String, val categoryName: String, val categoryNumbers: String,
    val deliveryMethodsList: List<DeliveryMethodsListBean>, val expiryDate: String,
    val exteriorName: String, val fireExpiryDate: String, val goodsId: String,
    val price: String, val productName: String, val propExpiryDate: String,
    val propId: String, val publishTime: String, val publishWay: String,
    val quantity: String, val redFire: Boolean, val state: Int,
    val title: String, val tradeType: Int, val tradeWayList: List<TradeWayListBean>,
    val updateTime: String, val userHeadImg: String, val userId: String,
    val userLevelIcon: String, val userLevelId: String, val userLevelName: String,
    val userName: String, val views: String
) {

    /**
     * Simple id and name pair; it is nested without inner, so no outer instance is needed.
     */
    data class DeliveryMethodsListBean(
        val id: String, val name: String
    )

    data class TradeWayListBean(
        val id: String, val name: String
    )
}
