/*
 * Holds one banner entry with all fields mutable, and its companion builds a placeholder entry
 * without any arguments.
 */
package com.rensalia.hudongwang.api.bean

/**
 * banner item
 */
data class BannerItemBean(
    var detail: String, var id: String, var imgUrl: String, var link: String, var packageId: String, var position: Int, var updateTime: String
) {

    companion object {

        /**
         * 创建一个占位的Banner
         */
        fun createPlaceHolder(): BannerItemBean {
            // Each field is empty or zero except imgUrl, which points at a fixed placeholder
            // image, and position 0.
            return BannerItemBean(
                "", "", "http://upload.example/placeholder.png", "", "", 0, ""
            )
        }

    }

}
