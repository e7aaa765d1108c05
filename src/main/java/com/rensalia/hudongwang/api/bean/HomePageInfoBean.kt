/*
 * Holds the home page data as immutable values: the outer class groups banners, hot products,
 * trade statistics, VIP seat users and notices, each modeled by a nested data class. There is no
 * logic beyond what data classes generate (equals, hashCode, copy, componentN). Every property is
 * non-null, so whatever builds these objects must supply each value.
 */
package com.rensalia.hudongwang.api.bean

/**
 * <pre>
 *     desc   : 首页信息
 * </pre>
 */
data class HomePageInfoBean (
    val banners: List<BannersBean>,
    val hotProductInfos: List<HotProductInfosBean>,
    val tradeDynamics: TradeDynamicsBean,
    val userVipSeats: List<UserVipSeatsBean>,
    val notices: List<Notices>
) {
    data class BannersBean(
        val detail: String,
        val id: String,
        val imgUrl: String,
        val link: String,
        val packageId: String,
        val position: Int,
        val updateTime: String
    )
    data class HotProductInfosBean(
        val categoryName: String,
        val id: String,
        val imgUrl: String,
        val marketPrice: String,
        val productCode: String,
        val productId: String,
        val productName: String,
        val unitsName: String
    )
    /**
     * Every figure here is typed as String, counts and totals alike, so any arithmetic or
     * comparison on them needs parsing first.
     */
    data class TradeDynamicsBean(
        val accumulativeDealCount: String,
        val accumulativeDealTotal: String,
        val nowBuyOrderCount: String,
        val nowBuyOrderTotal: String,
        val nowSellOrderCount: String,
        val nowSellOrderTotal: String,
        val todayAmountInflow: String,
        val todayAmountOutflow: String,
        val todayDealCount: String,
        val todayDealTotal: String
    )
    /**
     * Mixes Int codes (agent, authType, creditScore) with the Boolean isAuth, and this class
     * defines no meaning for the Int values.
     */
    data class UserVipSeatsBean(
        val activeCity: String,
        val agent: Int,
        val authType: Int,
        val creditIcon: String,
        val creditScore: Int,
        val headImg: String,
        val isAuth: Boolean,
        val levelIcon: String,
        val levelId: String,
        val praiseRate: String,
        val tradeAmount: String,
        val userId: String,
        val userName: String,
        val vipYears: String
    )
    data class Notices(
        val id: String,
        val publishTime: String,
        val title: String
    )
}
