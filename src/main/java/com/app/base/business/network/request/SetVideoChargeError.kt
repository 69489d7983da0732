/*
 * HttpError handler for the video-charge call; it ignores both arguments and does nothing.
 */
package com.app.base.business.network.request

val SetVideoChargeError: HttpError = { _, _ ->

}
