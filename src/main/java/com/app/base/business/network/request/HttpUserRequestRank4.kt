/*
 * Sends one ranking request and chooses the service call from the rank type, passing the body on
 * without change.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.RankItemList
import app.model.RankType
import okhttp3.RequestBody

/**
 * 排行榜
 */
suspend fun rankRequest(
    type: RankType,
    param: RequestBody,
): HttpResponse<MutableList<RankItemList>> {
    // Only CHARM reaches the charm call, and every other RankType value falls through to the
    // wealth ranking call.
    return if (type == RankType.CHARM) {
        HttpUserRequest.service.homeCharmRank(param)
    } else {
        HttpUserRequest.service.homeWealthRank(param)
    }
}
