/*
 * Results of sending a code and verifying a phone number.
 */
package com.rensalia.hudongwang.module.person.iview

interface IVerifyPhoneView {
    fun onSendCodeSuccess()
    fun onSendCodeFailed()
    fun verifyPhoneSuccess()
}
