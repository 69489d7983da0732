/*
 * Suspending wrapper that forwards the request body to momentDeleteComment and returns that call's
 * result unchanged.
 */
package com.app.base.business.network.request

import okhttp3.RequestBody

private suspend fun momentDeleteCommentCall(body: RequestBody) =
    HttpMomentRequest.service.momentDeleteComment(body)
