/*
 * HttpDone callback for the voice-charge call; its empty body runs nothing.
 */
package com.app.base.business.network.request

val SetVoiceChargeDone: HttpDone = {

}
