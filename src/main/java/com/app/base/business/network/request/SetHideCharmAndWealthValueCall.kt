/*
 * Invoking it calls the user service's charm and wealth value hiding request without a body.
 */
package com.app.base.business.network.request

/**
 * <pre>
 *      desc : 设置魅力值、财富值状态（请求）
 * </pre>
 */
class SetHideCharmAndWealthValueCall constructor() {

    suspend operator fun invoke() = HttpUserRequest.service.setHideCharmAndWealthValue()
}
