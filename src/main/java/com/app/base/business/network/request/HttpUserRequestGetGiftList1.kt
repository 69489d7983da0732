/*
 * Singleton callback that receives a nullable List of GiftList and ignores it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.GiftList

/**
 * 成功回调
 */
internal object HttpUserRequestGetGiftList1 : ((List<GiftList>?) -> Unit)
{
    override fun invoke(p1: List<GiftList>?)
    {

    }
}
