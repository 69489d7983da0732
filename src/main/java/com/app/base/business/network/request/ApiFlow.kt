package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.service.UserService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Wraps one UserService call in a flow. Exceptions are not caught here; they reach the collector,
 * so the suspend callers that use it declare @Throws.
 */
fun <T> apiNotCatchFlow(block: suspend UserService.() -> HttpResponse<T>): Flow<HttpResponse<T>> = flow {
    emit(HttpUserRequest.service.block())
}

/**
 * Collects the responses: code 0 or 200 goes to success with the data, any other code to onFail
 * with message (msg when message is empty). onFinish runs after each response.
 */
suspend fun <T> Flow<HttpResponse<T>>.request(
    success: (T?) -> Unit,
    onFail: (Int, String) -> Unit,
    onFinish: () -> Unit
) = collect {
    if (it.code == 0 || it.code == 200) {
        success(it.data)
    } else {
        onFail(it.code, if (it.message.isNullOrEmpty()) it.msg else it.message)
    }
    onFinish()
}
