/*
 * Suspending extension with no arguments that returns service.getOneYuanRecharge() as it is,
 * adding no handling.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.OneYuanRechargeResponse

/**
* 获取一元充值信息
*/
internal suspend fun HttpUserRequest.getOneYuanRecharge(): HttpResponse<OneYuanRechargeResponse>
{
    return service.getOneYuanRecharge()
}
