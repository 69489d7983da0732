/*
 * Private no-argument completion callback whose body is empty.
 */
package com.app.base.business.network.request

private val MineRankComplete: () -> Unit = {}
