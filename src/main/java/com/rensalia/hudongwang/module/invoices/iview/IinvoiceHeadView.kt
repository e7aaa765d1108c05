/*
 * Callbacks a screen implements to get a nullable list of invoice headers or an error signal.
 */
package com.rensalia.hudongwang.module.invoices.iview

import com.rensalia.hudongwang.api.bean.InvoiceBean
import java.util.ArrayList

interface IinvoiceHeadView {

    fun loadInvoiceHeads(item: ArrayList<InvoiceBean.HeaderInfoBean>?)
    fun onError()
}
