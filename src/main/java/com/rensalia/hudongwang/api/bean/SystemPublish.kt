/*
 * Published entry whose title alone is reassignable; id and publishTime strings stay fixed.
 */
package com.rensalia.hudongwang.api.bean

data class SystemPublish(
    val id: String,
    val publishTime: String,
    var title: String,
)
