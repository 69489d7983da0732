/*
 * Error callback accepting a code and message; its empty body ignores both.
 */
package com.app.base.business.network.request

val UploadVoiceToSquareErrorHandler: (code: Int, msg: String) -> Unit = { code: Int, msg: String -> }
