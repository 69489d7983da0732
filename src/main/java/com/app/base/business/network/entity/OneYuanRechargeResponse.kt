package com.app.base.business.network.entity

/**
 * 1元首充弹窗
 */
class OneYuanRechargeResponse {
    var records: ArrayList<OneYuanRechargePersonalEntity>? = null
}
