package app.tracking

import app.bridge.BridgeKit
import app.kit.KitCenter

/**
 * PTA 会话类抽象基类。
 *
 * 字段布局与 [PtaTrackerBase] 一致：
 *   - `active`     标记是否已启动
 *   - `startTime`  启动时间戳；未设置 = -1
 *   - `kit`        懒加载的 BridgeKit
 *   - `TAG`        = `"KIT_PTA_" + 伴生对象类名`
 */
abstract class PtaSessionBase {

    /** 标记是否已启动 */
    var active: Boolean = false

    /** 启动时间戳；-1 = 未设置 */
    var startTime: Long = -1L

    /** 懒加载的 BridgeKit */
    val kit: BridgeKit by lazy { KitCenter.getInstance().getBridgeKit() }

    companion object {
        /**
         * javaClass is the companion's class, so TAG ends in "PtaSessionBase$Companion", differs
         * from PtaTrackerBase's, and is shared by all subclasses.
         */
        private val TAG: String = "KIT_PTA_" + javaClass.name
        fun getTag(): String = TAG
    }
}
