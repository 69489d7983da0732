/*
 * HttpDone callback for the video switch call; its empty body runs nothing.
 */
package com.app.base.business.network.request

val SwitchVideoDone: HttpDone = {

}
