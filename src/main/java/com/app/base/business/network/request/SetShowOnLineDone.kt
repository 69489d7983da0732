/*
 * HttpDone callback for the show-online call; its empty body adds no step on completion.
 */
package com.app.base.business.network.request

val SetShowOnLineDone: HttpDone = {

}
