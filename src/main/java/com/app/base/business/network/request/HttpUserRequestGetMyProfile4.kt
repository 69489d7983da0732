/*
 * Suspending extension with no arguments that returns service.getMyProfile() directly, with no
 * wrapping or checks.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.UserInfoEntity

/**
* 获取我的详情
*/
internal suspend fun HttpUserRequest.getMyProfile(): HttpResponse<UserInfoEntity>
{
    return service.getMyProfile()
}
