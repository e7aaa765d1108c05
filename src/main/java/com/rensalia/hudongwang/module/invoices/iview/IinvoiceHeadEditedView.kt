/*
 * Callbacks for editing an invoice header: the submit result, a successful delete, and a bank card
 * setting list to show.
 */
package com.rensalia.hudongwang.module.invoices.iview

import com.rensalia.hudongwang.api.bean.BankcardSettingBean
import java.util.ArrayList

interface IinvoiceHeadEditedView {
    fun submitSuccess()
    fun submitFailed()
    fun deleteInvoiceHeadSuccess()
    fun bankcardSetting(list: ArrayList<BankcardSettingBean>)
}
