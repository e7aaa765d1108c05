/*
 * Callback through which a view receives a loaded AuthenticationBean.
 */
package com.rensalia.hudongwang.module.login.iview

import com.rensalia.hudongwang.api.bean.AuthenticationBean

interface IAuthenticationView {
    fun onLoadAuthBean(authenticationBean: AuthenticationBean)
}
