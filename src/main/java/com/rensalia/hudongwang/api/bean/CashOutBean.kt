package com.rensalia.hudongwang.api.bean

import java.io.Serializable

/**
 * 提现
 */
data class CashOutBean(
        val accountType: Int,  //账户类型
        val id: String,  //主键
        val name: String,  //账户名字
        val number: String  //账号
):Serializable
