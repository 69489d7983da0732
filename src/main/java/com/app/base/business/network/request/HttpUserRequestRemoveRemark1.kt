/*
 * Holds a file-private failure callback that drops the code and the message.
 */
package com.app.base.business.network.request

private val onFailed = { _: Int, msg: String -> }
