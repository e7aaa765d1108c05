/*
 * Callbacks a view implements to receive a loaded list of recommended people, possibly null, or a
 * load error.
 */
package com.rensalia.hudongwang.module.recommend.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.RecommendPeopleBean

interface IRecommendListView {

    fun onLoadBlackListBean(bean: CommonListRes<RecommendPeopleBean>?)

    fun onLoadListError()
}
