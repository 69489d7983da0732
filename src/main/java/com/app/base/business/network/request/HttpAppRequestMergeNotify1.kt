/*
 * Singleton callback taking a nullable MergeNotify, which invoke ignores, null or not.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.app.MergeNotify

object HttpAppRequestMergeNotify1 : (MergeNotify?) -> Unit {
    override fun invoke(mergeNotifyEntity: MergeNotify?) {}
}
