/*
 * Holds a system notice list success callback taking a nullable result, which it ignores.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.app.SystemNoticeEntity

val SystemNoticeListOnSuccess: (SystemNoticeEntity?) -> Unit = {

}
