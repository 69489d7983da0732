/*
 * Singleton no-argument callback whose invoke body is empty, so calling it has no effect.
 */
package com.app.base.business.network.request

object SayHiCompleteCallback : () -> Unit {
    override fun invoke() {

    }
}
