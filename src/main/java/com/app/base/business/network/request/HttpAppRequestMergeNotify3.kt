/*
 * Singleton no-argument callback whose invoke returns at once with no effect.
 */
package com.app.base.business.network.request

object HttpAppRequestMergeNotify3 : () -> Unit {
    override fun invoke() {}
}
