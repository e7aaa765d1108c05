/*
 * Callbacks that deliver a detail bean that may be null, or an error without details.
 */
package com.rensalia.hudongwang.module.home.iview

import com.rensalia.hudongwang.api.bean.InformationDetailBean

interface INewsDetailView {
    fun onLoadComments(bean: InformationDetailBean?)

    fun onError()
}
