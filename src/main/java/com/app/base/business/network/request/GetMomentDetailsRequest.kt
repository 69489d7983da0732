/*
 * Passes dynamicsId to HttpMomentRequest.service.getMomentDetails and returns its HttpResponse of
 * MomentList unchanged.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.moment.MomentList

suspend fun getMomentDetailsRequest(dynamicsId: String): HttpResponse<MomentList> {
    return HttpMomentRequest.service.getMomentDetails(dynamicsId)
}
