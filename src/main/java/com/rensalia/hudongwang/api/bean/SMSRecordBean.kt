/*
 * One message record with its recipient; state is the only Int field.
 */
package com.rensalia.hudongwang.api.bean

data class SMSRecordBean(
    val content: String,
    val id: String,
    val receiveUser: String,
    val receiveUserHeadImg: String,
    val sendTime: String,
    val state: Int
)
