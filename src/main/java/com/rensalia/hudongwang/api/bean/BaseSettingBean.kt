package com.rensalia.hudongwang.api.bean

/**
 * 基础设置
 */
data class BaseSettingBean(
    /**
     * 配置名字
     */
    var name: String?,

    /**
     * 配置值
     */
    var value: String,

    /**
     * 是否已经选中
     */
    var isChecked: Boolean = false

)
