/*
 * Bridges a WebView page and the hosting activity. Each @JavascriptInterface method can be called
 * by name from page script, and those calls arrive on a WebView background thread, so any method
 * that touches views, the activity or the WebView posts its work through runOnUiThread. Results go
 * back to the page in one of two ways: some methods return a value directly (getAppConfig and the
 * status-bar sizes), while others run script in the same WebView (loadApi answers through a named
 * callback, and setUserInfo calls the page's global setUserInfo). Image selection and video
 * recording are only posted on LiveEventBus for other code to handle.
 */
package com.app.base.business.web

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView

import java.net.URLEncoder

import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope

import app.info.AppInfo
import app.info.BitmapUtils
import app.info.JumpRouter
import app.info.PrivacyPolicyStore

import app.settings.UserPreferences

import app.util.SdkHelper

import app.ui.binding2.WebPageBinding

import com.app.base.business.WebActivity
import com.app.base.business.network.entity.WebRequestParam
import com.app.base.business.network.entity.WebResponse
import com.app.base.business.network.request.HttpAppRequest
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import config.AppConfig

import com.blankj.utilcode.util.GsonUtils
import json.JsonValue

import event.SelectImageUploadEvent
import event.RecordBeautyVideoEvent

import permission.PermissionHelper

@Keep
class WebAndroidToJsJava(private val webActivity: WebActivity, internal val webview: WebView) {

