/*
 * Results of sending a code and verifying the old phone, ending in a token.
 */
package com.rensalia.hudongwang.module.person.iview

interface IVerifyOldPhoneView {
    fun onSendCodeSuccess()
    fun onSendCodeFailed()
    fun onVerifyOldPhoneSuccess(token:String)
}
