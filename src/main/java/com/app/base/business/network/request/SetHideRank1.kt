/*
 * A stateless callback object accepting one nullable value and discarding it.
 */
package com.app.base.business.network.request

object SetHideRank1 : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {}
}
