/*
 * Holds a trade listing header and its product list as mutable data classes whose defaults let a
 * form fill them in piece by piece. Both classes implement Serializable, so a listing and its
 * nested products can be written out together through Java serialization. The orderId field
 * defaults to 0, and its comment ties it to editing an existing listing.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

/**
 * @description 盘头json模型
 */
data class FabuTradePanBean(
    //交易方式，0-现货交易，1-合约交易
    var agent: String?= null,
    //是否匿名交易，是否接受匿名交易，0-否，1-是
    var anonymous: Int= 0,
    var city: Int?= null,
    //交货方式，1-仓库， 2- 仓单
    var deliveryMethods: String? = null,
    //到期时间
    var expiryDate: Long?= null,
    //是否短信通知
    var noticeSms: Boolean = true,
    //是否接受信用分等级低于B级的交易
    var openCreditScore: Boolean?= null,
    //其它费用，0-等额，1-不等额
    var otherCharges: String? = "0",
    //盘头对应的产品列表
    var products: ArrayList<ProductsBean>? = ArrayList(),
    //交货属性，0-保税，1-非保税
    var prop: Int = 0,
    //付费属性 0 线上付 1 线下付 2 收款后发货
    var propPayType: Int = 0,
    var province: Int?= null,
    //发布方式
    var publishWay: Int = 0,
    //提货仓库或费用支持
    var receive: String? = null,
    //买家确认收货后网上支付，是否开启
    var receiveBuyerSms: Boolean?= null,
    //平台电话，是否开启
    var receiveOnlineCall: Boolean?= null,
    //是否红盘
    var redFire: Boolean = false,
    //卖家补充
    var remark: String? = null,
    //盘头标题
    var title: String? = "",
    //买卖类型，0-卖，1-买
    var tradeType: Int = 0,
    //交易标签，多个标签用英文“,”分隔
    var tradeWays: String? = null,
    //修改盘头时  盘头编号
    var orderId: Long = 0,
    //取消交易 传参
    var cancelOrderId : String?= null
) : Serializable {
    /**
     * One entry in the products list. All fields are optional except minQuantity and
     * surplusQuantity, which default to 0.
     */
    data class ProductsBean(
        //品类Code
        var category: String? = null,
        //品名分类名称
        var categoryName: String? = null,
        //产品外观
        var exterior: String? = null,
        //产品外观名称
        var exteriorName: String? = null,
        //最小交易数量
        var minQuantity: Long = 0,
        //产品价格
        var price: Double? = null,
        //产品型号
        var productCode: String? = null,
        //产品描述图
        var productImages: String? = null,
        //品名 如：小苏打
        var productName: String? = null,
        //数量
        var quantity: Long? = null,
        //计量单位 1-吨， 2-千克，3-箱，12-升，4-个
        var units: String? = "",
        var unitName: String? = null,
        var viewPins: List<String>? = null,
        var surplusQuantity: Long= 0
    ) : Serializable {
        /**
         * Checks, by null tests alone, whether the required product fields are set. It does not
         * check quantity, productCode, productImages or viewPins.
         */
        fun isAllInfoAdded(): Boolean {
            // Since units defaults to an empty string rather than null, it passes untouched. For
            // example, setting only category, categoryName, exterior, price and productName
            // returns true.
            return category != null && categoryName != null
                    && exterior != null
                    && price != null
                    && productName != null
                    && units != null
        }
    }
}
