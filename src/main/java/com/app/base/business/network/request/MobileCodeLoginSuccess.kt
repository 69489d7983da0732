/*
 * Success callback that accepts a nullable LoginEntity and ignores it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.LoginEntity

private val MobileCodeLoginSuccess: (LoginEntity?) -> Unit = {}
