/*
 * Callbacks delivering one page of gold coin records, possibly null, or a load failure.
 */
package com.rensalia.hudongwang.module.goldcoin.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.GoldcoinBean

interface IGoldCoinListView {
    fun fetchGoldcoin(item: CommonListRes<GoldcoinBean>?)
    fun onError()
}
