/*
 * Data class whose fields are fixed except isChecked, which defaults to false and can be
 * reassigned.
 */
package com.rensalia.hudongwang.api.bean

/**
 * isChecked is a constructor property, so changing it also changes equals and hashCode results.
 */
data class AvailableBean(val amount: String,
                    val buyTime: String,
                    val id: String,
                    var isChecked: Boolean = false,
                    val orderId: String,
                    val type: Int)
