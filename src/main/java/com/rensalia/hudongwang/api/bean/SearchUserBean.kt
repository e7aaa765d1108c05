package com.rensalia.hudongwang.api.bean

/**
 * 用户的bean
 */
data class SearchUserBean(
        val authType: Int,
        var creditLevelIcon: String? = "",
        var headImg: String? = "",
        var icon: String? = "",
        val isAuth: Boolean, //是否已实名
        var praiseRate: Number? = 0,
        val tradeBaseCount: Int,
        val tradeCount: Int,
        val userId: String,
        val userName: String? = ""
) : java.io.Serializable
