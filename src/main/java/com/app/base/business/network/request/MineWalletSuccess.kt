/*
 * Success callback accepting a nullable WalletEntity; its body is empty.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.WalletEntity

private val MineWalletSuccess: (WalletEntity?) -> Unit = {}
