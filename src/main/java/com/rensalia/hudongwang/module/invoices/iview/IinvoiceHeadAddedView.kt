/*
 * Callbacks a screen implements to learn whether adding an invoice header succeeded and to get a
 * bank card setting list.
 */
package com.rensalia.hudongwang.module.invoices.iview

import com.rensalia.hudongwang.api.bean.BankcardSettingBean
import java.util.ArrayList

interface IinvoiceHeadAddedView {
    fun submitSuccess()
    fun submitFailed()
    fun bankcardSetting(list: ArrayList<BankcardSettingBean>)
}
