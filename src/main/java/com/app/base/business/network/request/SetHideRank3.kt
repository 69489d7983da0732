/*
 * A zero-argument callback object; invoking it only returns Unit, nothing else.
 */
package com.app.base.business.network.request

object SetHideRank3 : Function0<Unit> {
    override fun invoke() {}
}
