/*
 * HttpDone callback for the settlement-details call; its empty body runs nothing.
 */
package com.app.base.business.network.request

val SettlementDetailsDone: HttpDone = {

}
