/*
 * View callbacks that deliver a possibly null list of deal beans through onTransactions, or an
 * error.
 */
package com.rensalia.hudongwang.module.ta.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.PurchaseDealBean

interface IPurchaseTransactionView {
    fun onTransactions(res: CommonListRes<PurchaseDealBean>?)
    fun onError()
}
