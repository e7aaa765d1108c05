/*
 * Immutable data holders for one order's title, its two parties (publisher and trader) and flags
 * on past dealings; every field is non-null, and Kotlin generates equality, copy and toString.
 */
package com.rensalia.hudongwang.api.bean

/**
 * Describe:订单诚信工具所需字段
 */
data class OrderHonestMaginfierBean(
    val otherTrade: Boolean,
    val publishDealWithYouTrade: Boolean,
    val publishUser: PublishUserBean,
    val title: String,
    val tradeDealWithYouTrade: Boolean,
    val tradeUser: TradeUserBean
) {
    /**
     * The publishing party; it has the same fields as TradeUserBean, but the two are distinct
     * types, so one cannot be passed where the other is expected.
     */
    data class PublishUserBean(
        val creditLevel: String,
        val creditLevelIcon: String,
        val isHaveBadReviews: Boolean,
        val isShowAddress: Boolean,
        val publishAddress: String,
        val publisher: String,
        val registerYears: String,
        val title: String,
        val tradeCountType: String,
        val tradePercentage: String,
        val tradeType: Int
    )


    /**
     * The trading party; tradeType is its only numeric field, while years, counts and percentage
     * are held as strings.
     */
    data class TradeUserBean(
        val creditLevel: String,
        val creditLevelIcon: String,
        val isHaveBadReviews: Boolean,
        val isShowAddress: Boolean,
        val publishAddress: String,
        val publisher: String,
        val registerYears: String,
        val title: String,
        val tradeCountType: String,
        val tradePercentage: String,
        val tradeType: Int
    )

}
