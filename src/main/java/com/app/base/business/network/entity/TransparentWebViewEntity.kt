package com.app.base.business.network.entity

class TransparentWebViewEntity {
    var url: String? = null
}
