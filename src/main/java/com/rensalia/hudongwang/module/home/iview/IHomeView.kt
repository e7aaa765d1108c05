/*
 * Declares callbacks that hand an implementer banners, a trade list, news summaries, page info and
 * one trade dynamics entry, plus an error signal that carries no details.
 */
package com.rensalia.hudongwang.module.home.iview

import com.rensalia.hudongwang.api.bean.BannerItemBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.HomePageInfoBean
import com.rensalia.hudongwang.api.bean.LatestTradeSummaryBean
import com.rensalia.hudongwang.api.bean.NewSummary

interface IHomeView {
    /**
     * Both the list and each of its items may be null, so an implementation has to check both.
     */
    fun onLoadBanners(bean: List<BannerItemBean?>?)

    fun onError()

    fun onTradeListBean(bean: CommonListRes<LatestTradeSummaryBean>)

    fun onLoadNews(bean: List<NewSummary?>)

    fun onLoadHomeInfo(homePageInfoBean: HomePageInfoBean)


    fun onLoadDynamic(homePageInfoBean: HomePageInfoBean.TradeDynamicsBean)

}
