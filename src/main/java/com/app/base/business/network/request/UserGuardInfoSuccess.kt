package com.app.base.business.network.request

import com.app.base.business.network.entity.GuideInfoEntity

/**
 * 守护信息的成功回调
 */
internal val UserGuardInfoSuccess = { info: GuideInfoEntity? ->

}
