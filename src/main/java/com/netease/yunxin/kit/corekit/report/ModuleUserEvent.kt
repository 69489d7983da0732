/*
 * Decorates an event with user id, network type and module info, passing its priority and id
 * through.
 */
package com.netease.yunxin.kit.corekit.report

internal class ModuleUserEvent(
  val moduleInfo: ModuleInfo,
  private val userId: String?,
  private val event: Event
) : Event {

  private val networkType = NetworkTypeProvider.getNetworkType()

  override val priority: EventPriority
    get() = event.priority

  override val eventId: String
    get() = event.eventId

  /**
   * Keys put later win on collision: module info overrides the event, which overrides userId and
   * networkType.
   */
  override fun toMap(): Map<String, Any> {
    return buildMap {
      putIfNotEmpty("userId", userId)
      this["networkType"] = networkType
      putAll(event.toMap())
      putAll(moduleInfo.toMap())
    }
  }

  fun getAppKey(): String? {
    return moduleInfo.appKey
  }
}
