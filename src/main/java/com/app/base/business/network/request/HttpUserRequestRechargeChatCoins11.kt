/*
 * Holds a file-private failure callback that ignores the error code and message.
 */
package com.app.base.business.network.request

private val onFailure = { _: Int, msg: String -> }
