package com.app.base.business.network.entity.app

import java.io.Serializable

/**
 * 合并消息通知
 */
class MergeNotify : Serializable {
}
