/*
 * Adapts a banner image URL to SimpleBannerInfo by returning imgUrl as the banner URL.
 */
package com.rensalia.hudongwang.api.bean

import com.rensalia.hudongwang.controller.view.banner.entity.SimpleBannerInfo

/**
 * banner
 */
class BannerInfo : SimpleBannerInfo() {
    /**
     * Stays null until set.
     */
    var imgUrl: String? = null
    override fun getXBannerUrl(): String? {
        return imgUrl
    }
}
