/*
 * Callback with no arguments; its invoke body is empty.
 */
package com.app.base.business.network.request

object CreateOrderOnFinally : Function0<Unit> {
    override fun invoke() {
    }
}
