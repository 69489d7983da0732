/*
 * Holds a sign-in error callback taking a code and message, both ignored.
 */
package com.app.base.business.network.request

val SignInOnError: (errCode: Int, errorMsg: String) -> Unit = { _, _ -> }
