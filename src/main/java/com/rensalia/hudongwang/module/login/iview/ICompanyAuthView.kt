/*
 * Callbacks reporting an image upload's URL and slot index, or its failure, and the outcome of
 * submitting.
 */
package com.rensalia.hudongwang.module.login.iview

interface ICompanyAuthView {
    /**
     * 上传图片成功
     */
    fun uploadSuccess(imageUrl: String, index: Int)

    /**
     * 上传图片失败
     */
    fun uploadFailed()

    /**
     * 提交用户认证信息成功
     */
    fun onSubmitSuccess()

    /**
     * 提交用户认证信息失败
     */
    fun onSubmitError()
}
