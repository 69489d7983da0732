/*
 * Success callback that accepts a nullable VisibleCount and discards it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.VisibleCount

private val LookCountSuccess: (VisibleCount?) -> Unit = {}
