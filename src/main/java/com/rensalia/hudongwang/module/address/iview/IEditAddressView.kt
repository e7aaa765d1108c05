/*
 * Callbacks for the edit-address screen: code sending, saving, deleting by id, and the province
 * list.
 */
package com.rensalia.hudongwang.module.address.iview

import com.lljjcoder.bean.ProvinceBean

import java.util.ArrayList

interface IEditAddressView {
    fun onSendCodeSuccess()

    fun onSendCodeFailed()

    fun editAddressSuccess()

    fun loadAddressList(result: ArrayList<ProvinceBean>)

    fun deleteAddressSuccess(addressId: String)
}
