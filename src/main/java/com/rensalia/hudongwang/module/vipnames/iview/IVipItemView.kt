/*
 * Callback contract for a view that shows VIP item lists and reports submit success or errors.
 */
package com.rensalia.hudongwang.module.vipnames.iview

import com.rensalia.hudongwang.api.bean.VipItemBean

import java.util.ArrayList

interface IVipItemView {
    fun loadData(bean: ArrayList<VipItemBean>?)
    fun onSubmitSuccess()
    fun onError()
}
