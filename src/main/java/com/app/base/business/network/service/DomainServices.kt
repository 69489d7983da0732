/*
 * One GET to a caller-given URL, decoded straight into DomainJSON without the HttpResponse
 * envelope.
 */
package com.app.base.business.network.service

import com.app.base.business.network.entity.DomainJSON
import retrofit2.http.GET
import retrofit2.http.Url

interface DomainServices {
    // 切换域名接口 返回域名地址
    @GET
    suspend fun getNewDomain(@Url url: String): DomainJSON
}
