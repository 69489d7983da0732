/*
 * Opens one of two user-specific web pages: the cash page when the user's authVideo is 1,
 * otherwise the wallet page.
 */
package com.pelleria.happy.mine

import app.settings.H5Urls
import app.core.UserSession
import web.WebPageOpener

object OpenWalletOrWithdrawAction : () -> Unit {
    override fun invoke() {
        // Null user info counts as no video auth, so it leads to the wallet page.
        val hasVideoAuth = UserSession.getUserInfo()?.authVideo == 1
        if (hasVideoAuth) {
            WebPageOpener.open(H5Urls.cashUrl + UserSession.getUserId(), "去提现")
        } else {
            WebPageOpener.open(H5Urls.walletUrl + UserSession.getUserId(), "钱包")
        }
    }
}
