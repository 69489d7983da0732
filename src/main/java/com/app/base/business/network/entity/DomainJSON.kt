package com.app.base.business.network.entity

/**
 * 备用域名配置：domain 为接口地址，h5 为 H5 地址
 */
class DomainJSON {
    var domain: String = ""

    var h5: String = ""
}
