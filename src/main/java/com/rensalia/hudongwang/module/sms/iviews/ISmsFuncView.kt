/*
 * Success and failure callbacks for resending an SMS and for a delete.
 */
package com.rensalia.hudongwang.module.sms.iviews

interface ISmsFuncView {
    fun againSendSmsFailed()

    fun deleteSuccess()

    fun deleteFailed()

    fun againSendSmsSuccess()


}
