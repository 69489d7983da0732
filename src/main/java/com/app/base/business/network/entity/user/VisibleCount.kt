package com.app.base.business.network.entity.user

/**
 * 访客数
 */
class VisibleCount {
}
