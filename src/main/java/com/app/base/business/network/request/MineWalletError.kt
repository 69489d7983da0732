/*
 * Private error callback that ignores the Int and String it receives.
 */
package com.app.base.business.network.request

private val MineWalletError: (Int, String) -> Unit = { _, _ -> }
