package com.rensalia.hudongwang.api.bean

/**
 * 充值金币支付成功 返回值
 */
class ChargeResultRes(
    var orderId:String,
    var data:String ,
    var type:Int
)
