/*
 * Holds one invitation code taken from Umeng smart-link callbacks. handleUMLink asks the SDK for
 * install parameters on the first launch and for link parameters afterwards, and both paths end in
 * the shared listener, which writes invitedCode. The code lives only in memory on the single
 * instance from getInstance, so readers see it only after a callback has run. A later callback
 * without a code leaves the earlier value in place.
 */
package app.info

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener

class InstallLinkManager {
    var invitedCode: String = ""

    private val linkListener = object : UMLinkListener {
        override fun onError(error: String?) {
            // 获取数据失败
            LogUtils.eTag(TAG, "umeng 智能超链 错误：$error")
        }

        override fun onInstall(paramsMap: HashMap<String, String>?, uri: Uri?) {
            // 获取数据成功且是新安装
            LogUtils.dTag(
                TAG, "umeng 智能超链 onInstall：${
                    GsonUtils.toJson(
                        paramsMap
                    )
                },$uri"
            )

            // A code in the parameter map wins; the URI query is read only when the map gave
            // nothing.
            if (!paramsMap.isNullOrEmpty() && !paramsMap["invitedCode"].isNullOrEmpty()) {
                invitedCode = paramsMap["invitedCode"].toString()
            }
            if (invitedCode.isEmpty() && uri != null) {
                // toString on a missing query parameter yields the text "null", which the next
                // check turns back into "".
                invitedCode = uri.getQueryParameter("invitedCode").toString()
            }
            if (invitedCode == "null") {
                invitedCode = ""
            }
        }

        override fun onLink(link: String?, paramsMap: HashMap<String, String>?) {
            // 获取数据成功且有填充数据
            LogUtils.dTag(
                TAG, "umeng 智能超链 onLink：${link},${
                    GsonUtils.toJson(
                        paramsMap
                    )
                }"
            )
            if (paramsMap != null && !paramsMap["invitedCode"].isNullOrEmpty()) {
                invitedCode = paramsMap["invitedCode"].toString()
            }
            if (invitedCode == "null") {
                invitedCode = ""
            }
        }
    }

    fun handleUMLink(context: Context, uri: Uri?) {
        // The flag defaults to true and is written false before the request, so install parameters
        // are requested only while the stored flag is absent, even if that one request fails.
        if (SPUtils.getInstance().getBoolean("isFirstLauncher",true)) {
            SPUtils.getInstance().put("isFirstLauncher", false)
            MobclickLink.getInstallParams(context, linkListener)
        } else {
            MobclickLink.handleUMLinkURI(context, uri, linkListener)
        }
    }

    companion object {
        private const val TAG = "LinkUtils"

        private var instance: InstallLinkManager? = null

        @Synchronized
        fun getInstance(): InstallLinkManager {
            return ensureInstance()!!
        }

        private fun ensureInstance(): InstallLinkManager? {
            if (instance == null) {
                instance = InstallLinkManager()
            }
            return instance
        }
    }
}
