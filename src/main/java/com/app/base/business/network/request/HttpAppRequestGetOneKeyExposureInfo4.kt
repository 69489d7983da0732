/*
 * Suspends while calling getOneKeyExposureInfo on HttpAppRequest.service and returns its result
 * unchanged.
 */
package com.app.base.business.network.request

suspend fun getOneKeyExposureInfo4() = HttpAppRequest.service.getOneKeyExposureInfo()
