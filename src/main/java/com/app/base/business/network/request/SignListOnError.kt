/*
 * Holds a sign list error callback taking a code and message, both ignored.
 */
package com.app.base.business.network.request

val SignListOnError: (errCode: Int, errorMsg: String) -> Unit = { _, _ -> }
