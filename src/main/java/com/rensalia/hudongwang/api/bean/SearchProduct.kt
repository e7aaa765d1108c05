/*
 * One product search result with its category and unit fields, all held as strings.
 */
package com.rensalia.hudongwang.api.bean

data class SearchProduct(
    val categoryId: String,
    val id: String,
    val pcode: String,
    val pname: String,
    val unitsId: String,
    val unitsName: String
)
