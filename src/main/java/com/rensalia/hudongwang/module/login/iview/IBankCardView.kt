/*
 * Callback that hands an implementing view a list of BankcardSettingBean items.
 */
package com.rensalia.hudongwang.module.login.iview

import com.rensalia.hudongwang.api.bean.BankcardSettingBean

import java.util.ArrayList

interface IBankCardView {
    fun bankcardSetting(bankcardSetting: ArrayList<BankcardSettingBean>)
}
