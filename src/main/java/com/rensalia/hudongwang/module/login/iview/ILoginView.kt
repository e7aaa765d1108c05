/*
 * Login callbacks for success, signature fetch, and the WeChat or Alipay URLs and unregistered
 * cases.
 */
package com.rensalia.hudongwang.module.login.iview

/**
 * 登录回调接口类
 */
interface ILoginView {
    fun onLoginSuccess()

    fun fetchSigSuccess()

    /**
     * code is nullable, so implementers must handle its absence.
     */
    fun showThirdRegisterActivity(isWechat: Boolean, code: String?)

    fun loadWechatUrl(loginUrl: String)

    fun loadAlipayUrl(loginUrl: String)

    fun wechatNoRegister()

    fun alipayNoRegister()
}
