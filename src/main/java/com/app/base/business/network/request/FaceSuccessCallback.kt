/*
 * File-private singleton accepting a nullable AuthFace result; only this file can reference it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.AuthFace

private object FaceSuccessCallback : (AuthFace?) -> Unit {
    override fun invoke(data: AuthFace?) {
    }
}
