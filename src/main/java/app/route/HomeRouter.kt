/*
 * Route paths and launch helpers for the home module. The fragment getter casts ARouter's
 * navigation result, so a missing route or a non-fragment target throws.
 */
package app.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

object HomeRouter {
    const val HOME_FRAGMENT = "/home/HomeFragment"
    const val SEARCH_ACTIVITY = "/home/SearchActivity"
    const val MATE_ACTIVITY = "/home/MateActivity"

    fun getHomeFragment(): Fragment {
        return ARouter.getInstance().build(HOME_FRAGMENT).navigation() as Fragment
    }

    fun openMateActivity(type: Int) {
        ARouter.getInstance().build(MATE_ACTIVITY).withInt("type", type).navigation()
    }

    fun openSearchActivity() {
        ARouter.getInstance().build(SEARCH_ACTIVITY).navigation()
    }

}
