package com.rensalia.hudongwang.api.bean

/**
 * 首页搜索采购产品
 */
data class SearchPurchase(
        val categoryId: String,
        val categoryName: String,
        val id: String,
        val imgUrl: String,
        val marketPrice: String,
        val pcode: String,
        val pname: String,
        val unitsId: String,
        val unitsName: String
)
