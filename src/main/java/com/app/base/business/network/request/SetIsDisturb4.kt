/*
 * Calls HttpUserRequest.service.setIsDisturb() with no arguments, suspending until it finishes,
 * and returns the HttpResponse unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.setIsDisturb(): HttpResponse<Any> = HttpUserRequest.service.setIsDisturb()
