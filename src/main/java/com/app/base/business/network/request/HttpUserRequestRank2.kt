/*
 * Holds a file-private failure callback that discards the code and the message.
 */
package com.app.base.business.network.request

private val onFailed = { _: Int, _: String -> }
