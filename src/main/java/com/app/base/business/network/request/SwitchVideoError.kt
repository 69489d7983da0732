/*
 * HttpError handler for the video switch call; it ignores both arguments and does nothing.
 */
package com.app.base.business.network.request

val SwitchVideoError: HttpError = { _, _ ->

}
