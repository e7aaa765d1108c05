/*
 * Holds one product's names, quantity limits, unit name and price, with the price kept as text.
 */
package com.rensalia.hudongwang.api.bean

data class producItemBean(
    val exteriorName: String,
    val minQuantity: Int,
    //单价
    val price: String,
    //产品id
    val productId: String,
    val productName: String,
    //剩余数量
    val surplusQuantity: Int,
    //主产品的单位名称
    val unitsName: String
)
