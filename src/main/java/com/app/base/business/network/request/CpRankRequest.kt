/*
 * Suspends while forwarding the caller-built request body unchanged to
 * HttpUserRequest.service.cpRank, returning its response wrapping a mutable list of rank items.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.CpRankItemList
import okhttp3.RequestBody

suspend fun cpRankRequest(requestBody: RequestBody): HttpResponse<MutableList<CpRankItemList>> = HttpUserRequest.service.cpRank(requestBody)
