/*
 * Suspending extension that passes type unchanged to service.getCustomReplyListNew and returns
 * that HttpResponse as it is.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.NewCustomQuickReplyBean

/**
* 获取自定义快捷回复列表
*/
internal suspend fun HttpUserRequest.getCustomReplyListNew(type: Int): HttpResponse<MutableList<NewCustomQuickReplyBean>>
{
    return service.getCustomReplyListNew(type)
}
