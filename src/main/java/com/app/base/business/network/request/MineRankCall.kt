/*
 * Suspends on one of two rank requests with the given body and returns the RankItemList response.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.RankItemList

import app.model.RankType

import okhttp3.RequestBody

private val MineRankCall: suspend (RankType, RequestBody) -> HttpResponse<RankItemList> =
    { rankType, body ->
        when (rankType) {
            // Only CHARM is matched here; every other RankType goes to the wealth request.
            RankType.CHARM -> HttpUserRequest.service.homeMineCharm(body)
            else -> HttpUserRequest.service.homeMineWealth(body)
        }
    }
