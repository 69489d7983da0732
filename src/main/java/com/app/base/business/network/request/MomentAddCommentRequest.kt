/*
 * Suspends on HttpMomentRequest.service.momentAddComment with the given body and returns the
 * HttpResponse it yields as is.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import okhttp3.RequestBody

suspend fun momentAddCommentRequest(body: RequestBody): HttpResponse<Any> {
    return HttpMomentRequest.service.momentAddComment(body)
}
