/*
 * Mutable data holder for company name and code, identity details and image URLs; every field is
 * nullable and defaults to null.
 */
package com.rensalia.hudongwang.api.bean

data class SubmitCompanyAuthReq(
    var companyName: String? = null,
    var companyPositiveImageUrl: String? = null,
    var companyUniqueCode: String? = null,
    var handImageUrl: String? = null,
    var idCardPositiveImageUrl: String? = null,
    var idNumber: String? = null,
    var idType: String? = null,
    var trueName: String? = null
)
