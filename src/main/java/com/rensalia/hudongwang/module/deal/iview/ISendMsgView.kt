/*
 * Callbacks reporting whether sending a message succeeded or failed.
 */
package com.rensalia.hudongwang.module.deal.iview

interface ISendMsgView {
    fun sendMsgSuccess()
    fun sendMsgFailed()
}
