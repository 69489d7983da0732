/*
 * Singleton function value accepting an Int error code and a String message.
 */
package com.app.base.business.network.request

internal object EvaluateErrorCallback : (Int, String) -> Unit {
    override fun invoke(errCode: Int, errMsg: String) {
    }
}
