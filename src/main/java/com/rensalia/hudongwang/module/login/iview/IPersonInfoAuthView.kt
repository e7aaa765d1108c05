/*
 * Callbacks reporting an uploaded image's URL and slot index, or failure.
 */
package com.rensalia.hudongwang.module.login.iview

interface IPersonInfoAuthView {
    /**
     * 上传图片成功
     */
    fun uploadSuccess(imageUrl: String, index: Int)

    /**
     * 上传图片失败
     */
    fun uploadFailed()
}
