/*
 * Reports the name change outcome; failure carries a message to show.
 */
package com.rensalia.hudongwang.module.person.iview

interface IModifyUserNameView {
    fun onSuccess()
    fun onFailed(errorMsg: String)
}
