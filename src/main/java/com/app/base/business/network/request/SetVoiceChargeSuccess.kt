/*
 * HttpSuccess handler for the voice-charge call; it takes a nullable result and does nothing with
 * it.
 */
package com.app.base.business.network.request

val SetVoiceChargeSuccess: HttpSuccess<Any?> = {

}
