package com.app.base.business.network.request

import com.app.base.business.network.entity.user.VipInfo

/**
 * 我的Vip信息
 */
val MyVipInfoSuccess: (data: VipInfo?) -> Unit = {

}
