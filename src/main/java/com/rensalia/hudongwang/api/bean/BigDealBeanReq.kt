package com.rensalia.hudongwang.api.bean

import java.io.Serializable

/**
 * Amounts are held as strings; all fields have defaults, so an instance can start empty and be
 * filled later.
 */
data class BigDealBeanReq(
        var category: String? = null,// 品类
        var exterior: String? = null,  //成色
        var maxPrice: String? = null,  //最高收购价
        var minPrice: String? = null,  //最低收购价
        var minQuantity: String? = null,  //最小起订量
        var phone: String? = null,  //联系电话
        var price: String? = null,  //挂牌价格
        var productName: String? = null,  //商品名称
        var quantity: String? = null,  //商品数量
        var termDays: String? = null,  //有效期
        var tradeType: Int = 0,  //交易类型
        var unitsName: String = ""  //计量单位
) : Serializable
