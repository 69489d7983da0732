/*
 * Suspends on HttpAppRequest.service.mergeNotify, passing nothing and returning its result.
 */
package com.app.base.business.network.request

suspend fun mergeNotify4() = HttpAppRequest.service.mergeNotify()
