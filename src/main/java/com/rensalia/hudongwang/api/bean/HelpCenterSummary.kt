/*
 * Serializable help-center list item holding only id, question and creation time.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

data class HelpCenterSummary(
    var createTime: String,
    var id: String,
    var question: String
) : Serializable
