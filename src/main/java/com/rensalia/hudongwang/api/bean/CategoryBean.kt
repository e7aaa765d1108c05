/*
 * Category tree node whose child list nests further CategoryBean nodes recursively.
 */
package com.rensalia.hudongwang.api.bean

data class CategoryBean(
    val code: String,
    val createTime: String,
    val id: String,
    val name: String,
    val pid: String,
    val categoryName: String,
    val child:List<CategoryBean>,
)
