/*
 * Callbacks a screen implements to get a nullable page of invoices or an error signal.
 */
package com.rensalia.hudongwang.module.invoices.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.InvoiceBean

interface IinvoiceView {

    fun loadComplaintList(item: CommonListRes<InvoiceBean>?)
    fun onError()
}
