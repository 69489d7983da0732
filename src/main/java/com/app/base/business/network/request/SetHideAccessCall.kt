package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 设置隐身访问（请求）
 * </pre>
 */
class SetHideAccessCall constructor() {

    /**
     * Sends no parameters and suspends until the service returns.
     */
    suspend operator fun invoke() = HttpUserRequest.service.setHideAccess()
}
