/*
 * Static helpers that report facts about the running app or any installed package and open common
 * system screens. Lookups by package name go through PackageManager: a name that
 * StringUtils.isBlank rejects returns early with null, -1 or an empty result, and an unknown
 * package (NameNotFoundException) is logged and falls back to the same kind of value. A small
 * cache in the companion holds the OAID, Android ID, user agent and channel for the whole process.
 * saveOaid, saveChannel and initUserAgent fill that cache, and the getters either fall back to an
 * empty string or compute the value on first read. channelName resolves the channel through
 * getMetaData, which tries the channel embedded in the APK before the manifest meta-data.
 */
package app.info

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.content.pm.Signature
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.tencent.vasdolly.helper.ChannelReaderUtil

import app.config.AppConfig
import app.util.SdkHelper
import app.util.FileUtils2 as StringUtils
import com.app.base.business.R
import java.util.Objects.requireNonNullElse

class AppInfo {


    companion object {
        /**
         * Set only through saveOaid; it stays null until then, and getOaidOrEmpty turns that null
         * into an empty string.
         */
        private var oaid: String? = null
        /**
         * Starts empty rather than null so the first getAndroidIdOrCreate call treats it as unset
         * and queries Settings.Secure.
         */
        private var androidId: String? = ""

        /**
         * 获取 oaid，未设置时返回空字符串
         */
        @JvmStatic
        fun getOaidOrEmpty(): String {
            return requireNonNullElse(oaid, "")
        }

        /**
         * 获取androidID
         */
        @SuppressLint("HardwareIds")
        @JvmStatic
        fun getAndroidIdOrCreate(): String? {
            // The empty check treats "not yet read" and "read but absent" alike, so when the
            // system returns no ID the lookup is repeated on every call instead of being cached.
            if (TextUtils.isEmpty(androidId)) {
               androidId = Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID)
                if (androidId == null) {
                    // A null from Settings.Secure is stored as an empty string, so callers get ""
                    // rather than null even though the return type allows null.
                    androidId = ""
                }
            }
            return androidId
        }

        /**
         * 获取全局的systemUA
         */
        @JvmStatic
        fun getUserAgentOrEmpty(): String {
            return requireNonNullElse(userAgent, "")
        }

        /**
         * Guards initUserAgent so the property is read once; it is set even when the property
         * turns out to be null.
         */
        private var uaInitialized = false
        private var userAgent: String? = null

        /**
         * 初始化UA， 仅在首次调用时生效
         */
        @JvmStatic
        fun initUserAgent() {
            if (!uaInitialized) {
                uaInitialized = true
                // http.agent holds the runtime's default HTTP user agent; until this runs,
                // getUserAgentOrEmpty returns an empty string.
                userAgent = System.getProperty("http.agent")
                LogUtils.i("获取到的ua: $userAgent")
            }
        }

        /**
         * 判断当前应用是否是 debug 版本
         */
        @JvmStatic
        fun isCurrentAppDebuggable(context: Context): Boolean {
            return isDebuggable(context, context.packageName)
        }

        /**
         * 判断指定应用是否是 debug 版本
         * 该方法适用于判断其他应用是否为 debug 版本
         */
        @JvmStatic
        fun isDebuggable(context: Context, packageName: String?): Boolean {
            if (StringUtils.isBlank(packageName)) {
                return false
            }
            var debuggable = 0
            try {
                val pm = context.packageManager
                val appInfo = pm.getApplicationInfo(packageName!!, 0)
                // ANDing with FLAG_DEBUGGABLE leaves either that one bit or 0; a package built as
                // debuggable gives a non-zero value and true, while an unknown package keeps the
                // initial 0 and gives false.
                debuggable =
                    appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }
            return debuggable != 0
        }

