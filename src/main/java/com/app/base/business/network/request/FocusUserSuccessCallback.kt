/*
 * Singleton function value accepting a nullable result of any type, returning Unit.
 */
package com.app.base.business.network.request

internal object FocusUserSuccessCallback : (Any?) -> Unit {
    override fun invoke(data: Any?) {
    }
}
