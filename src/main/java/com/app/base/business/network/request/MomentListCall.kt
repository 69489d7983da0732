/*
 * Suspending wrapper that forwards the request body to momentList and returns that call's result
 * unchanged.
 */
package com.app.base.business.network.request

import okhttp3.RequestBody

private suspend fun momentListCall(body: RequestBody) =
    HttpMomentRequest.service.momentList(body)
