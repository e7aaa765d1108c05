package com.rensalia.hudongwang.api.bean

/**
 * 品种成交排行
 *
 * turnover, number and volume stay strings; turnover is parsed by CustomUtils.reduceNumber, so it
 * defaults to "0".
 */
data class ProductBean(
    var productCode: String = "",
    var productName: String = "",
    //成交金额
    var turnover: String = "0",
    //成交笔数
    var number: String = "",
    //成交数量
    var volume: String = ""
)
