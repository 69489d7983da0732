/*
 * Holds the auth-list success callback; its list of login auth entries is nullable, so a handler
 * must allow for null.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.LoginAuthInfo

val getAuthListOnSuccess : (list: List<LoginAuthInfo>?) -> Unit = { _ ->

}
