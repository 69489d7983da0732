package com.app.base.business.network.entity.user

/**
 * 创建通话订单
 */
class CallCreateOrder {
}
