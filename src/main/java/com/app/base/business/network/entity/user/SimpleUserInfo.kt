package com.app.base.business.network.entity.user

/**
 * IM 目标用户信息
 */
class SimpleUserInfo {
}
