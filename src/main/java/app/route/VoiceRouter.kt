/*
 * Exposes one fragment route. Its getter casts ARouter's navigation result to the returned
 * Fragment.
 */
package app.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

object VoiceRouter {
     const val VOICE_SQUARE_FRAGMENT = "/voice/WelvoRaFragment"

    fun getWelvoRaFragment(): Fragment {
        return ARouter.getInstance().build(VOICE_SQUARE_FRAGMENT).navigation() as Fragment
    }
}
