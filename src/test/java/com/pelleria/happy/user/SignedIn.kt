package com.pelleria.happy.user

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.info.MmkvStorage
import app.settings.UserPreferences
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster
import com.app.base.business.network.Backend
import com.app.base.business.network.request.HttpAppRequest
import com.app.base.business.network.request.HttpMomentRequest
import com.app.base.business.network.request.HttpUserRequest
import host.Screens
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The app signed in as this account (where login keeps it), its request objects on this server. */
fun Backend.signInAs(userId: String, token: String) {
    use(token)
    UserPreferences.setUserId(userId)
    ARouter.init(RuntimeEnvironment.getApplication())
    MmkvStorage.init(RuntimeEnvironment.getApplication())
    Toaster.init(RuntimeEnvironment.getApplication())
    HttpUserRequest.updateServiceConstants()
    HttpMomentRequest.updateServiceConstants()
    HttpAppRequest.updateServiceConstants()
}

/** Runs the main looper with its clock (animations, delayed posts) until [done]. */
fun settle(done: () -> Boolean) = Screens.waitFor { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); done() }

/** A screen of the app's own fragment, as the tab hosts show it (the pager's current page). */
fun host(fragment: Fragment): FragmentActivity = host(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), fragment)

/** The same in [activity]; a fragment that it holds already (one restored with it) is only shown. */
fun host(activity: FragmentActivity, fragment: Fragment): FragmentActivity {
    if (!fragment.isAdded) activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    fragment.setMenuVisibility(true)
    Screens.idle()
    return activity
}

/** Taps the text (its first or [last] showing) as a user would: on the nearest clickable view holding it. */
fun clickText(activity: Activity, text: String, last: Boolean = false) {
    val found = mutableListOf<View>()
    fun find(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.toString().trim() == text) found += v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
    }
    // a plain Dialog (the bottom sheets) over the screen, else the screen's top window
    fun root(): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: Screens.top(activity)
    settle { found.clear(); find(root()); found.isNotEmpty() }
    var v: View? = (if (last) found.lastOrNull() else found.firstOrNull()) ?: error("no \"$text\" on screen:\n" + Screens.text(activity))
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
    // a person's pace: the app drops a second tap on the same id within 500 ms
    Thread.sleep(600)
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
}
