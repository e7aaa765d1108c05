/*
 * Describes a bank option that can be shown as a popup window item, using its bank name as the
 * item's value.
 */
package com.rensalia.hudongwang.api.bean

import com.rensalia.hudongwang.module.cashout.popupwindow.IPopupWindowItem
import java.io.Serializable

data class BankcardSettingBean(
    val bankName: String,
    val bankCode: String,
    val icon: String?,
    val id: String
) : Serializable, IPopupWindowItem {
    /**
     * bankName is non-null here, so the popup item value is never null.
     */
    override fun getValue(): String {
        return this.bankName
    }
}
