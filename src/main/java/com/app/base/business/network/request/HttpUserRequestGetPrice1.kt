/*
 * Singleton callback that receives a nullable CallPrice, which its empty body ignores.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.CallPrice

/**
 * 处理结果回调
 */
internal object HttpUserRequestGetPrice1 : ((CallPrice?) -> Unit)
{
    override fun invoke(p1: CallPrice?)
    {

    }
}
