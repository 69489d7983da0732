/*
 * A no-op function with no arguments that returns Unit at once.
 */
package com.app.base.business.network.request

internal object HttpUserRequestCancelMatch3 : Function0<Unit> {
    override fun invoke() {
    }
}
