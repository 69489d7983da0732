/*
 * Holds a voice-to-text error callback taking a code and message, both ignored.
 */
package com.app.base.business.network.request

val VoiceToTextOnError: (errCode: Int, errorMsg: String) -> Unit = { _, _ -> }
