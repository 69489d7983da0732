/*
 * Callback contract that receives events of type T through onNotify and reports its event type as
 * a string.
 */
package com.netease.yunxin.kit.corekit.event

interface EventNotify<T : BaseEvent> {

    fun onNotify(message: T)

    fun getEventType(): String
}
