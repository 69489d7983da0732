/*
 * Opens a web page at H5Urls.memberUrl with the current user id appended directly, titled 会员中心.
 */
package com.pelleria.happy.mine

import app.settings.H5Urls
import app.core.UserSession
import web.WebPageOpener

object OpenMembershipCenterAction : () -> Unit {
    override fun invoke() {
        WebPageOpener.open(H5Urls.memberUrl + UserSession.getUserId(), "会员中心")
    }
}
