/*
 * Singleton callback that receives a nullable UserInfoEntity and does nothing with it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.UserInfoEntity

/**
* 成功回调
*/
internal object HttpUserRequestGetMyProfile1 : ((UserInfoEntity?) -> Unit)
{
    override fun invoke(p1: UserInfoEntity?)
    {

    }
}
