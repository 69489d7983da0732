/*
 * Holds the ZX SDK instance and gates permission checks on it. checkSdkPermission reports false
 * when no instance exists or when AppInfo.packageName2 equals one of two listed package names.
 * Otherwise it asks the SDK and maps its authorised or unauthorised result to true or false.
 */
package app.info

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.zx.sdk.api.PermissionCallback
import com.zx.sdk.api.ZXApi
import com.zx.sdk.api.ZXManager

object ZxSdkManager {

    /**
     * Stays null until initSdk stores an instance.
     */
    var sdk: ZXApi? = null

    fun initSdk() {
        if (!"".isBlank()) {
            val sdk = ZXManager.newSDK("")
            this.sdk = sdk
            sdk?.init(Utils.getApp())
        } else {
            LogUtils.i("ZX_APPID 为空，跳过卓信 SDK 初始化")
        }
    }

    // 权限检测结果回调
    class PermissionResultCallback(
        private val callback: (Boolean) -> Unit
    ) : PermissionCallback {
        /**
         * Turns the SDK's two-method callback into the single Boolean lambda used by
         * checkSdkPermission.
         */
        override fun onAuthorized() {
            callback(true)
        }

        override fun onUnauthorized() {
            callback(false)
        }
    }

    fun checkSdkPermission(activity: Activity, callback: (Boolean) -> Unit) {
        if (sdk == null) {
            LogUtils.i("卓信 SDK 未初始化，跳过权限检查")
            callback(false)
            return
        }
        if (AppInfo.packageName2 == "com.gtfj.lm" ||
            AppInfo.packageName2 == "liao.yeliaojiaoyou.chat") {
            callback(false) // 特定包名直接视为无权限
        } else {
            sdk?.checkPermission(activity, PermissionResultCallback(callback))
        }

    }

}
