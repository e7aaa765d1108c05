/*
 * Receives the complete receive-address list once it has been fetched.
 */
package com.rensalia.hudongwang.module.address.iview

import com.rensalia.hudongwang.api.bean.ReceiveAddressBean

import java.util.ArrayList

interface IAddressView {

    fun fetchAllAddress(data: ArrayList<ReceiveAddressBean>)
}
