package com.app.base.business.network.entity.user

/**
 * 排行榜前三名头像
 */
class RankAvatarBean {
    var avatar: String? = null
}
