/*
 * Suspending wrapper that passes the request body to momentCommentList and returns that call's
 * result.
 */
package com.app.base.business.network.request

import okhttp3.RequestBody

private suspend fun momentCommentListCall(body: RequestBody) =
    HttpMomentRequest.service.momentCommentList(body)
