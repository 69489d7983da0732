/*
 * Opens a web page at H5Urls.shareUrl with the current user id appended, titled 会员分享.
 */
package com.pelleria.happy.mine

import app.settings.H5Urls
import app.core.UserSession
import web.WebPageOpener

object OpenMembershipShareAction : () -> Unit {
    override fun invoke() {
        WebPageOpener.open(H5Urls.shareUrl + UserSession.getUserId(), "会员分享")
    }
}
