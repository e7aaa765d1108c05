/*
 * Receives a possibly null page of help-center summaries, or a failure signal.
 */
package com.rensalia.hudongwang.module.helpercenter.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.HelpCenterSummary

interface IHelpCenterView {
    fun loadHelpCenters(data: CommonListRes<HelpCenterSummary>?)

    fun onError()
}
