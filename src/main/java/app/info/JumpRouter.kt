/*
 * Routes pages from jump data sent by H5 content. jump dispatches on JumpInfo.type: "h5" opens a
 * web page, and "app" hands the url to navigate, which reads a JSON string of the form
 * {"path":...,"param":{...}}. navigate sends the chat path over LiveEventBus and opens http paths
 * in-app or in an outside browser. Other paths go to ARouter, with the params flattened into a
 * Bundle of strings by parseBundle and jsonToBundle. Errors inside navigate are caught and
 * reported through SdkHelper.initDefault.
 */
package app.info

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.util.SdkHelper
import com.app.base.business.network.entity.app.JumpInfo
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import web.WebPageOpener
import org.json.JSONException
import org.json.JSONObject
import com.alibaba.android.arouter.launcher.ARouter
import app.event.ChatEntry

/**
 * 解析h5传过来的数据，做页面路由
 */
class JumpRouter {
    companion object {
        @JvmStatic
        fun getJumpPath(url: String): String {
            var pathUrl = url
            // Strings starting with "http" and strings not starting with "{" come back unchanged;
            // a JSON string yields its "path" value, e.g. {"path":"/a/b"} gives "/a/b". Malformed
            // JSON here throws JSONException to the caller.
            if (!pathUrl.startsWith("http")) {
                if (pathUrl.startsWith("{")) {
                    pathUrl = parseJsonObject(pathUrl).optString("path") ?: ""
                }
            }
            return pathUrl
        }

        /**
         * Returns null instead of throwing when json is not a valid JSON object.
         */
        fun parseBundle(json: String): Bundle? {
            try {
                val jsonObject = parseJsonObject(json)
                return jsonToBundle(jsonObject)
            } catch (e: JSONException) {
                return null
            }
        }

        @Throws(JSONException::class)
        fun jsonToBundle(jsonObject: JSONObject): Bundle {
            val bundle = Bundle()
            val iter: Iterator<String> = jsonObject.keys()
            while (iter.hasNext()) {
                val key = iter.next()
                // getString turns every value into text, so {"id":5,"vip":true} becomes the
                // strings "5" and "true"; receivers of the Bundle see strings only.
                val value = jsonObject.getString(key)
                bundle.putString(key, value)
            }
            return bundle
        }

        fun jump(jumpInfo: JumpInfo?) {
            if (jumpInfo == null) {
                return
            }
            // A null type or url ends the call silently, and types other than "h5" and "app" are
            // ignored.
            val type = jumpInfo.type ?: return
            val url = jumpInfo.url ?: return
            when (type) {
                "h5" -> {
                    WebPageOpener.openWithTitle(getJumpPath(url),"福利")
                }

                "app" -> {
                    navigate(url)
                }
            }
        }

        fun navigate(url: String) {
            try {
                if (url.isEmpty()) {
                    return
                }
                val json = JSONObject(url)
                val path = json.optString("path")
                if (path.isEmpty()) {
                    return
                }
                val params = json.optJSONObject("param")

                // The chat screen is not opened through ARouter; a ChatEntry event carrying the
                // params Bundle, empty when param is absent, is posted on the channel keyed by
                // ChatEntry's simple class name.
                if (path == "/chat/TUIC2CChatActivity") {
                    LiveEventBus.get<ChatEntry>(ChatEntry::class.java.simpleName)
                        .post(ChatEntry(parseBundle(params?.toString() ?: "{}")))
                    return
                }
                // This path ends the call without any navigation.
                if (path == "createCallOrder") {
                    return
                }
                if (path.startsWith("http")) {
                    if(params == null){
                        WebPageOpener.open(path)
                    }else{
                        val isOutsideBrowser =
                            params.optBoolean("isOutsideBrowser")
                        // isOutsideBrowser reads as false when absent, so only an explicit true
                        // leaves the app through an ACTION_VIEW intent.
                        if (isOutsideBrowser) {
                            try {
                                val intent = Intent()
                                intent.action = "android.intent.action.VIEW"
                                intent.data = Uri.parse(path)
                                ActivityUtils.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                SdkHelper.initDefault("请安装浏览器")
                            }
                        } else {
                            WebPageOpener.open(path)
                        }
                    }
                    return
                }

                if (params == null) {
                    ARouter
                        .getInstance()
                        .build(path)
                        .navigation()
                    return
                }
                // Example: {"path":"/user/home","param":{"id":5}} navigates to /user/home with the
                // extra "id" = "5".
                ARouter
                    .getInstance()
                    .build(path)
                    .with(parseBundle(params.toString()))
                    .navigation()
            } catch (e: Exception) {
                // Any failure, such as url not being JSON, ends here with a message instead of
                // propagating.
                e.printStackTrace()
                SdkHelper.initDefault("路径错误，无法跳转！")
            }
        }

        @Throws(JSONException::class)
        fun parseJsonObject(json: String): JSONObject {
            return JSONObject(json)
        }
    }
}
