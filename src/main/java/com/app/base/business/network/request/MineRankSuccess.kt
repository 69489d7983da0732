/*
 * Success callback that receives a nullable RankItemList and discards it.
 */
package com.app.base.business.network.request

import com.app.base.business.network.entity.user.RankItemList

private val MineRankSuccess: (RankItemList?) -> Unit = {}
