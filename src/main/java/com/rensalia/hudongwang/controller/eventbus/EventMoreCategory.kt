package com.rensalia.hudongwang.controller.eventbus

import com.rensalia.hudongwang.api.bean.OrderFliterBean

/**
 * Carries a filter chosen in a category or filter dialog to the trade list whose zero-based page
 * index matches. A null fliterBean is ignored by the receivers.
 */
class EventMoreCategory {
    var index: Int = 0
    var fliterBean: OrderFliterBean? = null
}
