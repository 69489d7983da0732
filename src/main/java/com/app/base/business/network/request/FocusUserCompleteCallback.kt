/*
 * Singleton usable wherever a no-argument function returning Unit is expected.
 */
package com.app.base.business.network.request

internal object FocusUserCompleteCallback : () -> Unit {
    override fun invoke() {
    }
}
