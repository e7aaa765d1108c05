/*
 * Immutable value holding one notice's title, text, type, publish time and view count.
 */
package com.rensalia.hudongwang.api.bean

data class PublicDetaiBean(val id: String, val last: LastBean?, val next: LastBean?,
                           val noticeText: String, val publishTime: String,
                           val title: String, val typeName: String, val views: Int) {

    /**
     * Short summary reused for last and next, both nullable.
     */
    data class LastBean(
            val id: String, val publishTime: String, val title: String)
}
