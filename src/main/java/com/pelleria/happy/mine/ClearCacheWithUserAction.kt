package com.pelleria.happy.mine

import app.core.UserSession
import app.route.UserRouter

object ClearCacheWithUserAction : () -> Unit {
    override fun invoke() {
        // Opens the current user's own info page, keyed by UserSession.getUserId().
        UserRouter.openUserInfo(UserSession.getUserId())
    }
}
