/*
 * A single callback that delivers a non-null list of banners whose items may be null.
 */
package com.rensalia.hudongwang.module.home.iview

import com.rensalia.hudongwang.api.bean.BannerItemBean

interface ITradePageView {
    fun onLoadBanners(bean: List<BannerItemBean?>)
}
