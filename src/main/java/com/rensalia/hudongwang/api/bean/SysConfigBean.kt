/*
 * Holds system-wide settings as one immutable value, with its own nested types for each kind of
 * entry. Most entries are name and value string pairs, plus score ranges, payment items and props
 * with coin counts. The data class supplies equality, hashing and copy, and nothing here validates
 * or transforms the fields.
 */
package com.rensalia.hudongwang.api.bean

/**
 * The cashOutRate and rebate fields are kept as strings, so no numeric parsing or range check
 * happens in this class.
 */
data class SysConfigBean(
    val batchPublish: Boolean,
    val cashOutRate: String,
    val credentialsType: List<CredentialsTypeBean>,
    val creditLevels: List<CreditLevelsBean>,
    val deliveryMethods: List<DeliveryMethodsBean>,
    val exteriors: List<ExteriorsBean>,
    val goldPaymentItem: List<GoldPaymentItemBean>,
    val invoiceSwitch: Boolean,
    val orderCancelReason: List<OrderCancelReasonBean>,
    val props: List<PropsBean>,
    val rebate: String,
    val returnGoodsReason: List<ReturnGoodsReasonBean>,
    val tradeWays: List<TradeWaysBean>,
    val units: List<UnitsBean>,
    val userFilesType: List<UserFilesTypeBean>,
    val verifyHash: String
) {
    /**
     * The name and value pair types all have the same shape but are separate classes, so an
     * instance of one never equals an instance of another.
     */
    data class CredentialsTypeBean(
        val name: String,
        val value: String
    )

    /**
     * Each level carries a minScore and maxScore pair, and nothing here enforces their order or
     * keeps levels from overlapping.
     */
    data class CreditLevelsBean(
        val clevel: Int,
        val maxScore: Int,
        val minScore: Int
    )

    data class DeliveryMethodsBean(
        val name: String,
        val value: String
    )

    data class ExteriorsBean(
        val name: String,
        val value: String
    )

    data class GoldPaymentItemBean(
        val code: String,
        val coinNumbers: Int,
        val des: String,
        val percentage: Boolean
    )

    data class OrderCancelReasonBean(
        val name: String,
        val value: String
    )

    data class PropsBean(
        val coinNumbers: Int,
        val id: Int,
        val propName: String,
        val scoreNumbers: Int
    )

    data class ReturnGoodsReasonBean(
        val name: String,
        val value: String
    )

    data class TradeWaysBean(
        val name: String,
        val value: String
    )

    data class UnitsBean(
        val name: String,
        val value: String
    )

    data class UserFilesTypeBean(
        val name: String,
        val value: String
    )
}
