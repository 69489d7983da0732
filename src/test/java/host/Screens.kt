package host

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import app.prefs.EncryptedPrefs
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Robolectric host: drives the app's screens as a user would. Activities the app starts are built
 * from their intents, the main looper runs while background work (HTTP to stubs/server) finishes,
 * and what a screen shows is read back as text or saved as a PNG.
 */
object Screens {
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        routeFromThisApp()
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Each test is a fresh install in one JVM: the app's encrypted prefs singleton, the list of open
     * screens and the picture selector's last open still hold the previous test's. Call it first, before the test writes any setting.
     */
    fun freshInstall() {
        EncryptedPrefs::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // ActivityUtils' list of open screens and its count of started ones still hold the previous tests' activities.
        val lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
        val screens = lifecycle.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        (lifecycle.getDeclaredField("mActivityList").apply { isAccessible = true }.get(screens) as MutableList<*>).clear()
        lifecycle.getDeclaredField("mForegroundCount").apply { isAccessible = true }.set(screens, 0)
        // An IM session a previous test left logged in still long-polls, and would poll this test's server as its account.
        com.netease.nimlib.sdk.ImLink.stop()
        // The picture selector drops an open within 600 ms of its last, timed on another test's clock.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        routeFromThisApp()
    }

    /**
     * ARouter keeps the Application of its first init in static fields for the whole JVM, while
     * each test has a new one: routes are started from the current app.
     */
    fun routeFromThisApp() {
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf("com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter")) {
            Class.forName(name).getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        }
    }

    /** Runs the main looper, and waits up to [seconds] for [done]. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Runs the main looper 50 ms of the app's clock on, so delayed posts fall due as time passes. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * The next activity the app started (waiting for it), built and resumed; as Android does, a
     * singleTop or singleTask screen already on top takes the intent instead (onNewIntent).
     */
    fun next(seconds: Int = 10): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitFor(seconds) { intent = app.nextStartedActivity; intent != null }
        val started = intent ?: error("no activity was started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(started.component!!.className) as Class<Activity>
        val top = ActivityUtils.getTopActivity()
        val mode = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(started.component!!, 0).launchMode
        if (top?.javaClass == cls && !top.isFinishing && mode in listOf(ActivityInfo.LAUNCH_SINGLE_TOP, ActivityInfo.LAUNCH_SINGLE_TASK)) {
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(top, started)
            idle()
            return top
        }
        return launch(cls, started)
    }

    fun dialog(activity: Activity): DialogFragment? =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()?.lastOrNull { it.dialog?.isShowing == true }

    /** The window on top: a showing dialog's, else the activity's. */
    fun top(activity: Activity): View =
        dialog(activity)?.dialog?.window?.decorView ?: activity.window.decorView

    fun <V : View> view(activity: Activity, idName: String): V {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return top(activity).findViewById<V>(id) ?: activity.window.decorView.findViewById(id)
        ?: error("no view $idName on ${activity.javaClass.simpleName}")
    }

    /** Taps a view, half a second after the last tap, as a user does (the app drops quicker repeats). */
    fun click(activity: Activity, idName: String) {
        Thread.sleep(550)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550))
        view<View>(activity, idName).performClick()
        idle()
    }

    /** Touches the middle of what [v] shows, through its window, as a finger does: the view on top there takes it. */
    fun tap(v: View) {
        Thread.sleep(550)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550))
        val at = android.graphics.Rect().also { v.getGlobalVisibleRect(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        idle()
    }

    /** The view is shown and some part of it lies within its window, so a user can see and tap it. */
    fun seen(v: View): Boolean = v.isShown && v.getGlobalVisibleRect(android.graphics.Rect())

    fun type(activity: Activity, idName: String, text: String) {
        view<TextView>(activity, idName).text = text
        idle()
    }

    /** The visible texts of the top window, one a line. */
    fun text(activity: Activity): String = textOf(top(activity))

    /** The visible texts under [root], one a line. */
    fun textOf(root: View): String {
        val out = StringBuilder()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.append(v.text.toString().trim()).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out.toString()
    }

    /** The view as it draws itself (NATIVE graphics), to compare looks. */
    fun drawn(v: View): Bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }

    /**
     * In the picture selector that [from] opened, the user picks a file [name] of [bytes] and [mime] type ([duration] ms for a
     * video), which goes back to the app as the selector's result.
     */
    fun pick(from: Activity, name: String, mime: String, bytes: ByteArray, duration: Long = 0) {
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", shadowOf(from).nextStartedActivity?.component?.className)
        val file = File(from.cacheDir, name).apply { writeBytes(bytes) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(
            LocalMedia.generateLocalMedia(file.path, mime).apply { realPath = file.path; this.duration = duration }))
    }

    /** Prints the screen's name and text, and saves it as target/start/<name>.png. */
    fun show(activity: Activity, name: String): String {
        val root = top(activity)
        val width = if (root.width > 0) root.width else 1080
        val height = if (root.height > 0) root.height else 1920
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        val file = File("target/start/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val text = text(activity)
        println("==== $name: ${activity.javaClass.simpleName} (${file.path})\n$text")
        return text
    }
}
