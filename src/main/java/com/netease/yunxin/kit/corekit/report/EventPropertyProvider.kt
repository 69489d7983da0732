/*
 * Supplies a map of extra properties to be reported with events.
 */
package com.netease.yunxin.kit.corekit.report

/**
 * 用于上传附加参数，如包含一些App使用信息等
 * 使用此方法上传一些包含敏感信息的参数时请注意，避免上传不当导致的内容越权或数据异常
 */
interface EventPropertyProvider {
    fun provideProperties(): Map<String, Any>
}
