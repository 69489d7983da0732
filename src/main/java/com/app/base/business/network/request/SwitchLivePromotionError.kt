/*
 * HttpError handler for the live-promotion switch call; its empty body takes no action on errors.
 */
package com.app.base.business.network.request

val SwitchLivePromotionError: HttpError = { _, msg ->

}
