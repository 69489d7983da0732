/*
 * Wraps a caller-built request body as a suspend function that sends it through
 * UserService.cpMineRank and returns the CpRankItemList response.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.CpRankItemList
import com.app.base.business.network.service.UserService
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

internal class HttpUserRequestCpMineRank4(private val param: RequestBody) :
    suspend (CoroutineScope) -> HttpResponse<CpRankItemList> {

    override suspend fun invoke(p1: CoroutineScope): HttpResponse<CpRankItemList> {
        // The service comes from HttpUserRequest at each call rather than being stored here.
        val service: UserService = HttpUserRequest.service
        val it: RequestBody = param
        return service.cpMineRank(it)
    }
}
