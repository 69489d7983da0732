package app.tracking

import app.bridge.BridgeKit
import app.kit.KitCenter

/**
 * PTA 跟踪器抽象基类。
 *
 * `BridgeKit` 依赖是**实例字段懒加载**：首次访问 [kit] 时才去获取。
 */
abstract class PtaTrackerBase {

    /** 标记是否已启动 */
    var active: Boolean = false

    /** 启动时间戳；-1 = 未设置 */
    var startTime: Long = -1L

    /** 懒加载的 BridgeKit */
    val kit: BridgeKit by lazy { KitCenter.getInstance().getBridgeKit() }

    /**
     * javaClass here is the companion's own class, so every subclass shares one TAG ending in
     * "PtaTrackerBase$Companion".
     */
    companion object {
        // 以伴生对象的类名作为 TAG 后缀
        private val TAG: String = "KIT_PTA_" + javaClass.name
        fun getTag(): String = TAG
    }
}
