/*
 * Suspending wrapper that forwards the request body to momentDelete and returns that call's result
 * unchanged.
 */
package com.app.base.business.network.request

import okhttp3.RequestBody

private suspend fun momentDeleteCall(body: RequestBody) =
    HttpMomentRequest.service.momentDelete(body)
