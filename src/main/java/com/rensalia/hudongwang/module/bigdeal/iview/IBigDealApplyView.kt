/*
 * Callback contract for a view that receives categories, submit success and errors.
 */
package com.rensalia.hudongwang.module.bigdeal.iview

import com.rensalia.hudongwang.api.bean.CategoryBean

interface IBigDealApplyView {
    fun onLoadCategory(items: ArrayList<CategoryBean>?)
    fun onError()
    fun onSuccessSubmit()
}
