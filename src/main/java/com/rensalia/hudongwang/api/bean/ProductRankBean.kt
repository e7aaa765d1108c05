package com.rensalia.hudongwang.api.bean

/**
 * 品种买盘/卖盘排行
 *
 * totalAmount is parsed by CustomUtils.reduceNumber, so it defaults to "0"; count and quantity
 * are shown as text.
 */
data class ProductRankBean(
    var productName: String = "",
    //买盘/卖盘金额
    var totalAmount: String = "0",
    //买盘/卖盘笔数
    var count: String = "",
    //买盘/卖盘数量
    var quantity: String = ""
)
