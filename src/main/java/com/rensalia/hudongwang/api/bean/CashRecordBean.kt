package com.rensalia.hudongwang.api.bean

/**
 * 现金记录
 */
data class CashRecordBean(
        val actualAmount: String,//	实际到账钱数
        val amount: String,//	申请金额
        val createTime: String,//		创建时间
        val handleTime: String, //	处理时间
        val id: String,//	主键
        val poundage: String,// 	手续费
        val state: Int		// 状态
)
