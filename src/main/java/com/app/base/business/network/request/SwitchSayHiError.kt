/*
 * HttpError handler for the say-hi switch call; its empty body takes no action on errors.
 */
package com.app.base.business.network.request

val SwitchSayHiError: HttpError = { _, msg ->

}
