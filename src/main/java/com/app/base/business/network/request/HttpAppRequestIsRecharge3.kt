/*
 * Suspends on HttpAppRequest.service.isRecharge, passing nothing and returning its result.
 */
package com.app.base.business.network.request

suspend fun isRecharge3() = HttpAppRequest.service.isRecharge()
