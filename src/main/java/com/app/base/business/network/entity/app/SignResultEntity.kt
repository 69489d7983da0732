package com.app.base.business.network.entity.app

/**
 * 签到结果
 */
class SignResultEntity {
    var remark: String? = null
}
