/*
 * Callbacks reporting uploaded UploadImageBean items and a successful complaint submission.
 */
package com.rensalia.hudongwang.module.deal.iview

import com.rensalia.hudongwang.api.bean.UploadImageBean

interface IComplDetailView {
    fun uploadSuccess(imageUrl: List<UploadImageBean>)
    fun submitComplaintSuccess()
}
