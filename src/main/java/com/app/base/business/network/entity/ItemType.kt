package com.app.base.business.network.entity

/**
 * 设置项类型：仅展示、跳转、开关
 */
enum class ItemType {
    TYPE_ONLY_SHOW,
    TYPE_INTENT,
    TYPE_SWITCH
}
