// Stand-in for the NetEase IM UIKit (corekit): BaseEvent, the base of the kit's in-process events
// (EventNotify is told of one subtype).
package com.netease.yunxin.kit.corekit.event

abstract class BaseEvent {
    abstract fun getType(): String
}
