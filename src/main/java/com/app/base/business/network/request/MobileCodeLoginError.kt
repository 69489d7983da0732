/*
 * Error callback that takes an Int and a String and discards both.
 */
package com.app.base.business.network.request

private val MobileCodeLoginError: (Int, String) -> Unit = { _, _ -> }
