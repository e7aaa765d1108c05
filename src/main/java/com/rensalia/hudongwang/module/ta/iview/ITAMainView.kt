/*
 * View callbacks for a user page: user info that may be null, a general error, submit success, and
 * success or failure pairs for delete and collect.
 */
package com.rensalia.hudongwang.module.ta.iview

import com.rensalia.hudongwang.api.bean.TAMainBean

interface ITAMainView {
    fun onUserInfo(taMainBean: TAMainBean?)
    fun onError()
    fun onSubmitSuccess()
    fun delSuccess()
    fun delFail()
    fun collectUserSuccess()
    fun collectUserFailed()
}
