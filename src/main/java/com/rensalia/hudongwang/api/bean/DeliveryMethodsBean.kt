package com.rensalia.hudongwang.api.bean

//交收方式
data class DeliveryMethodsBean(val name: String, val value: String)
