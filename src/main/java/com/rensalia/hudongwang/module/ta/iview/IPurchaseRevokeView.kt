/*
 * View callbacks where a possibly null list of revoke beans arrives through onLoadComment and
 * failures arrive through onError.
 */
package com.rensalia.hudongwang.module.ta.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.PurchaseRevokeBean

interface IPurchaseRevokeView {
    fun onLoadComment(res: CommonListRes<PurchaseRevokeBean>?)
    fun onError()
}
