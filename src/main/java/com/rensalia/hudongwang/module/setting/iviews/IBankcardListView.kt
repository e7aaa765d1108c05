/*
 * Callback through which a list of bank card beans is delivered to a view.
 */
package com.rensalia.hudongwang.module.setting.iviews

import com.rensalia.hudongwang.api.bean.BankCardBean

import java.util.ArrayList

interface IBankcardListView {

    fun onBankList(banklist:ArrayList<BankCardBean>)

}
