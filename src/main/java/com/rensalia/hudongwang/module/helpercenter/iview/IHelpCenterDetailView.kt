/*
 * Receives either a loaded help-center detail or a failure signal.
 */
package com.rensalia.hudongwang.module.helpercenter.iview

import com.rensalia.hudongwang.api.bean.HelpCenterDetailBean

interface IHelpCenterDetailView {
    fun loadHelpCenter(data: HelpCenterDetailBean)

    fun onError()
}
