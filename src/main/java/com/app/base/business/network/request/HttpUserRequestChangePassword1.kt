/*
 * A no-op function that accepts any single value, including null, and ignores it.
 */
package com.app.base.business.network.request

internal object HttpUserRequestChangePassword1 : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
    }
}
