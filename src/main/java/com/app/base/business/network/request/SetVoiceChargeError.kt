/*
 * HttpError handler for the voice-charge call; it ignores both arguments and does nothing.
 */
package com.app.base.business.network.request

val SetVoiceChargeError: HttpError = { _, _ ->

}
