/*
 * Success callback typed with a nullable CallCreateOrder, so null data is accepted; the body
 * ignores it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.CallCreateOrder

object CreateOrderOnSuccess : Function1<CallCreateOrder?, Unit> {
    override fun invoke(data: CallCreateOrder?) {
    }
}
