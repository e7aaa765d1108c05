package com.rensalia.hudongwang.api.bean

/**
 * @description : 消费记录
 */
data class CostRecordBean(
    val actualPayment: String,//实付金额
    val createTime: String, //消费时间
    val endTime: String, //过期时间
    val id: String,
    val levelName: String, // 等级名称
    val orderId: String, // 订单编号
    val paymentTime: String, //支付时间
    val paymentType: Int,  //充值类型
    val startTime: String // 等级开始时间


)
