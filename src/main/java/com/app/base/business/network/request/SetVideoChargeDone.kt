/*
 * HttpDone callback for the video-charge call; its empty body runs nothing.
 */
package com.app.base.business.network.request

val SetVideoChargeDone: HttpDone = {

}
