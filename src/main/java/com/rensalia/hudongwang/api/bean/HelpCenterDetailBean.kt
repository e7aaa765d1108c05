/*
 * Carries one help-center answer with its question, view count and neighbouring entries; haveLast
 * and haveNext flag the neighbours, while LastBean and NextBean keep only id, question and
 * creation time.
 */
package com.rensalia.hudongwang.api.bean

data class HelpCenterDetailBean(
    val answer: String,
    val createTime: String,
    val haveLast: Boolean,
    val haveNext: Boolean,
    val id: String,
    val last: LastBean,
    val next: NextBean,
    val question: String,
    val views: Int
) {
    data class LastBean(
        val createTime: String,
        val id: String,
        val question: String
    )

    data class NextBean(
        val createTime: String,
        val id: String,
        val question: String
    )
}
