package com.app.base.business.network.entity.user

/**
 * 通话中对方信息
 */
class CallingUser {
}
