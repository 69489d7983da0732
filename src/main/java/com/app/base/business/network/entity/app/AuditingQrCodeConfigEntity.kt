package com.app.base.business.network.entity.app

class AuditingQrCodeConfigEntity {
    var imgUrl: String? = null

    var title1: String? = null

    var title2: String? = null

    var title3: String? = null
}
