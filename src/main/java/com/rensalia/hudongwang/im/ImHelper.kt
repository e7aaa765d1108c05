/*
 * Logs the current user into Tencent IM through TUIKit, using the user id and signature stored in
 * LocalConfig under "imUserId" and "imSig", each falling back to an empty string.
 */
package com.rensalia.hudongwang.im

import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

object ImHelper {
    /**
     * 登录腾讯IM
     */
    fun loginIm() {
        val userSig = LocalConfig.getString("imSig", "")
        TUIKit.login(
            LocalConfig.getString("imUserId", ""),
            userSig,
            object :
                IUIKitCallBack {
                override fun onError(module: String, code: Int, desc: String) {

                }

                override fun onSuccess(data: Any?) {

                }

            })
    }
}
