/*
 * A no-op function that accepts a nullable CpRankItemList and ignores it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.CpRankItemList

internal object HttpUserRequestCpMineRank1 : Function1<CpRankItemList?, Unit> {
    override fun invoke(it: CpRankItemList?) {
    }
}
