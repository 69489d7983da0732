/*
 * A no-op function that accepts a nullable LoginEntity and ignores it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.LoginEntity

internal object HttpUserRequestCheckLogin1 : Function1<LoginEntity?, Unit> {
    override fun invoke(it: LoginEntity?) {
    }
}
