/*
 * Callbacks for each outcome of the code-based login flow: sending and checking the code, login or
 * registration, password setup, repeat registration, third-party login and final success. None of
 * them take arguments.
 */
package com.rensalia.hudongwang.module.login.iview

interface ILoginActivity {
    /**
     * 验证码发送成功
     */
    fun onCodeSendSuccess()

    /**
     * 验证码发送失败
     */
    fun onCodeSendFailed()

    /**
     * 验证码校验成功
     */
    fun onCheckCodeSuccess()

    /**
     * 验证码登录/注册成功
     */
    fun onLoginRegisterSuccess()

    /**
     * 前往设置密码
     */
    fun onGoSetPwd()

    /**
     * 重复注册
     */
    fun onRepeatRegister()

    /**
     * 三方登录
     */
    fun onThirdLogin()

    /**
     * 重复注册三方平台
     */
    fun onRepeatRegisterThird()

    /**
     * 登录成功
     */
    fun onLoginSuccess()
}
