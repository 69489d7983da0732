package com.app.base.business.network.entity.app

/**
 * 通知列表
 */
class SystemNoticeEntity {
    var records: ArrayList<Record>? = null
}
