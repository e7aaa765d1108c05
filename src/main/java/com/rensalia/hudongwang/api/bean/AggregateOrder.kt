/*
 * Models one trade order as nested Kotlin data classes. AggregateOrder holds the order's terms,
 * counts and flags, and nests the publisher and trader profiles, the newest comment, the latest
 * likes and the product lines. Every class here implements java.io.Serializable, so a whole order,
 * nested beans included, can go through Java serialization at once. Most amounts and counts are
 * Strings and must be parsed before arithmetic or numeric comparison. Only goodsId and three
 * product quantity fields are var; changing any other field needs copy.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

/**
 * 订单方面
 */

data class AggregateOrder (
        val agentId: String,//城市合伙人id
        val amount : String,//货款金额
        val anonymous : Boolean,//是否匿名保护
        val cancelTime: String,
        val categoryNumbers:String,//分类对应的数量
        val city : String,//市名
        val complaint : Boolean,//是否投诉
        val complaitAmount : String,//投诉数量
        val deliveryMethods : String,//配送方式
        val expiryDate : String,//失效时间
        val ipAddress : String,//发布者IP
        val latestComments : LatestCommentsBean?,//最新评论
        val latestLikes : List<LatestLikesBean>,//最新点赞
        val likesAmount : String,//点赞数量
        val likesThreeTimes : Boolean,//是否超出最大点赞次数
        val noticeSms : Boolean,//是否通知卖家买家
        val openCreditScore : Boolean,
        val orderId : String,//订单id
        var goodsId:String,//商品id
        val otherCharges : String,//其他费用
        val productList : List<ProductListBean>,//商品详情
        val propCfgId : String,//防撤单卡id
        val propExpiryDate : String,//到期时间
        val province : String,//省名
        val publishAnonymous : Boolean,//是否匿名发布
        val publishTime : String,//发布时间
        val publishWay : String,//发布方式
        val publisher : PublisherBean?,//发布者
        val receiveBuyerSms : Boolean,//是否接收买家消息
        val receiveOnlineCall : Boolean,//是否接收网络电话
        val receivingId : String,//承接id
        val receivingInfo : String,//承接信息
        val remark : String,//备注
        val shareAmount : String,//分享次数
        val state : String,//订单状态
        val title : String,//标题
        val tradeAnonymous : Boolean,//是否匿名交易
        val tradeTime : String,//交易时间
        val tradeType : Int,//2:现货卖出，3：现货买入 4:意向卖出 5：意向买入
        val tradeWays : String,//送货方式，1:上门自取,2:货到付款,3:协议发货,4:次日到付
        val trader : PublisherBean?,//承接者
        val views: String,//浏览次数
        val whetherToReport: Boolean//是否已经被举报过

    ):Serializable{
    // Profile type used for both publisher and trader. Both slots are nullable in the order, so
    // code reading either must handle a missing person. Inside it, userLevel, userName and userId
    // may be null, while address, bank info and credit score are required at construction.
    data class PublisherBean (
            val agent : String,//城市合伙人id
            val authType : Int,//认证类型,1:供应商资质,2:实体经营,3:个人 5:拒审
            val collect : Boolean,//是否收藏
            val dealAmount : String,//交易额
            val dealTimes : String,//交易次数
            val headImg : String,//全部路径
            val id : String,//用户ID
            val isAuth : Boolean,//是否认证，true : 是，false : 否
            val isWarned : Boolean,//是否预警
            val levelId : String,//等级
            val personalScore : String,
            val phone : String,//手机
            val praiseRate : String,//好评
            val userAddress : UserAddressBean,//地址
            val userBankInfo : UserBankInfoBean,//银行卡
            val userCreditScore : UserCreditScoreBean,//信誉
            val userLevel : UserLevelBean?,
            val userName : String?,//真实名
            val userId : String?//关联外键
    ):Serializable{
        /**
         * Address split into province, city and county names plus a free-text line. No field is
         * nullable.
         */
        data class UserAddressBean (
                val address : String,
                val cityName : String,
                val countyName : String,
                val provinceName : String
        ):Serializable

        /**
         * Bank card details, all held as text. cardNo is a String, so any leading zeros stay as
         * given.
         */
        data class UserBankInfoBean (
                val bankName : String,
                val cardNo : String,
                val openBank : String
        ):Serializable

        /**
         * Credit standing with the bounds of the current band (thisLevelMin to thisLevelMax) and
         * of the next one. All bounds are Strings, so they must be parsed before comparing: as
         * text, "90" sorts after "100".
         */
        data class UserCreditScoreBean (
                val creditLevel : String,//积分等级
                val creditNumber : String,//信誉分数
                val creditScore : String,//分值
                val differenceNext :String,
                val icon : String,
                val nextCreditLevel : String,
                val nextIcon : String,
                val nextLevelMax : String,
                val nextLevelMin : String,
                val thisLevelMax : String,
                val thisLevelMin : String
        ):Serializable
        /**
         * Level identity with a full icon and a mini icon. PublisherBean's userLevel may be null,
         * so a user can have no level.
         */
        data class UserLevelBean (
                val icon : String,
                val id : String,
                val levelName : String,
                val miniIcon : String
        ):Serializable

    }
    // The order holds at most one such comment, the newest, and null when there is none.
    data class LatestCommentsBean (
            val content : String,
            val headImg : String,
            val levelIcon : String,
            val levelMiniIcon : String,
            val messageId : String,
            val tradeMessage : Boolean,
            val userId : String,
            val userName : String
    ):Serializable

    // One entry of the latest-likes list. That list is non-null, so an order with no likes carries
    // an empty list.
    data class LatestLikesBean (
            val headImg : String,
            val userId : String,
            val userLevelIcon : String,
            val userLevelMiniIcon : String,
            val userLevelName : String,
            val userName : String
    ):Serializable
     // One product line of the order. quantity and surplusQuantity are var and default to null, so
     // they can be left out at construction and filled in later. minQuantity is also var but has
     // no default, so it must be passed, even as null. images is List<Any>: elements must be cast
     // before use, and Java serialization fails at runtime on any element that is not
     // Serializable.
     data class ProductListBean (
            val baseOrderId : String,
            val categoryId : String,
            val categoryName : String,//分类
            val confirmQuantity : String,//数量
            val exteriorId : Int,
            val exteriorName : String,
            val id : String,
            val images : List<Any>,
            val isCollect : Boolean,//是否收藏
            var minQuantity : String?,
            val price : String,
            val productCode : String,
            val productName : String,
            var quantity : String?=null,//数量
            var surplusQuantity : String?= null,//剩余数量
            val title : String,
            val unitsId : String,
            val unitsName : String,
            val userUploadImages : List<String>//图片
    ):Serializable

}
