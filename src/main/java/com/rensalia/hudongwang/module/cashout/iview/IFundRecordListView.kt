/*
 * Callbacks that deliver a nullable list result of fund summaries or a mutable list of category
 * settings, or signal a load error with no details.
 */
package com.rensalia.hudongwang.module.cashout.iview

import com.rensalia.hudongwang.api.bean.BaseSettingBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.FundSummary

interface IFundRecordListView {
    fun getCashRecordList(res: CommonListRes<FundSummary>?)

    fun onLoadError()

    fun loadCategory(list: MutableList<BaseSettingBean>)
}
