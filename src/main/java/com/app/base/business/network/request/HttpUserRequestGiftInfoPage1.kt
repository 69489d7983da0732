package com.app.base.business.network.request

import com.app.base.business.network.entity.GiftEntity
import com.app.base.business.network.entity.PageEntity

/**
 * 礼物信息分页
 */

private val onCreate: (PageEntity<GiftEntity>) -> Unit = {}
