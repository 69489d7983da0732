/*
 * File-private singleton no-argument function; only code inside this file can reference it.
 */
package com.app.base.business.network.request

private object FaceCompleteCallback : () -> Unit {
    override fun invoke() {
    }
}
