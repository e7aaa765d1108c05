/*
 * Callback that reports a password change result, with an error message on failure.
 */
package com.rensalia.hudongwang.module.setting.iviews

/* 修改密码 */
interface IChangePasswdView {

    fun onSuccessChange()

    fun onFailed(errorMsg:String)

}
