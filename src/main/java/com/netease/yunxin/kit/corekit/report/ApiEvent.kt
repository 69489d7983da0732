/*
 * Builds one report event for an API call. The start time is taken when the object is created.
 * setResult records the code, the message, the end time and the duration. toMap flattens all of it
 * into an ordered map. Parameters come either from a raw string given to setParamsForce, which
 * takes precedence, or from the key/value map, which is serialized to JSON with Gson. The ids,
 * user id, extension and message are included only when they are non-null.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson

/**
 * API调用事件\
 * 使用"setParams(params: Map<String, Any>)"方法添加对应参数值，也可以直接使用"setParamsForce(params: String)"方式上传对应类型参数
 */
class ApiEvent(private val methodName: String) : Event {
    override val eventId: String
        get() = "XKit_API_Event"
    override val priority: EventPriority
        get() = EventPriority.HIGH

    /**
     * Set when the event is constructed, so the duration runs from creating the event to calling
     * setResult.
     */
    private val startTime = System.currentTimeMillis()
    private var code = 0
    private var msg: String? = null
    /**
     * Both stay 0 until setResult runs, and toMap reports those zeros if it never does.
     */
    private var duration: Long = 0
    private var endTime: Long = 0
    private var id1: String? = null
    private var id2: String? = null
    private var userId: String? = null
    private var extension: String? = null
    private var privateParams: String? = null
    private val params = mutableMapOf<String, Any>()

    fun setId1(id1: String?) {
        this.id1 = id1
    }

    fun setId2(id2: String?) {
        this.id2 = id2
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setExtension(extension: String?) {
        this.extension = extension
    }

    /**
     * Null values are dropped silently, and a repeated key overwrites the earlier value.
     */
    fun addParam(key: String, value: Any?) = apply {
        if (value != null) {
            params[key] = value
        }
    }

    /**
     * Replaces the map rather than merging: entries added earlier with addParam are discarded.
     */
    fun setParams(params: Map<String, Any>) = apply {
        this.params.clear()
        this.params.putAll(params)
    }

    fun setParamsForce(params: String) {
        privateParams = params
    }

    /**
     * Example: an event created at 1000 ms and given its result at 1250 ms gets a duration of 250.
     * A second call measures again from the same startTime.
     */
    fun setResult(code: Int, msg: String? = null) = apply {
        this@ApiEvent.code = code
        this@ApiEvent.msg = msg
        endTime = System.currentTimeMillis()
        duration = endTime - startTime
    }

    override fun toMap(): Map<String, Any> {
        // LinkedHashMap keeps insertion order, so the keys come out in the order written below.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["code"] = code
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["duration"] = duration
        // the reported timestamp is the start time
        map["timeStamp"] = startTime
        map["methodName"] = methodName
        putIfNotNull(map, "userId", userId)
        putIfNotNull(map, "id1", id1)
        putIfNotNull(map, "id2", id2)
        putIfNotNull(map, "extension", extension)
        putIfNotNull(map, "message", msg)
        // An empty forced string counts as unset, so the map is used instead. If neither is set,
        // "params" is omitted.
        if (!privateParams.isNullOrEmpty()) {
            map["params"] = privateParams!!
        } else if (params.isNotEmpty()) {
            map["params"] = Gson().toJson(params)
        }
        return map
    }
}
