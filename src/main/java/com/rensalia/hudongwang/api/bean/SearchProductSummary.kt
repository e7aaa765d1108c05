package com.rensalia.hudongwang.api.bean

import java.io.Serializable

/**
 * 首页搜索采购产品
 */
data class SearchProductSummary( var categoryId: String? = null, var categoryName: String? = null, var id: String? = null,
                                 var imgUrl: String? = null, var marketPrice: Double? = null, var pcode: String? = null,
                                 var pname: String = "", var unitsId: String? = null, var unitsName: String? = null
): Serializable
