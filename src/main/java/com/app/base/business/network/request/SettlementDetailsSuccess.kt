/*
 * HttpSuccess handler typed for a nullable CallEndEntity, the settlementDetailsRequest result
 * type; its body is empty.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.CallEndEntity

val SettlementDetailsSuccess: HttpSuccess<CallEndEntity?> = {

}
