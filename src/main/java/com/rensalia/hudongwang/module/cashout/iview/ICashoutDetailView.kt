package com.rensalia.hudongwang.module.cashout.iview

import com.rensalia.hudongwang.api.bean.CashoutDetailBean

/**
 *
 * 提现详情
 */
interface ICashoutDetailView {
    /**
     * 加载详情
     */
    fun loadCashoutDetail(bean: CashoutDetailBean?)

    /**
     * 加载失败
     */
    fun onLoadError()
}
