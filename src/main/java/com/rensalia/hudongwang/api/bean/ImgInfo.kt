/*
 * Pairs an image string with two mutable flags, isAdd and isDel.
 */
package com.rensalia.hudongwang.api.bean

data class ImgInfo(
    val img: String,
    var isAdd: Boolean,
    var isDel: Boolean
)
