/*
 * Builds the "init" report for one module from its ModuleInfo fields. The appKey, report type,
 * platform and timestamp are written afterwards, so they overwrite any keys with the same names
 * from ModuleInfo.
 */
package com.netease.yunxin.kit.corekit.report

/**
 * 表示模块初始化事件信息进行上报
 */
class ModuleInitEvent(private val defaultAppKey:String, private val moduleInfo: ModuleInfo) : Event {
    override val eventId: String
        get() = "init"
    override val priority: EventPriority
        get() = EventPriority.NORMAL

    override fun toMap(): Map<String, Any> {
        return buildMap<String, Any> {
            putAll(moduleInfo.toMap())
            // A null or empty module appKey falls back to the default key.
            if (moduleInfo.appKey.isNullOrEmpty()) {
                this["appKey"] = defaultAppKey
            }else{
                this["appKey"] = moduleInfo.appKey!!
            }
            this["reportType"] = "init"
            this["platform"] = "Android"
            // The timestamp is taken when toMap runs, not when the event is created.
            this["timeStamp"] = System.currentTimeMillis()
        }
    }
}
