/*
 * Callbacks reporting success with an optional message, or an error.
 */
package com.rensalia.hudongwang.module.deal.iview

interface ISubscriptionNotifyView {
    fun onSuccess(msg: String?)
    fun onError()
}
