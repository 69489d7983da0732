package com.pelleria.happy.mine

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.UserSession
import app.list.BaseListActivity
import app.util.SdkHelper
import com.app.base.business.network.Backend
import com.app.base.business.network.entity.user.LoginEntity
import host.Screens
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mine part's pages against stubs/server: a user logged in as the app keeps the session. */
object MinePages {
    fun login(backend: Backend, mobile: String, sex: String, nick: String, areaCode: String = "+86"): LoginEntity = with(backend) {
        register(mobile, sex, nick, areaCode)
        val login = codeLogin(mobile, areaCode)
        val app = RuntimeEnvironment.getApplication()
        SdkHelper.initSdk(app)
        UserSession.saveLoginInfo(login, onlyStore = true)
        UserSession.saveUserInfo(ok { user.getMyProfile() })
        login
    }

    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // As the main page's tabs do, the shown tab's menu is made visible.
        fragment.setMenuVisibility(true)
        // The page loads after its 320 ms debounce.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        return fragment
    }

    /** Taps the list row at position as a user does. */
    fun tapRow(page: BaseListActivity<*>, position: Int) {
        Screens.waitFor { page.itemAdapter.data.size > position }
        page.binding.listRv.scrollToPosition(position)
        Screens.waitFor { page.binding.listRv.findViewHolderForAdapterPosition(position) != null }
        // The tap lands on the row's body, which fills the row.
        val row = page.binding.listRv.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
        clickable(row.getChildAt(0))!!.performClick()
        Screens.idle()
    }

    /** The texts of the plain dialog showing last (empty when none shows). */
    fun dialogText(): String {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return ""
        val out = StringBuilder()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is android.widget.TextView) out.append(v.text).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        return out.toString()
    }

    private fun clickable(v: View): View? {
        if (v.hasOnClickListeners()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
        return null
    }
}
