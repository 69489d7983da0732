package com.app.base.business.network.entity.moment

/**
 * 字典数据（声音标签、礼物分类等）
 */
data class DictDataEntity(
    var dictValue: String? = null,
    var dictCode: String? = null,
    var id: String? = null,
    var dictSort: String? = null
)
