/*
 * Declares one internal function whose value is an empty lambda of type () -> Unit.
 */
package com.app.base.business.network.request

internal fun userFeesList3() = {

}
