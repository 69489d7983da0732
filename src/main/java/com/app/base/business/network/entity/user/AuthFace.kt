package com.app.base.business.network.entity.user

/**
 * 人脸核身 faceId
 */
class AuthFace {
}
