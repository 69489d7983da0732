/*
 * Reports a multi-step operation as one event. Steps are registered by name in call order, and the
 * last one registered is the current step. setResult passes the result to the current step and
 * then to the parent TimeConsumingOperation for the whole event. toMap appends a "steps" list in
 * which each step carries its position as "index".
 */
package com.netease.yunxin.kit.corekit.report

/**
 * 多步骤事件\
 * 如SDK初始化事件，包含以下步骤：\
 * 1、SDK配置初始化\
 * 2、核心模块初始化\
 * 3、增值模块初始化\
 * 4、登录接口调用\
 * 5、IM模块初始化\
 * 6、RTC模块初始化\
 * 以上为一个完成的初始化事件，需要耗费一定时间，此时希望将整个事件整体耗时数据上报，上传类型为IntervalEvent
 */
class IntervalEvent(
    override val eventId: String,
    override val priority: EventPriority = EventPriority.NORMAL
) : TimeConsumingOperation(), Event {

    private var steps: LinkedHashMap<String, IntervalStep> = linkedMapOf()

    /**
     * A repeated name returns the existing step without moving it, so it does not become the
     * current step.
     */
    fun beginStep(name: String): IntervalStep {
        if (steps.containsKey(name)) {
            return steps[name]!!
        }
        val step = IntervalStep(name)
        steps[name] = step
        return step
    }

    fun currentStep(): IntervalStep? = steps.values.lastOrNull()

    fun getStep(name: String): IntervalStep? {
        return steps[name]
    }

    override fun setResult(code: Int, message: String?, requestId: String?, serverCost: Long) = let {
        currentStep()?.setResult(code, message, requestId, serverCost)
        super.setResult(code, message, requestId, serverCost)
    }

    override fun toMap(): Map<String, Any> {
        val retMap = super.toMap() as MutableMap<String, Any>
        val step = steps.values
        if (!step.isNullOrEmpty()) {
            // Indexes follow registration order: beginStep("a") then beginStep("b") gives a index
            // 0 and b index 1.
            retMap["steps"] = step.mapIndexed { index, step ->
                val stepMap = step.toMap() as MutableMap
                stepMap["index"] = index
                stepMap
            }.toList()
        }
        return retMap
    }
}
