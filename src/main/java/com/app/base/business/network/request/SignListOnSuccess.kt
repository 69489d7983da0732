/*
 * Holds a sign list success callback taking a nullable result, which it ignores.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.app.SignDayEntity

val SignListOnSuccess: (SignDayEntity?) -> Unit = {

}
