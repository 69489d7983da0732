package com.app.base.business.network.entity.user

/**
 * 会员信息
 */
class VipInfo {
}
