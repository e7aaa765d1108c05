/*
 * Callbacks delivering an amount as text and signalling that submitTuiguang succeeded.
 */
package com.rensalia.hudongwang.module.deal.iview

interface ITuiguangView {
    fun loadAmount(amount: String)
    fun submitTuiguangSuccess()
}
