/*
 * Success callback accepting any value, null included, and doing nothing with it.
 */
package com.app.base.business.network.request

val ShowMeInGiftWallOnSuccess: (Any?) -> Unit = {}
