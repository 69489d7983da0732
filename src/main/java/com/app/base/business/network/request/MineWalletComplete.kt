/*
 * Completion callback with no parameters and no effect when called.
 */
package com.app.base.business.network.request

private val MineWalletComplete: () -> Unit = {}
