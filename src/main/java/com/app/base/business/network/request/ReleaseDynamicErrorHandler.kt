/*
 * Error callback that accepts a code and message and ignores both.
 */
package com.app.base.business.network.request

val ReleaseDynamicErrorHandler: (code: Int, msg: String) -> Unit = { code: Int, msg: String -> }
