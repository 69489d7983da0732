package event

import com.app.base.business.network.entity.SystemConfig

/**
 * Posted by SystemConfigHolder after it replaced the system config with a freshly loaded one.
 */
class SystemConfigEvent(val config: SystemConfig)
