/*
 * Picks one of four user-service list endpoints by the FriendRelation value and sends the same
 * body to it, returning a paged FriendList response.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.user.FriendList
import app.model.FriendRelation
import okhttp3.RequestBody

/**
 * @Description 按关系类型查询粉丝、关注、黑名单或好友列表的接口请求
 */
internal suspend fun fetchRelationList(
    type: FriendRelation,
    body: RequestBody
): HttpResponse<PageEntity<FriendList>> = when (type) {
    FriendRelation.FANS -> HttpUserRequest.service.getFansList(body)
    FriendRelation.FOLLOW -> HttpUserRequest.service.getFollowList(body)
    FriendRelation.BLACK -> HttpUserRequest.service.getBlackList(body)
    else -> {
        // Every FriendRelation value other than FANS, FOLLOW and BLACK falls through to the friend
        // list.
        HttpUserRequest.service.getFriendList(body)
    }
}
