/*
 * Plain mutable pair of user id and signature, compared by reference.
 */
package com.rensalia.hudongwang.api.bean

class ImUserBean(
    var userId: String,
    var userSig: String
)
