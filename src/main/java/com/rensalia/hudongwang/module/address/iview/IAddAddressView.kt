/*
 * Callbacks for the add-address screen: code sending, saving, and the province list.
 */
package com.rensalia.hudongwang.module.address.iview

import com.lljjcoder.bean.ProvinceBean

import java.util.ArrayList

interface IAddAddressView {

    fun onSendCodeSuccess()

    fun onSendCodeFailed()

    fun addAddressSuccess()

    fun loadAddressList(result: ArrayList<ProvinceBean>)

}
