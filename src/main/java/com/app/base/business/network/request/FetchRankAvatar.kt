/*
 * Asks the user service for the list of RankAvatarBean entries, with no request body.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.RankAvatarBean

/**
 * @Description 查询等级头像的接口请求
 */
internal suspend fun fetchRankAvatar(): HttpResponse<List<RankAvatarBean>> {
    // Returns the service's wrapped response as is.
    return HttpUserRequest.service.getRankAvatar()
}
