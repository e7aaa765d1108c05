/*
 * Callbacks a presenter uses to deliver a fetched detail bean or to signal a failure.
 */
package com.rensalia.hudongwang.module.rightnow.iview

import com.rensalia.hudongwang.api.bean.CurrentTimeDetailBean

interface IRightNowView{
    fun loadData(bean: CurrentTimeDetailBean)
    fun onError()
}
