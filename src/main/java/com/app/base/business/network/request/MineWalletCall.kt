/*
 * Suspends on the service's mineWallet request, which takes no parameters, and returns its
 * WalletEntity response.
 */
package com.app.base.business.network.request

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.user.WalletEntity

private val MineWalletCall: suspend () -> HttpResponse<WalletEntity> = {
    HttpUserRequest.service.mineWallet()
}
