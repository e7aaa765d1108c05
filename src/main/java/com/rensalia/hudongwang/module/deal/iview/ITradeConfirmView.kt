/*
 * Callbacks giving a SubmitOrderBean, a failure message, a submitted order id, or an error.
 */
package com.rensalia.hudongwang.module.deal.iview

import com.rensalia.hudongwang.api.bean.SubmitOrderBean

interface ITradeConfirmView {
    fun onSuccess(bean: SubmitOrderBean)
    fun onFail(msg: String)
    fun onSubmitSuc(orderId: String)
    fun onError()
}
