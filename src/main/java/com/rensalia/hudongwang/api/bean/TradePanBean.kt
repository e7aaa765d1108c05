package com.rensalia.hudongwang.api.bean

import java.io.Serializable

/**
 * Properties without defaults, including the nullable strings and the two Booleans, must be passed
 * explicitly. Flags are Int codes, and not all share one scheme: publishWay uses 0/1, while
 * receive uses 1/2.
 */
data class TradePanBean(
    var agent: String?,//代练
    val amount: Double = 0.0,//总价
    var anonymous: Int = 0,//是否匿名
    var city: Int = 0,
    var cityName: String?,
    var deliveryMethods: String?,//交割方式
    var expiryDate: String?,//到期时间
    var noticeSms: Int = 0,//新消息短信提醒
    var openCreditScore: Int = 0,//开放信用
    var orderId: String?,//订单id
    var otherCharges: String?,//其他费用
    var prop: Int = 0,// 道具支持：0.不支持 1.支持
    var propName: String?,
    var province: Int = 0,
    var provinceName: String?,
    var publishWay: Int = 0,//发布方式：0.保存 1.发布
    var receive: Int = 0,//是否接单：1.不接 2.接
    var receiveBuyerSms: Int = 0,//买家下单时短信提醒
    var receiveOnlineCall: Int = 0,//新消息来电弹窗
    var redFire: Boolean,//热门交易
    var remark: String?,//其他说明
    var title: String?,//套餐标题
    var tradeType: Int = 0,
    var tradeWays: String?,//交易方式
    var products: List<ProductBean>?,
    var propPayType: Boolean,//道具赚钱(道具是否支持支付)
) : Serializable {
    /**
     * Must stay Serializable because TradePanBean holds a list of these; Java serialization of the
     * outer object fails with NotSerializableException if any element is not serializable.
     */
    data class ProductBean(
        var category: Int = 0,//分类
        var categoryName: String?,//分类名称
        var exterior: Int = 0,//外貌
        var exteriorName: String?,//外貌名称
        var isDisabled: Boolean,//是否禁用
        var minQuantity: Int = 0,
        var price: Double = 0.0,//价格
        var productCode: String?,
        var productName: String?,//商品名称
        var quantity: Int = 0,//数量
        var surplusQuantity: Int = 0,//剩余数量
        var tradeProductId: Int = 0,//商品id
        var units: String?,//计价单位
        var unitsName: String?,
        var viewPins: List<String>?,
    ) : Serializable
}
