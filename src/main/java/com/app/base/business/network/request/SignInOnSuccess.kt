/*
 * Holds a sign-in success callback taking a nullable result, which it ignores.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.app.SignResultEntity

val SignInOnSuccess: (SignResultEntity?) -> Unit = {

}
