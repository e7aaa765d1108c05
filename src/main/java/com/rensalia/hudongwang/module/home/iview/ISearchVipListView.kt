/*
 * Callbacks that deliver a CommonListRes of VipInfoBean results that may be null, or an error.
 */
package com.rensalia.hudongwang.module.home.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.VipInfoBean

interface ISearchVipListView {
    fun onError()

    fun loadData(bean: CommonListRes<VipInfoBean>?)
}
