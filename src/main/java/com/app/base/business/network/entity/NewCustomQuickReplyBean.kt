package com.app.base.business.network.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 新自定义快捷回复
 */
data class NewCustomQuickReplyBean(
    var id: String?,
    var list: MutableList<Content>?,
    //上传状态
    var status: Int = 0,
    override var itemType: Int
) : MultiItemEntity
