/*
 * Invoking it calls the user service's close-match-call request without a request body.
 */
package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 设置关闭匹配通话（请求）
 * </pre>
 */
class SetCloseMatchCallCall constructor() {

    suspend operator fun invoke() = HttpUserRequest.service.setCloseMatchCall()
}
