/*
 * Success callback typed Any?, so any payload or null is accepted; the body ignores it.
 */
package com.app.base.business.network.request

object DonorGiftOnSuccess : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
    }
}
