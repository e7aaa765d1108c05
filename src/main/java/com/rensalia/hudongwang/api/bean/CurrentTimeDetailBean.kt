/*
 * Pairs a list of MediateQuotesBean records with a people count, using Kotlin data classes for
 * value equality and copy.
 */
package com.rensalia.hudongwang.api.bean

/**
 * Nothing here ties people to the size of mediateQuotes, so it is stored on its own.
 */
data class CurrentTimeDetailBean(val mediateQuotes: List<MediateQuotesBean>,val people:Int) {

    /**
     * Only categoryNumbers and priceDiff may be null. Amount, price and quantity are Strings, so
     * callers must parse them before doing arithmetic.
     */
    data class MediateQuotesBean(val amount: String, val categoryId: String, val categoryNumbers:Int?, val createTime: String
                                 , val deliveryMethods: String, val exteriorName: String, val id: String, val panonymous:Boolean
                                 , val price: String, val priceDiff: String?, val priceDiffType: Int, val productCode: String
                                 , val productName: String, val publishWay:Int, val publisher: String, val publisherHeadImg: String
                                 , val quantity: String, val spliceTitle:String, val tanonymous:Boolean, val title: String
                                 , val tradeType:Int, val trader: String, val traderHeadImg: String, val type:Int
                                 , val unitsName: String)
}
