/*
 * Singleton callback taking a nullable SystemNoticeEntity, which invoke discards, null or not.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.app.SystemNoticeEntity

object HttpAppRequestOfficialList1 : (SystemNoticeEntity?) -> Unit {
    override fun invoke(systemNoticeEntity: SystemNoticeEntity?) {}
}
