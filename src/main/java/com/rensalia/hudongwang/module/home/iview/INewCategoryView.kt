/*
 * Callbacks that deliver an ArrayList of categories whose items may be null, or an error.
 */
package com.rensalia.hudongwang.module.home.iview

import com.rensalia.hudongwang.api.bean.NewCategoryBean

interface INewCategoryView {
    fun onLoadNewCategory(newCategoryBean: ArrayList<NewCategoryBean?>)

    fun onError()
}
