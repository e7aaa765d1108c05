/*
 * Single callback through which a view receives a loaded, non-null recommend page.
 */
package com.rensalia.hudongwang.module.recommend.iview

import com.rensalia.hudongwang.api.bean.RecommendPageBean

interface IRecommendPageView {

    fun loadRecommendPage(data: RecommendPageBean)
}
