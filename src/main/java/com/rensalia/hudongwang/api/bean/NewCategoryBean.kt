/*
 * Holds a category's id, name and creation time, all as strings.
 */
package com.rensalia.hudongwang.api.bean

data class NewCategoryBean(
    val createTime: String, // 创建时间
    val id: String,
    val typeName: String, // 类别名称
)
