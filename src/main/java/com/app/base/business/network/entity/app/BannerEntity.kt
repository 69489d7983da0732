package com.app.base.business.network.entity.app

/**
 * 横幅，type 为 "h5" 或 "app"
 */
class BannerEntity {
    var picture: String? = null

    var type: String? = null

    var url: String? = null
}
