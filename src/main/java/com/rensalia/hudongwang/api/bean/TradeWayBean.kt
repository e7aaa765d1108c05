/*
 * A name and value pair, marked Serializable so it can travel in serialized form.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

data class TradeWayBean(
    val name: String,
    val value: String
):Serializable
