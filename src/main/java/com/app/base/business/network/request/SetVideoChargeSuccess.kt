/*
 * HttpSuccess handler for the video-charge call; it takes a nullable result and does nothing with
 * it.
 */
package com.app.base.business.network.request

val SetVideoChargeSuccess: HttpSuccess<Any?> = {

}
