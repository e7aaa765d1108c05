package com.rensalia.hudongwang.api.bean

/**
 * 比价圈商品汇总
 *
 * Parsed from the parityCircle/merchandise reply, but no screen reads any of its fields yet, so
 * it declares none; Gson skips every key of the reply.
 */
class PriceBeanSummary
