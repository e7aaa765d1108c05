/*
 * Callbacks a screen implements to get a page of available items, a total amount string, or an
 * error signal.
 */
package com.rensalia.hudongwang.module.invoices.iview

import com.rensalia.hudongwang.api.bean.AvailableBean
import com.rensalia.hudongwang.api.bean.CommonListRes

interface IAvailableListView {

    fun fetchAvaiables(res: CommonListRes<AvailableBean>?)
    fun loadAmount(totalAmount:String)
    fun onError()
}
