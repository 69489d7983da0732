package com.app.base.business.network.entity

/**
 * 备注
 */
class RemarkBean {
    var targetId: String? = null

    var notes: String? = null
}
