package com.app.base.business.network.entity

import com.app.base.business.network.entity.user.FileInfo
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 自定义快捷回复
 */
data class CustomQuickReplyBean(
    var id: String?,
    var type: String?,
    var text: String?,
    var picture: FileInfo?,
    var sound: FileInfo?,
    var video: FileInfo?,
    var state: String?,
    override var itemType: Int
) : MultiItemEntity
