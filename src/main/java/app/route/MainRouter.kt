/*
 * Route paths and launch helpers for the main module, plus a lookup of the class name bound to the
 * main activity route.
 */
package app.route

import com.alibaba.android.arouter.launcher.ARouter

object MainRouter {
    const val TOURIST_MODE_ACTIVITY = "/main/TouristModeActivity"
    const val MAIN_ACTIVITY = "/main/MainActivity"

    fun openTouristModeActivity(type: Int) {
        ARouter.getInstance().build(TOURIST_MODE_ACTIVITY).withInt("type", type).navigation()
    }

    fun openMainActivity(event: String = "login") {
        ARouter.getInstance().build(MAIN_ACTIVITY).withString("event", event).navigation()
    }

    fun getMainActivityName(): String? {
        // Reads the postcard's destination without calling navigation and returns that class's
        // name. When no destination class is set, the result is null.
        val destination = ARouter.getInstance().build(MAIN_ACTIVITY).destination
        var name: String? = null
        if (destination != null) {
            name = destination.name
        }
        return name
    }
}
