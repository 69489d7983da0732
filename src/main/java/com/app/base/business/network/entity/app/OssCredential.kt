package com.app.base.business.network.entity.app

/**
 * COS 临时凭证，fileFolder 按文件类型给出上传目录
 */
class OssCredential {
    var baseUrl: String? = null

    var bucket: String? = null

    var region: String? = null

    var sessionToken: String? = null

    var tmpSecretId: String? = null

    var tmpSecretKey: String? = null

    var fileFolder: HashMap<String, String>? = null
}
