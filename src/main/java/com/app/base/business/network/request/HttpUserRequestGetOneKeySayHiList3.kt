/*
 * Suspending extension with no arguments that returns service.getOneKeySayHiList(), a paged
 * UserList response, without changing it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.user.UserList

/**
* 获取一键打招呼列表
*/
internal suspend fun HttpUserRequest.getOneKeySayHiList(): HttpResponse<PageEntity<UserList>>
{
    return service.getOneKeySayHiList()
}
