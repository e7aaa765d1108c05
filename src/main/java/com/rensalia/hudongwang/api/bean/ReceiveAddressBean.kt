/*
 * Carries one receiving address, pairing numeric province, city and county codes with their
 * display names.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

/**
 * Serializable lets it pass through Java serialization; isAddrSel is the only var, so its
 * selection flag can change after construction.
 */
data class ReceiveAddressBean(
    val address: String,
    val addressDetails: String,
    val city: Int,
    val cityName: String,
    val county: Int,
    val countyName: String,
    val defaultAddress: Boolean,
    val hide: Boolean,
    val id: String,
    val phone: String,
    val province: Int,
    val provinceName: String,
    val state: Int,
    val trueName: String,
    val userId: String,
    var isAddrSel:Boolean): Serializable