    @JavascriptInterface
    fun saveImg(base64: String?) {
        if (base64 == null) {
            ToastUtils.showShort("图片为空，无法保存")
            return
        }
        LogUtils.dTag(TAG, "saveImg")
        // The permission request and its dialogs need the main thread, but this bridge method is
        // called on the WebView's own thread.
        webActivity.runOnUiThread {
            val permissionList: Array<out String?>
            // From Android 13 onward, broad storage access is replaced by per-media read
            // permissions, so the requested set depends on the SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionList = arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            } else {
                permissionList = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
            PermissionHelper.request(webActivity, permissionList, "保存二维码图片文件到相册", {
                // 在后台线程解码图片, 完成后保存到相册
                ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Bitmap>() {
                    // Decoding a large base64 payload is done off the main thread; only the result
                    // callbacks show toasts.
                    override fun doInBackground(): Bitmap {
                        return BitmapUtils.decodeBase64Bitmap(base64)
                    }

                    override fun onSuccess(icon: Bitmap?) {
                        if (icon == null) {
                            ToastUtils.showShort("无法解析图片,无法保存")
                            return
                        }
                        // save2Album returns null when the write fails, which is reported
                        // separately from a bitmap that could not be decoded.
                        if (ImageUtils.save2Album(icon, Bitmap.CompressFormat.PNG) == null) {
                            ToastUtils.showShort("图片保存失败")
                        } else {
                            ToastUtils.showShort("图片保存成功")
                        }
                    }

                    // An exception thrown while decoding is reported with the same message as a
                    // null bitmap.
                    override fun onFail(e: Throwable?) {
                        ToastUtils.showShort("无法解析图片,无法保存")
                    }

                    override fun onCancel() {
                    }
                })

            }, { _, _ -> ToastUtils.showShort("请授权必要权限后重试") })
        }
    }

    /**
     * Both the grant and the deny callbacks are empty, so the page is told nothing about the
     * outcome and has to try the protected action again itself.
     */
    @JavascriptInterface
    fun requestCameraAndStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.request(
                webActivity,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES
                ),
                "拍摄图片视频和使用相册图片视频", {}
            ) {
            }
        } else {
            PermissionHelper.request(
                webActivity,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                "拍摄图片视频和使用相册图片视频", {}
            ) {
            }
        }
    }

    /**
     * The status bar height is converted to Float before dividing, so the result is a fraction
     * rather than 0. For example, 72 px over a 1080 px width gives about 0.0667.
     */
    @JavascriptInterface
    fun getAppStatusProportion(): Float {
        // 获取状态栏高度 ÷ 实际屏幕宽度
        return BarUtils.getStatusBarHeight()
            .toFloat() / ScreenUtils.getScreenWidth()
    }

    /**
     * Closes the hosting activity on the main thread; hide below does exactly the same.
     */
    @JavascriptInterface
    fun finish(id: String?) {
        LogUtils.dTag(TAG, "finish")
        webActivity.runOnUiThread { webActivity.finish() }
    }

    @JavascriptInterface
    fun hide() {
        LogUtils.dTag(TAG, "hide")
        webActivity.runOnUiThread { webActivity.finish() }
    }


    @JavascriptInterface
    fun sessionId() {
        LogUtils.dTag(TAG, "sessionId")
    }

    /**
     * Builds the same keys as setUserInfo, but returns the JSON string to the caller synchronously
     * instead of pushing it into the page.
     */
    @JavascriptInterface
    fun getAppConfig(): String {
        val props = JsonValue()
        // 获取 Token
        props["token"] = UserPreferences.getServiceToken()
        //设备类型
        props["deviceType"] = "aos"
        //app 版本号
        val appInfo = AppInfo
        props["appVersionCode"] = appInfo.getVersionCode(
            AppConfig.context
        ).toString()
        //app 版本名称
        props["appVersionName"] =
            appInfo.getVersionName(
                AppConfig.context
            )
        //包名
        props["appPackage"] = appInfo.getPackageName()
        //渠道
        props["channel"] = appInfo.getChannel()
        //APP Api 版本号
        props["apiVersion"] = "1003"
        // deviceId is left out entirely until the privacy policy is confirmed, so the page must
        // cope with the key being missing.
        if (PrivacyPolicyStore.isPrivacyPolicyConfirmed()) {
            props["deviceId"] = DeviceUtils.getUniqueDeviceId()
        }
        return props.toString()
    }

    /*** 处理 JS 发过来的请求, APP 处理请求, 通过 JS 的回调函数返回给 JS
     * @param requestId - 请求 ID
     * @param paramsStr - 请求参数, JSON 格式
     * @param callback - JS 回调函数名称
     */
    @JavascriptInterface
    fun loadApi(requestId: Int, paramsStr: String?, callback: String) {
        LogUtils.dTag(TAG, "loadApi")
        // Parsing and URL building run on the main thread together with the send call. A paramsStr
        // that does not parse to an object fails inside this block.
        webActivity.runOnUiThread {
            val param = GsonUtils.fromJson<WebRequestParam>(
                paramsStr,
                WebRequestParam::class.java
            )
            var url = param.url
            if ("GET" == param.method) {
                val sb = StringBuffer(url)
                // A GET request without a url throws here. If the url already contains "?", no
                // separator is added before the new pairs.
                if (!url!!.contains("?")) {
                    sb.append("?")
                }
                //根据参数列表, 组装成 URL
                for ((key, value) in param.params.orEmpty()) {
                    sb.append(URLEncoder.encode(key.toString(), "UTF-8")).append("=")
                        .append(URLEncoder.encode(value.toString(), "UTF-8")).append("&")
                }
                //"&" 结尾, 去除最后的 "&"
                url = sb.toString()
                // With no params the url keeps its bare trailing "?".
                if (url.endsWith("&")) {
                    url = url.substring(0, (url.length - 1))
                }
            }
            // A GET sends no body, so it needs no data.
            if (param.data == null && "GET" != param.method) {
                return@runOnUiThread
            }

            // The request is bound to the activity's lifecycleScope, so it is cancelled when the
            // activity is destroyed and neither callback runs. A success is wrapped as code 0 with
            // the result; a failure is wrapped with the server's code and message.
            HttpAppRequest.send(webActivity.lifecycleScope, url!!, param.method!!,
                param.data.orEmpty(), { result ->
                    val json = GsonUtils.toJson(
                        WebResponse(
                            0,
                            result
                        )
                    )
                    // The JSON is inserted raw as an object literal. For example, callback "onApi"
                    // with requestId 7 produces "javascript:onApi(7,{...})", so the page receives
                    // an object and not a string.
                    val js = "javascript:" + callback + "(" + requestId + ',' + json + ")"
                    webview.evaluateJavascript(js, null)
                }, { errorCode: Int?, message: String? ->
                    val json = GsonUtils.toJson(WebResponse(errorCode!!, message!!))
                    val js = "javascript:" + callback + "(" + requestId + "," + json + ")"
                    webview.evaluateJavascript(js, null)
                })
        }
    }

    @JavascriptInterface
    fun selectImageUpload(type: String) {
        // The event is keyed by the class's simple name, so an observer has to subscribe with that
        // same key and type to receive the selection type.
        LiveEventBus.get(SelectImageUploadEvent::class.java.simpleName, SelectImageUploadEvent::class.java)
            .post(SelectImageUploadEvent(type))
    }

    //获取APP顶部状态的高度
    @SuppressLint("DefaultLocale")
    @JavascriptInterface
    fun webGetStatusBarHeightByLogicalPixel(): Int {
        //逻辑像素比 = 屏幕宽度 (px)÷ 设计稿宽度 (逻辑像素)
        val logicalPixelRatio = ScreenUtils.getScreenWidth() / 750.0f
        // Converts pixels into units of a 750-wide design. For example, a 1080 px screen gives a
        // ratio of 1.44, and a 72 px status bar becomes 50; toInt truncates any fraction.
        return (BarUtils.getStatusBarHeight() / logicalPixelRatio).toInt()
    }

    //获取APP顶部状态的高度
    @SuppressLint("DefaultLocale")
    @JavascriptInterface
    fun webGetStatusBarHeight(): Int {
        // Unlike the method above, this returns raw device pixels.
        return BarUtils.getStatusBarHeight()
    }

    @SuppressLint("DefaultLocale") //跳转系统外部浏览器
    @JavascriptInterface
    fun jumpToOutsideBrowser(url: String?) {
        // An empty or null url shows a message through SdkHelper.initDefault and opens nothing.
        if (url.isNullOrEmpty()) {
            SdkHelper.initDefault("参数异常，无法启动")
            return
        }
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val uri = Uri.parse(
                url
            )
            intent.data = uri
            // The system picks a handler for the url scheme. Only ActivityNotFoundException,
            // meaning no app can view the url, is caught.
            webActivity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            SdkHelper.initDefault("请安装浏览器")
        }
    }

    //跳转到微信
    @SuppressLint("DefaultLocale")
    @JavascriptInterface
    fun jumpToWChatPay(url: String?) {
        // Uses the same ACTION_VIEW flow as jumpToOutsideBrowser; only the messages differ.
        if (url.isNullOrEmpty()) {
            SdkHelper.initDefault("参数异常，无法启动支付")
            return
        }
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val uri = Uri.parse(url)
            intent.data = uri
            webActivity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            SdkHelper.initDefault("请安装微信最新版")
        }
    }

    @JavascriptInterface
    fun setTitleBarState(state: Boolean = true) {
        // The separator and overlay are always shown or hidden together. The cast assumes the
        // activity's binding is a WebPageBinding and throws if it is not.
        webActivity.runOnUiThread {
            if (state) {
                (webActivity.binding as WebPageBinding).separator.visibility =
                    View.VISIBLE
                (webActivity.binding as WebPageBinding).overlay.visibility =
                    View.VISIBLE
            } else {
                (webActivity.binding as WebPageBinding).separator.visibility =
                    View.GONE
                (webActivity.binding as WebPageBinding).overlay.visibility =
                    View.GONE
            }
        }
    }

    /**
     * Delegates to setUserInfo, so both entry points push the same data to the page.
     */
    @JavascriptInterface
    fun ShiCao(a: String?) {
        setUserInfo()
    }

    /**
     * APP 将常用基础信息通过 JS 传给 H5, 如设备 ID, APP 版本, API 版本
     */
    @JavascriptInterface
    fun setUserInfo() {
        Log.i(TAG, "setUserInfo")
        // Both the evaluateJavascript call and the value reads run on the main thread, because
        // WebView methods must be called from it.
        webActivity.runOnUiThread {
            val props = JsonValue()
            props["token"] = UserPreferences.getServiceToken()
            //设备类型
            props["deviceType"] = "aos"

            //app 版本号
            val appInfo = AppInfo
            val instance = AppConfig
            props["appVersionCode"] = appInfo.getVersionCode(
                instance.context
            ).toString()
            //app 版本名称
            props["appVersionName"] =
                appInfo.getVersionName(
                    instance.context
                )
            //包名
            props["appPackage"] = appInfo.getPackageName()
            //渠道
            props["channel"] = appInfo.getChannel()
            //APP Api 版本号
            props["apiVersion"] = "1003"
            if (PrivacyPolicyStore.isPrivacyPolicyConfirmed()) {
                props["deviceId"] = DeviceUtils.getUniqueDeviceId()
            }
            // The JSON is wrapped in single quotes, so, unlike loadApi, the page's setUserInfo
            // receives a string that it has to parse itself.
            webview.evaluateJavascript("javascript:setUserInfo('$props')", null)
        }
    }

    @JavascriptInterface
    fun jumpToAppPage(url: String) {
        // The url goes straight to JumpRouter.navigate on the bridge thread, without being posted
        // to the main thread.
        JumpRouter.navigate(url)
    }

    @JavascriptInterface
    fun recordBeautyVideo() {
        // Posts an event carrying no data; whichever observer subscribes under this key starts the
        // recording.
        LiveEventBus.get(RecordBeautyVideoEvent::class.java.simpleName, RecordBeautyVideoEvent::class.java)
            .post(RecordBeautyVideoEvent())
    }

    companion object {
        private const val TAG = "WebAndroidToJsJava"
    }
}
