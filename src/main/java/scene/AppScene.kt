package scene

import app.base.BaseApplication
import app.config.AppConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The app-wide coroutine scope, for work that outlives every screen (e.g. the foreground and
 * background reports). It is BaseApplication.appScope, so it lives as long as the process.
 */
object AppScene : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = (AppConfig.getApp() as BaseApplication).appScope.coroutineContext
}
