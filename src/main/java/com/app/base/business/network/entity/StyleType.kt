package com.app.base.business.network.entity

/**
 * 设置项在分组中的位置样式
 */
enum class StyleType {
    TYPE_TOP,
    TYPE_CENTER,
    TYPE_DOWN,
    TYPE_DEFAULT
}
