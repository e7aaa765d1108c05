package com.rensalia.hudongwang.controller.eventbus

/**
 * Posted when a page of the trade market tab is selected again; index is the zero-based page
 * position. The list of that page resets its filter and reloads.
 */
class EventJiaoYiTab(var index: Int = 0)
