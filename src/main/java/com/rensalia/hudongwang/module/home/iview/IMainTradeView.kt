/*
 * Callbacks that deliver a mutable list of categories, or an error without details.
 */
package com.rensalia.hudongwang.module.home.iview

import com.rensalia.hudongwang.api.bean.CategoryBean

interface IMainTradeView {
    fun onLoadCategory(bean: MutableList<CategoryBean>)

    fun onError()
}
