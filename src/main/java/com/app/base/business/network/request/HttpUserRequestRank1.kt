/*
 * Holds a file-private success callback that ignores a nullable list of rank items.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.RankItemList

private val onSuccess = { _: List<RankItemList>? -> }
