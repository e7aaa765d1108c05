/*
 * Callbacks a presenter uses to report code sending and phone change results.
 */
package com.rensalia.hudongwang.module.person.iview

interface IChangePhoneView {
    fun onSendCodeSuccess()
    fun onSendCodeFailed()
    fun onChangePhoneSuccess()
}
