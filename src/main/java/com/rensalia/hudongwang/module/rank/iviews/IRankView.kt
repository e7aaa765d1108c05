/*
 * Callback contract for delivering a mutable CategoryBean list or an error signal.
 */
package com.rensalia.hudongwang.module.rank.iviews

import com.rensalia.hudongwang.api.bean.CategoryBean

interface IRankView {


    fun onLoadCategory(bean: MutableList<CategoryBean>);

    fun onError();

}