        /**
         * 判断当前应用是否运行在前台
         */
        @JvmStatic
        fun isAppForeground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = activityManager.runningAppProcesses
            // A null or empty process list is treated as not in the foreground.
            if (appProcesses == null || appProcesses.size == 0) {
                return false
            }
            // Only the first process at IMPORTANCE_FOREGROUND is examined: its name decides the
            // result and the loop stops there, so a later entry matching the package is never
            // reached.
            for (appProcess in appProcesses) {
                if (appProcess.importance
                    == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                ) {
                    return appProcess.processName == context.packageName
                }
            }
            return false
        }

        /**
         * 判断当前应用是否是系统应用
         */
        @JvmStatic
        fun isCurrentAppSystem(context: Context): Boolean {
            return isSystemApp(context, context.packageName)
        }

        /**
         * 判断指定应用否是系统应用
         * 该方法适用于判断其他应用是否为系统应用
         */
        @JvmStatic
        fun isSystemApp(context: Context, packageName: String?): Boolean {
            if (StringUtils.isBlank(packageName)) {
                return false
            }
            var system = false
            try {
                val pm = context.packageManager
                val appInfo = pm.getApplicationInfo(packageName!!, 0)
                // Infix and binds tighter than !=, so this reads (flags and FLAG_SYSTEM) != 0; an
                // unknown package leaves system at false.
                system = appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }
            return system
        }

        @JvmStatic
        fun openUrl(activity: Activity, url: String) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                // A null from resolveActivity means no app can open the URI; the method then
                // returns without showing a chooser or any error.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    // Wrapping the intent in a chooser titled with R.string.open_with lets the
                    // user pick a handler each time instead of going straight to a default one.
                    activity.startActivity(
                        Intent.createChooser(
                            intent,
                            activity.getString(R.string.open_with)
                        )
                    )
                }
            } catch (e: Exception) {
                // Parse and launch failures are only printed to the log.
                e.printStackTrace()
            }
        }

        /**
         * 渠道商的名称
         */
        private var channel: String? = null

        /**
         * 获取已保存的渠道
         */
        @JvmStatic
        fun getChannel(): String? {
            // Returns whatever saveChannel stored, which stays null until channelName or another
            // caller fills it.
            return channel
        }

        /**
         * 保存 oaid
         */
        @JvmStatic
        fun saveOaid(oaid: String) {
            // The AppInfo prefix is needed because the parameter shadows the companion field.
            AppInfo.oaid = oaid
        }

        /**
         * 保存渠道
         */
        @JvmStatic
        fun saveChannel(channel: String?) {
            // Null is accepted, and it makes channelName resolve the channel again on its next
            // read.
            AppInfo.channel = channel
        }

        /**
         * 设置当前应用的亮度值 (0~1) 之间。0 最暗， 1 最亮。
         * 该功能只对当前Activity有效，Activity之间互不干扰。
         *
         * @param context          activity 的引用
         * @param screenBrightness 应用的亮度值。 (0~1) 之间。0 最暗， 1 最亮。
         */
        @JvmStatic
        fun setScreenBrightness(context: Activity, screenBrightness: Float) {
            val window = context.window
            val layoutParams = window.attributes
            layoutParams.screenBrightness = screenBrightness
            // Assigning the attributes back calls setAttributes, which is what applies the change;
            // editing the returned LayoutParams alone does not update the window.
            window.attributes = layoutParams
        }

        @JvmStatic
        fun showDialogOnUiThread(
            activity: Activity,
            title: String?,
            msg: String?,
            positiveBtnText: String?,
            negativeBtnText: String?,
            positiveListener: DialogInterface.OnClickListener?,
            negativeListener: DialogInterface.OnClickListener?
        ) {
            // isFinishing is read on the calling thread before the block is posted, and it is not
            // checked again when the block runs.
            if (activity.isFinishing) {
                return
            }
            // runOnUiThread runs the block at once when already on the UI thread and otherwise
            // posts it, so worker threads can call this method.
            activity.runOnUiThread {
                AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton(positiveBtnText, positiveListener)
                    .setNegativeButton(negativeBtnText, negativeListener)
                    .show()
            }
        }

        /**
         * 强制停止某个应用
         *
         * @param context     Context 对象
         * @param packageName 强制停止应用的包名
         */
        @SuppressLint("MissingPermission")
        @JvmStatic
        fun forceStopApp(context: Context, packageName: String) {
            // Two stop attempts run in order: killBackgroundProcesses first, then the hidden
            // forceStopPackage through reflection. The inner try keeps reflection errors separate
            // from the outer one, which catches failures of the first step, such as a
            // SecurityException.
            try {
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                manager.killBackgroundProcesses(packageName)
                try {
                    // forceStopPackage 是隐藏接口，只能通过反射调用
                    val forceStopPackage =
                        Class.forName("android.app.ActivityManager").getMethod(
                            "forceStopPackage",
                            String::class.java
                        )
                    // invoke wraps any exception thrown inside forceStopPackage in an
                    // InvocationTargetException, which the inner catch logs.
                    forceStopPackage.invoke(manager, packageName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun openMarket(context: Context) {
            try {
                // The URI names this app's own package, so the store opens its details page.
                val uri = Uri.parse("market://details?id=" + context.packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // 跳转至新任务
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application,
                // start the screen; without the flag, that kind of start throws.
                context.startActivity(intent)
            } catch (e: Exception) {
                SdkHelper.initDefault("您的手机没有安装Android应用市场")
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun searchInMarket(context: Context) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // Searches the store by package name; unlike openMarket it adds no NEW_TASK flag,
                // so it relies on the context being an Activity.
                intent.data = Uri.parse("market://search?q=" + context.packageName)
                context.startActivity(intent)
            } catch (e: Exception) {
                SdkHelper.initDefault("您的手机没有安装Android应用市场")
                e.printStackTrace()
            }
        }

        /**
         * 拨打电话（跳转到拨号界面，用户手动点击拨打）
         *
         * @param context  上下文
         * @param phoneNum 电话号码
         */
        @JvmStatic
        fun dialPhone(context: Context, phoneNum: String) {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is used. The number is placed after "tel:" unchanged, and the start is not caught,
            // so an ActivityNotFoundException reaches the caller.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$phoneNum")
            intent.data = data
            context.startActivity(intent)
        }

        /**
         * Clipboard: way to paste text or photos that the user has copied
         * 复制文本到剪切板，粘贴用的。
         *
         * @param label Identifies the data to copy
         * @param value The text will be stored in the clipboard
         */
        @JvmStatic
        /** Logs one of the app's own events, such as "copy" with the text that was long-pressed. */
        fun logEvent(event: String, value: String) {
            // The event name becomes the log tag and the value the message, at debug level.
            LogUtils.dTag(event, value)
        }

        /**
         * Uses the application from AppConfig rather than a passed context. It puts value into a
         * plain-text clip under label, replaces the primary clip, then passes the copy_success
         * string to SdkHelper.initDefault.
         */
        fun copyToClipboard(label: String, value: String) {
            val ctx = AppConfig
            val clipboard = ctx.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(label, value)
            clipboard.setPrimaryClip(clip)
            SdkHelper.initDefault(ctx.app.getString(R.string.copy_success))
        }

        @JvmStatic
        fun getAppIcon(context: Context): Drawable? {
            // Delegates with this app's own package name.
            return getAppIcon(context, context.packageName)
        }

        @JvmStatic
        fun getAppIcon(context: Context, packageName: String?): Drawable? {
            // Returns null for a blank name, an unknown package or a package without
            // applicationInfo; loadIcon itself falls back to the system default icon when the app
            // declares none.
            if (StringUtils.isBlank(packageName)) {
                return null
            }
            var icon: Drawable? = null
            try {
                val pm = context.packageManager
                val packageInfo = pm.getPackageInfo(packageName!!, 0)
                if (packageInfo != null) {
                    val applicationInfo = packageInfo.applicationInfo
                    if (applicationInfo != null) {
                        icon = applicationInfo.loadIcon(pm)
                    }
                }
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }
            return icon
        }


        /**
         * 获取AndroidManifest中标签的值
         */
        @JvmStatic
        fun getMetaData(key: String): String {
            // "default" survives only when the manifest has no meta-data bundle; a bundle that
            // lacks the key produces "0" further down.
            var value = "default"
            try {
                // For this key, a channel written into the APK and read by ChannelReaderUtil takes
                // priority over the manifest; an empty result falls through to the meta-data
                // lookup.
                if (key == "UMENG_CHANNEL") {
                    val channel =
                        ChannelReaderUtil.getChannel(Utils.getApp())
                    if (!TextUtils.isEmpty(channel)) {
                        return channel
                    }
                }
                val config = AppConfig
                val pm = config.app.packageManager //获得包管理器
                if (pm != null) {
                    val ai = pm.getApplicationInfo(
                        config.app.packageName,
                        PackageManager.GET_META_DATA
                    )
                    if (ai.metaData != null) {
                        val str = ai.metaData.getString(key)
                        // Calling toString on a null str gives the text "null", which the empty
                        // check below then replaces.
                        value = str.toString()
                        // An integer meta-data value makes getString return null, so getInt is
                        // tried next. For example, android:value="3" gives "3", and a missing key
                        // gives getInt's default 0, which becomes "0".
                        if (TextUtils.isEmpty(str)) {
                            val version = ai.metaData.getInt(key)
                            value = version.toString()
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Only NameNotFoundException is caught; in that case value stays "default".
                e.printStackTrace()
            }
            return value
        }


        @JvmStatic
        val channelName: String
            get() {
                // getMetaData always returns a non-null string, so after this save the !! below
                // finds a value.
                if (getChannel() == null) {
                    saveChannel(getMetaData("UMENG_CHANNEL"))
                }
                return getChannel()!!
            }

        @JvmStatic
        fun getAppNameOrDefault(ctx: Context): String {
            val appName =
                getAppName(ctx, ctx.packageName)
            // A null label and an empty label both become "App".
            return if (appName == null || TextUtils.isEmpty(appName)) "App" else appName
        }

        @JvmStatic
        fun getAppName(context: Context, packageName: String?): String? {
            if (StringUtils.isBlank(packageName)) {
                return null
            }
            var appName: String? = null
            try {
                val pm = context.packageManager
                val packageInfo = pm.getPackageInfo(packageName!!, 0)
                if (packageInfo != null) {
                    val applicationInfo = packageInfo.applicationInfo
                    if (applicationInfo != null) {
                        // loadLabel falls back to the package name when the manifest sets no
                        // label, so appName stays null only on a blank name, an unknown package or
                        // missing applicationInfo.
                        val label = applicationInfo.loadLabel(pm)
                        if (label != null) {
                            appName = label.toString()
                        }
                    }
                }
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }
            return appName
        }

        /**
         * Holds the same value as getPackageName, exposed as a property.
         */
        @JvmStatic
        val packageName2: String
            get() = AppConfig.app.packageName

        /**
         * The running app's package name (EncryptedPrefs names its store and key after it).
         */
        @JvmStatic
        fun getPackageName(): String = AppConfig.app.packageName

        @JvmStatic
        fun getApkPath(context: Context): String? {
            return getApkPath(context, context.packageName)
        }

        @JvmStatic
        fun getApkPath(context: Context, packageName: String?): String? {
            if (StringUtils.isBlank(packageName)) {
                return null
            }
            var path: String? = null
            try {
                val pm = context.packageManager
                val packageInfo = pm.getPackageInfo(packageName!!, 0)
                if (packageInfo != null) {
                    val applicationInfo = packageInfo.applicationInfo
                    if (applicationInfo != null) {
                        // sourceDir is the path of the package's base APK file.
                        path = applicationInfo.sourceDir
                    }
                }
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }
            return path
        }


        @JvmStatic
        fun getSignatures(context: Context): Array<Signature?>? {
            return getSignatures(context, context.packageName)
        }

        @SuppressLint("PackageManagerGetSignatures")
        @JvmStatic
        fun getSignatures(context: Context, packageName: String?): Array<Signature?>? {
            if (StringUtils.isBlank(packageName)) {
                return null
            }
            var signatures: Array<Signature?>? = null
            try {
                val pm = context.packageManager
                @SuppressLint("PackageManagerGetSignatures") val packageInfo =
                    pm.getPackageInfo(packageName!!, PackageManager.GET_SIGNATURES)
                if (packageInfo != null) {
                    signatures = packageInfo.signatures
                }
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }
            return signatures
        }

        @JvmStatic
        fun getVersionCode(context: Context): Int {
            return getVersionCode(context, context.packageName)
        }

        @JvmStatic
        fun getVersionCode(context: Context, packageName: String): Int {
            if (StringUtils.isBlank(packageName)) {
                // -1 marks both a blank name and an unknown package, so callers cannot tell the
                // two cases apart.
                return -1
            }
            var versionCode = -1
            try {
                val pm = context.packageManager
                val packageInfo =
                    pm.getPackageInfo(packageName, 0)
                if (packageInfo != null) {
                    // versionCode is the int form, so it carries only the low 32 bits of a long
                    // version code.
                    versionCode = packageInfo.versionCode
                }
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }
            return versionCode
        }

        @JvmStatic
        fun getVersionName(context: Context): String {
            return getVersionName(context, context.packageName)
        }

        @JvmStatic
        fun getVersionName(context: Context, packageName: String): String {
            if (StringUtils.isBlank(packageName)) {
                return ""
            }
            // Starting from "" makes an unknown package return "", while a package whose
            // versionName is null returns the text "null" through the toString below.
            var versionName: String? = ""
            try {
                val pm = context.packageManager
                val packageInfo =
                    pm.getPackageInfo(packageName, 0)
                versionName = packageInfo?.versionName
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }
            return versionName.toString()
        }

    }
}
