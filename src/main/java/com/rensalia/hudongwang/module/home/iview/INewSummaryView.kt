/*
 * Callbacks that deliver news summaries in a non-null CommonListRes, or an error without details.
 */
package com.rensalia.hudongwang.module.home.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.NewSummary

interface INewSummaryView {
    fun onLoadNewDetail(newCategoryBean: CommonListRes<NewSummary>)

    fun onError()
}
