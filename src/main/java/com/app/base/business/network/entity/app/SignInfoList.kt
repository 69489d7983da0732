/*
 * One day's sign-in reward row, Serializable and usable as a multi-type list item whose type comes
 * from the settable _itemType.
 */
package com.app.base.business.network.entity.app

import java.io.Serializable
import com.chad.library.adapter.base.entity.MultiItemEntity

class SignInfoList : Serializable, MultiItemEntity {
    var day = 0 // 第几天
    var rewardNumber = 0 // 领取数量
    var rewardType: String? = "" // 领取类型
    var signFlag = false //是否签到
    var _itemType = 0
    var icon: String? = "" //图标
    override val itemType: Int
        get() = _itemType
}
