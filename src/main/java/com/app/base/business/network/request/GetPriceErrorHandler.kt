/*
 * Defines a callback taking an Int code and String message, returning Unit.
 */
package com.app.base.business.network.request

internal val GetPriceErrorHandler = { code: Int, message: String ->

}
