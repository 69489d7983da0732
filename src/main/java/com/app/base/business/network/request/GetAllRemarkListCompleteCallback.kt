/*
 * Singleton usable wherever a no-argument function returning Unit is expected.
 */
package com.app.base.business.network.request

internal object GetAllRemarkListCompleteCallback : () -> Unit {
    override fun invoke() {
    }
}
