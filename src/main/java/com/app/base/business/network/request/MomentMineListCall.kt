/*
 * Suspending wrapper that forwards the request body to momentMineList and returns that call's
 * result unchanged.
 */
package com.app.base.business.network.request

import okhttp3.RequestBody

private suspend fun momentMineListCall(body: RequestBody) =
    HttpMomentRequest.service.momentMineList(body)
