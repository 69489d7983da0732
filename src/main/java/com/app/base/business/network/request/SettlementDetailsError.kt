/*
 * HttpError handler for the settlement-details call; it ignores both arguments and does nothing.
 */
package com.app.base.business.network.request

val SettlementDetailsError: HttpError = { _, _ ->

}
