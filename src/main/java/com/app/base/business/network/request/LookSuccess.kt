/*
 * Success callback for a nullable page of VisibleLookUserList items; it does nothing with it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.user.VisibleLookUserList

private val LookSuccess: (PageEntity<VisibleLookUserList>?) -> Unit = {}
