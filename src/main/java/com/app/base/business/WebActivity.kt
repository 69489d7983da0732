/*
 * Shows a web page described by a serialized WebIntentEntity, with a title bar, a progress bar and
 * a refresh button around a WebView. initView must run first: it reads the entity, configures the
 * WebView, attaches PageClient and ChromeClient and the "androidMessage" JavaScript bridge, then
 * loads the URL with a Referer header. Picking a file for the page goes through the shared
 * filePathCallback field, which ChromeClient fills and which the media picker, onActivityResult or
 * handleFileChooserResult complete. LiveEventBus events can run scripts in the page, reload it
 * after authentication, or pick and upload an image and return its URL by script. Top-level
 * helpers show a refresh tip on the first five openings and dismiss it after three seconds.
 */
package com.app.base.business

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.FileUtils
import android.os.Message
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import com.app.base.business.network.HttpConstant
import com.app.base.business.network.entity.WebIntentEntity
import com.app.base.business.web.WebAndroidToJsJava
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import app.base2.BaseActivity
import app.config.AppConfig
import app.prefs.EncryptedPrefs
import app.info.BarHeightHelper
import event.AuthResultEvent
import app.event.ScriptEvent
import app.route.UserRouter
import event.RecordBeautyVideoEvent
import event.SelectImageUploadEvent
import app.core.UserSession
import app.upload.CosUploader
import app.upload.MediaType2
import org.json.JSONObject
import app.ui.binding2.WebPageBinding
import app.util.DisplayUtils
import app.util.SdkHelper
import app.util.FileUtils2 as StringUtils
import app.imageload.PictureSelectorHelper
import permission.PermissionHelper
import app.common.util.setThrottledClick as setClickListener
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowCompat
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The WebView follows the activity lifecycle: onPause and onResume pause and resume it, and
 * onDestroy tears it down; the view tree comes from createBinding.
 */
open class WebActivity : BaseActivity<WebPageBinding>() {

    /**
     * Filled once in initView from the "intent_data" extra; if that extra is missing the activity
     * finishes before any other setup. onPageFinished may overwrite its title, and showRefreshTip
     * reads its showTitle flag.
     */
    var intentEntity: WebIntentEntity? = null
    /**
     * The URL most recently passed to the WebView by loadUrl; the refresh button reloads it, and
     * uses an empty string if it is still null.
     */
    private var currentUrl: String? = null
    /**
     * Set by showRefreshTip so that dismissTip and onDestroy can close the same popup.
     */
    var tipPopup: PopupWindow? = null
    /**
     * Written only below Android 12 by the BarHeightHelper observer; the insets listener adds it
     * to the bottom inset, so on Android 12 and later it stays 0.
     */
    private var statusBarHeight: Int = 0

    companion object {
        private const val TAG = "WebActivity"
    }

    /**
     * One instance, attached to the WebView in initView.
     */
    private val pageClient = PageClient()

    /**
     * Handles navigation for the page: it intercepts external app schemes, shows the progress bar,
     * copies the document title and reports load and SSL failures when logging is on.
     */
    inner class PageClient : WebViewClient() {
        // handleScheme decides. Returning true keeps the WebView from loading the URL itself. A
        // null request turns into the text "null", which matches no scheme, so the default
        // handling applies.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val isIntercept = handleScheme(request?.url.toString())
            return if (isIntercept) {
                if (AppConfig.isLogEnabled()) {
                    BuglyLog.i(TAG, "网页发生拦截：url:${request?.url},content:${GsonUtils.toJson(request)}")
                }
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }

        // The document title replaces intentEntity.title only when the title bar is enabled and
        // the title is not blank. The visible tvLeftTitle was set from the entity once in
        // initView, and this method changes only the entity field.
        override fun onPageFinished(view: WebView?, s: String?) {
            super.onPageFinished(view, s)
            if (AppConfig.isLogEnabled()) {
                BuglyLog.i(TAG, "网页加载：$s")
                // onPageFinished can also fire for pages that have not finished loading, so the
                // completion log is written only once progress reaches 100.
                if (view != null && view.progress == 100) {
                    BuglyLog.i(TAG, "网页加载完成：$s")
                }
            }
            Log.i(TAG, "当前的Title:${view?.title}")
            if (!TextUtils.isEmpty(view?.title)) {
                if (intentEntity != null && intentEntity?.showTitle == true) {
                    val title = view?.title.toString()
                    if (!StringUtils.isBlank(title)) {
                        intentEntity?.title = title
                        Log.i(TAG, "设置的Title:${view?.title}")
                    }
                }
            }
        }

        // The bar is hidden again by ChromeClient.onProgressChanged when progress reaches 100.
        override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(view, s, bitmap)
            if (AppConfig.isLogEnabled()) {
                BuglyLog.i(TAG, "网页开始加载：$s")
            }
            binding.progressBar.visibility = View.VISIBLE
        }

        // The failure is only reported: it goes to the crash log and is posted as a caught
        // exception, and only when logging is enabled.
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (AppConfig.isLogEnabled()) {
                val errorMsg = "加载网页发生异常：当前url:${view?.url},request_url:${request?.url},requestContent:${GsonUtils.toJson(request?.requestHeaders)},requestIsMainFrame:${request?.isForMainFrame},errorCode:${error?.errorCode},error描述：${error?.description}"
                BuglyLog.e(TAG, errorMsg)
                CrashReport.postCatchedException(Throwable(errorMsg))
            }
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            if (AppConfig.isLogEnabled()) {
                val errorMsg = "加载网页发生Http异常：当前url:${view?.url},request_url:${request?.url},requestContent:${GsonUtils.toJson(request?.requestHeaders)},requestIsMainFrame:${request?.isForMainFrame},response:${GsonUtils.toJson(errorResponse)}"
                BuglyLog.e(TAG, errorMsg)
                CrashReport.postCatchedException(Throwable(errorMsg))
            }
        }

        // Turns primaryError into a readable message, logs it when logging is enabled, and then
        // cancels the load, so a page with a failing certificate is never shown. A null error
        // gives an empty message and the code "null".
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            var errMsg = ""
            errMsg = if (error != null) {
                when (error.primaryError) {
                    SslError.SSL_DATE_INVALID -> "证书日期无效"
                    SslError.SSL_EXPIRED -> "证书已过期。"
                    SslError.SSL_IDMISMATCH -> "主机名不匹配。"
                    SslError.SSL_NOTYETVALID -> "证书尚未生效。"
                    SslError.SSL_UNTRUSTED -> "证书颁发机构不受信任。"
                    SslError.SSL_INVALID -> "发生一般错误"
                    SslError.SSL_MAX_ERROR -> "不同SSL错误的数量。"
                    else -> "SSL证书错误,错误码：${error.primaryError}"
                }
            } else {
                ""
            }
            val errorMsg = "网页发生SSL错误：url:${view?.url},error:code:${error?.primaryError},msg:$errMsg"
            if (AppConfig.isLogEnabled()) {
                BuglyLog.e(TAG, errorMsg)
                CrashReport.postCatchedException(Throwable(errorMsg))
            }
            // 证书校验失败时不继续加载
            handler?.cancel()
        }
    }

    /**
     * Handles browser-level requests from the page: new windows, camera and microphone access,
     * load progress and the file chooser.
     */
    inner class ChromeClient : WebChromeClient() {
        /**
         * The popup's content is loaded into this activity's existing WebView instead of a new
         * view. The target WebView goes back through the transport message, and returning true
         * tells the WebView that the window request was handled.
         */
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = binding.webView
            resultMsg.sendToTarget()
            return true
        }

        /**
         * Grants only the resources whose Android permission is already held, and asks for nothing
         * at runtime. For example, if the page asks for video and audio but only CAMERA is
         * granted, the page gets VIDEO_CAPTURE alone. If nothing qualifies the request is denied.
         * Protected media ID needs no Android permission and is always granted when the page asks
         * for it.
         */
        override fun onPermissionRequest(request: PermissionRequest?) {
            val originResources = request!!.resources
            val supportResources = ArrayList<String>()
            val grantResources = ArrayList<String>()
            originResources.forEach {
                when (it) {
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                        supportResources.add(Manifest.permission.CAMERA)
                    }
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                        supportResources.add(Manifest.permission.RECORD_AUDIO)
                    }
                    PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID -> {
                        supportResources.add(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID)
                    }
                }
            }
            supportResources.forEach {
                val granted = if (it == PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID) {
                    true
                } else {
                    ContextCompat.checkSelfPermission(this@WebActivity, it) == PackageManager.PERMISSION_GRANTED
                }
                if (granted) {
                    when (it) {
                        Manifest.permission.CAMERA -> {
                            grantResources.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                        }
                        Manifest.permission.RECORD_AUDIO -> {
                            grantResources.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                        }
                        PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID -> {
                            grantResources.add(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID)
                        }
                    }
                }
            }
            if (grantResources.isEmpty()) {
                request.deny()
            } else {
                request.grant(grantResources.toTypedArray())
            }
        }

        private fun onPermissionGranted() {

        }

        /**
         * At 100 the bar is hidden and its value is left as it was; onPageStarted shows it again
         * for the next load.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress == 100) {
                binding.progressBar.visibility = View.GONE
            } else {
                binding.progressBar.progress = newProgress
            }
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
            super.onReceivedIcon(view, icon)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }

        /**
         * Stores the callback in the activity so that onActivityResult can complete it later.
         * Returning true means the app is responsible for calling it. The storage permissions
         * requested depend on the platform level: media permissions from API 33 on, external
         * storage permissions below that. If the user denies them, a toast is shown and the page
         * receives null, so its chooser stops waiting.
         */
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            this@WebActivity.filePathCallback = filePathCallback
            val permissions = if (Build.VERSION.SDK_INT >= 33) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            PermissionHelper.request(this@WebActivity, permissions, "拍摄图片视频和使用相册图片视频", {
                val mimeType = fileChooserParams?.let { params -> params.acceptTypes[0] }
                if (TextUtils.isEmpty(mimeType) || !("image/*" == mimeType || "video/*" == mimeType)) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "*/*"
                    this@WebActivity.startActivityForResult(Intent.createChooser(intent, "选择文件"), fileChooserRequestCode)
                } else {
                    openMediaPicker(filePathCallback)
                }
            }, { _, _ ->
                SdkHelper.initDefault("请去设置里面打开相关权限")
                filePathCallback?.onReceiveValue(null)
            })

            return true
        }

        /**
         * The picker returns a list. The path of its first item is wrapped in a Uri and handed to
         * the page. An empty or null list completes the page with null and clears the pending
         * callback.
         */
        private fun openMediaPicker(callback: ValueCallback<Array<Uri>>?) {
            PictureSelectorHelper.requestAndSelectMedia(activity, "拍摄图片视频和使用相册图片视频进行客服咨询", ArrayList(),
                false, SelectMimeType.ofAll(), 1,
                false, true, 1024 * 100, 1, 1) {
                if (!it.isNullOrEmpty()) {
                    callback?.onReceiveValue(arrayOf(Uri.parse(getMediaPath(it[0]))))
                } else {
                    callback?.onReceiveValue(null)
                    this@WebActivity.filePathCallback = null
                }
            }
        }

        /**
         * GIFs always keep their original path, so the animation is not replaced by a compressed
         * or cropped copy; only ".gif" and ".GIF" are matched. Otherwise a compressed file wins
         * over a cropped one. For example, isCut=true with isCompressed=true gives compressPath,
         * and isCut=true with isCompressed=false gives cutPath.
         */
        private fun getMediaPath(local: LocalMedia): String {
            return if (local.realPath.endsWith(".gif") || (local.realPath.endsWith(".GIF"))) {
                local.realPath
            } else {
                if (local.isCut && !local.isCompressed) {
                    // 裁剪过
                    local.cutPath
                } else if (local.isCompressed || local.isCut && local.isCompressed) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    local.compressPath
                } else {
                    // 原图
                    local.realPath
                }
            }
        }

        /**
         * EXTRA_VIDEO_QUALITY 1 requests high quality, and the limit is 60 seconds. The result
         * comes back to onActivityResult under the given request code.
         */
        private fun startVideoCapture(requestCode: Int) {
            val videoCaptureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            videoCaptureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            videoCaptureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)
            this@WebActivity.startActivityForResult(videoCaptureIntent, requestCode)
        }
    }

    private var chromeClient: WebChromeClient = ChromeClient()
    /**
     * The WebView's pending file-chooser callback. The completion paths pass a result or null to
     * it and reset the field, so the page is not left waiting.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * onActivityResult handles only these two codes and ignores any others.
     */
    private val fileChooserRequestCode = 10002
    private val videoCaptureRequestCode = 10001


    /**
     * The order of steps matters: the window insets are set first, then the intent extra is
     * checked, which can end the activity, and only then is the WebView configured. The clients
     * and the JavaScript bridge are attached before loadUrl so that the first navigation already
     * goes through them.
     */
    override fun initView() {
        setImmersive(true)
        // Content draws behind the system bars from here on, so the container and the title bar
        // add the bar heights back as padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.container.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
        } else {
            BarHeightHelper.observeHeight(findViewById<View>(android.R.id.content)) { barHeight ->
                statusBarHeight = barHeight
                binding.container.setPadding(0, 0, 0, statusBarHeight)
            }
        }
        // Whenever insets are applied, this replaces the initial padding with the system bar
        // bottom inset plus statusBarHeight. For example, a 48 px bottom inset with
        // statusBarHeight 0 gives 48 px of padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBarInsets.bottom + statusBarHeight)
            insets
        }
        // A missing extra ends the activity. An extra of any other type makes the cast below
        // throw.
        val serializableExtra = intent.getSerializableExtra("intent_data")
        if (serializableExtra == null) {
            finish()
            return
        }
        intentEntity = serializableExtra as WebIntentEntity
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.setSupportZoom(true)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        // An HTTPS page may load HTTP subresources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.setGeolocationEnabled(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.databaseEnabled = true
        // 更改userAgentString
        val orgUserAgent = settings.userAgentString
        // The suffix is appended to the default agent, so the page can detect this app while the
        // browser part is kept.
        settings.userAgentString = "$orgUserAgent ExampleApp-1003"
        // This is a static switch, so it applies to every WebView in the process and not only this
        // one.
        WebView.setWebContentsDebuggingEnabled(true)
        binding.webView.webChromeClient = chromeClient
        binding.webView.webViewClient = pageClient
        // The page reaches WebAndroidToJsJava as window.androidMessage, and the bridge holds both
        // the activity and the WebView.
        binding.webView.addJavascriptInterface(WebAndroidToJsJava(this, binding.webView), "androidMessage")

        initWebContentOnHeader()

        binding.progressBar.visibility = View.GONE
        binding.tvLeftTitle.text = intentEntity?.title
        // The title acts as a back button: it walks back through the page history first and ends
        // the activity only when there is no history left.
        setClickListener(binding.tvLeftTitle) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                activity.finish()
            }
        }
        // Transparent mode hides the title bar even when showTitle is true, and turns a tap on the
        // container outside the page into closing the activity.
        intentEntity?.let {
            LogUtils.i("webIntent:${GsonUtils.toJson(it)}")
            if (!it.showTitle) {
                binding.titleBar.visibility = View.GONE
                binding.titleLine.visibility = View.GONE
            } else {
                binding.titleBar.visibility = View.VISIBLE
                binding.titleLine.visibility = View.VISIBLE
            }
            if (it.isTransparent) {
                // 透明背景
                binding.webView.setBackgroundColor(Color.TRANSPARENT)
                binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                binding.webView.background.alpha = 0
                binding.container.setOnClickListener {
                    this@WebActivity.finish()
                }
                binding.titleBar.visibility = View.GONE
            }
        }
        loadUrl()
        // A download is handed to whichever app handles ACTION_VIEW for its URL; the WebView
        // itself does not save anything.
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val intent = Intent(Intent.ACTION_VIEW)
            val contentUrl = Uri.parse(url)
            intent.data = contentUrl
            startActivity(intent)
        }
        // A hard refresh: it clears the cache, form data, history and the WebView databases, loads
        // about:blank, and then loads currentUrl again from scratch.
        binding.image.setOnClickListener { v: View? ->
            binding.webView.clearCache(true)
            binding.webView.clearFormData()
            binding.webView.clearHistory()
            binding.webView.clearMatches()
            deleteDatabase("WebView.db")
            deleteDatabase("WebViewCache.db")
            cacheDir.delete()
            binding.webView.loadUrl("about:blank")
            binding.webView.loadUrl(currentUrl ?: "")
        }
        // Runs after the click handlers are set, and posts to the refresh image so that the popup
        // anchor has been laid out.
        showRefreshTipIfNeeded()
        // observe(this) ties the subscription to the activity's lifecycle, so events arrive only
        // while the activity is active and stop after it is destroyed.
        LiveEventBus.get(ScriptEvent::class.java.simpleName, ScriptEvent::class.java).observe(this) {
            evaluateScript(it.script)
        }
        LiveEventBus.get(AuthResultEvent::class.java.simpleName, AuthResultEvent::class.java).observe(this) {
            if (it.isSuccess) {
                binding.webView.reload()
            }
        }
        // The page's recordBeautyVideo() opens the video verification; its URL comes back as a script.
        LiveEventBus.get(RecordBeautyVideoEvent::class.java.simpleName, RecordBeautyVideoEvent::class.java).observe(this) {
            UserRouter.openVideoVerify2()
        }
        // The page's selectImageUpload(type) picks an image and uploads it; its type and URL come back as a script.
        LiveEventBus.get(SelectImageUploadEvent::class.java.simpleName, SelectImageUploadEvent::class.java).observe(this) { event ->
            PictureSelectorHelper.requestAndSelectMedia(activity, "读取相册照片上传到网页", ArrayList(),
                false, SelectMimeType.ofImage(), 1, false, true, 10240, 0, 0) { medias ->
                if (!medias.isNullOrEmpty()) {
                    CosUploader.getInstance().initCredentialsWithCallbacks(activity, onSuccess = {
                        CosUploader.getInstance().uploadFile(activity, MediaType2.IMAGE, UserSession.getUploadPath(medias[0]), { url ->
                            evaluateScript("javascript:selectImageUpload(${JSONObject.quote(event.type)},${JSONObject.quote(url)})")
                        })
                    })
                }
            }
        }
    }

    /**
     * With no pending callback the result is ignored. A null Intent, which is what a cancelled
     * picker usually returns, completes the page with null. Otherwise handleFileChooserResult
     * reads the selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == fileChooserRequestCode || requestCode == videoCaptureRequestCode) {
                if (filePathCallback == null) {
                    return
                }
                if (data != null && resultCode == RESULT_OK) {
                    data.data
                }
                if (filePathCallback != null) {
                    if (data != null) {
                        handleFileChooserResult(requestCode, resultCode, data)
                    } else {
                        // 没有返回数据时结束本次选择
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Every load from here carries HttpConstant.H5_URL as its Referer. A null routerUrl turns into
     * the text "null" through toString.
     */
    private fun loadUrl() {
        val map = mutableMapOf<String, String>()
        map["Referer"] = HttpConstant.H5_URL
        val url = intentEntity?.routerUrl.toString()
        currentUrl = url
        binding.webView.loadUrl(url, map)
        if (AppConfig.isLogEnabled()) {
            BuglyLog.i(TAG, "打开网页：$url,map:${GsonUtils.toJson(map)}")
        }
    }


    /**
     * The system back button steps back through the page history first, and leaves only when there
     * is nothing to go back to.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
            activity.finish()
        }
    }

    /**
     * The teardown order is: stop loading, blank the page, detach the chrome client, remove child
     * views, then destroy. The tip popup is dismissed as well, so it does not stay attached to the
     * closing window.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webView.clearHistory()
        binding.webView.stopLoading()
        binding.webView.loadUrl("about:blank")
        binding.webView.webChromeClient = null
        binding.webView.removeAllViews()
        binding.webView.destroy()
        tipPopup?.dismiss()
    }

    /**
     * pauseTimers is global, so it pauses JavaScript timers in every WebView of the process, not
     * only this one.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        binding.webView.pauseTimers()
    }


    /**
     * This mirrors onPause; resumeTimers restarts the timers that pauseTimers stopped for the
     * whole process.
     */
    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        binding.webView.resumeTimers()
    }

    override fun createBinding(inflater: LayoutInflater): WebPageBinding {
        return WebPageBinding.inflate(inflater)
    }

    private fun handleScheme(url: String?): Boolean {
        Log.i(TAG, "request url:$url")

        if (url != null && url.startsWith("weixin://")) {
            // 跳转微信
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                SdkHelper.initDefault("请安装微信最新版")
            }
            return true
        } else if (url != null && (url.startsWith("alipays:") || url.startsWith("alipay"))) {
            // 跳转支付宝
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) {
                AlertDialog.Builder(this)
                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                    .setPositiveButton("立即安装") { _: DialogInterface?, _: Int ->
                        val alipayUrl = Uri.parse("https://d.alipay.com")
                        val intent = Intent(Intent.ACTION_VIEW, alipayUrl)
                        startActivity(intent)
                    }.setNegativeButton("取消", null).show()
            }
            return true
        } else if (url != null && url.startsWith("alipays://")) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                SdkHelper.initDefault("请安装支付宝最新版！")
            }
            return true
        }
        return false
    }


    /**
     * WebView选取文件后文件路径回调处理
     */
    private fun handleFileChooserResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Three outcomes are possible. Several items (clipData) go to the page directly as their
        // URIs. A single content or file URI is copied into the cache on a background thread and
        // then delivered as a file URI. A result that is not RESULT_OK completes the page with
        // null.
        if (requestCode != fileChooserRequestCode && requestCode != videoCaptureRequestCode) {
            return
        }
        if (filePathCallback != null) {
            if (resultCode == RESULT_OK) {
                val activity = this
                val dataString = data.dataString
                val clipData = data.clipData
                if (clipData != null) {
                    val results = Array(clipData.itemCount) {
                        clipData.getItemAt(it).uri
                    }
                    filePathCallback?.onReceiveValue(results)
                    filePathCallback = null
                } else if (dataString != null) {
                    // The copy runs on a background IO thread. Every delivery goes back to the UI
                    // thread and clears the callback there.
                    ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<String>() {
                        override fun doInBackground(): String? {
                            if (dataString.startsWith("content") || dataString.startsWith("file")) {
                                val contentResolver = activity.contentResolver
                                try {
                                    val contentDocuments = arrayOf(OpenableColumns.DISPLAY_NAME)
                                    val returnCursor = contentResolver.query(Uri.parse(dataString), contentDocuments, null, null, null)
                                    if (returnCursor != null) {
                                        // This is the default name when the cursor has no rows or
                                        // no display-name column. Otherwise the whole display name
                                        // of the last row is used, so "a.pdf" becomes
                                        // "<millis>_temp_a.pdf" in cacheDir.
                                        var docSuffix = ".mp4"
                                        if (returnCursor.count != 0) {
                                            while (returnCursor.moveToNext()) {
                                                val displayNameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                                if (displayNameIndex >= 0) {
                                                    docSuffix = returnCursor.getString(displayNameIndex)
                                                }
                                            }
                                        }
                                        returnCursor.close()
                                        // A provider that returns no stream completes the page
                                        // with null and shows a failure toast; nothing is copied.
                                        val inputStream = contentResolver.openInputStream(Uri.parse(dataString)) ?: run {
                                            ThreadUtils.runOnUiThread {
                                                activity.filePathCallback?.onReceiveValue(null)
                                                activity.filePathCallback = null
                                                SdkHelper.initDefault("文件上传失败")
                                            }
                                            return ""
                                        }
                                        val doc2File = File(activity.cacheDir, "${System.currentTimeMillis()}_temp_$docSuffix")
                                        // From Android 10, android.os.FileUtils.copy is used with
                                        // use-blocks that close both streams. Below that, a
                                        // 512-byte manual loop closes them explicitly.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            inputStream.use { input -> FileOutputStream(doc2File).use { FileUtils.copy(input, it) } }
                                        } else {
                                            val fos = FileOutputStream(doc2File)
                                            val buffer = ByteArray(512)
                                            var len = inputStream.read(buffer)
                                            while (len != -1) {
                                                fos.write(buffer, 0, len)
                                                len = inputStream.read(buffer)
                                            }
                                            fos.close()
                                            inputStream.close()
                                        }

                                        ThreadUtils.runOnUiThread {
                                            activity.filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(doc2File)))
                                            activity.filePathCallback = null
                                        }

                                    } else {
                                        // With no cursor, the original URI is passed through
                                        // without being copied.
                                        ThreadUtils.runOnUiThread {
                                            activity.filePathCallback?.onReceiveValue(arrayOf(Uri.parse(dataString)))
                                            activity.filePathCallback = null
                                        }
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    // A failure while reading or copying completes the page with
                                    // null, so its chooser does not stay waiting.
                                    ThreadUtils.runOnUiThread {
                                        activity.filePathCallback?.onReceiveValue(null)
                                        activity.filePathCallback = null
                                    }
                                }
                            } else {
                                // Any other scheme, such as http, is passed through unchanged.
                                ThreadUtils.runOnUiThread {
                                    activity.filePathCallback?.onReceiveValue(arrayOf(Uri.parse(dataString)))
                                    activity.filePathCallback = null
                                }
                            }
                            return ""
                        }

                        // The result has already been delivered from doInBackground through
                        // runOnUiThread, so these hooks have nothing left to do.
                        override fun onSuccess(result: String?) {
                        }

                        override fun onCancel() {
                        }

                        override fun onFail(t: Throwable?) {
                        }
                    })
                }
            } else {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    /**
     * Runs the script in the page. Its result goes to onScriptResult when the evaluation
     * completes.
     */
    private fun evaluateScript(body: String) {
        if (binding.webView == null) {
            return
        }
        binding.webView.evaluateJavascript(body) {
            onScriptResult(it)
        }
    }

    /** The window draws under the status bar, so the header takes its height as top padding. */
    private fun initWebContentOnHeader() {
        binding.titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }

    private fun showRefreshTipIfNeeded() {
        // The count is stored in EncryptedPrefs and is raised before the tip is shown, so the tip
        // appears on the first five openings (counts 0 to 4), and from a stored 5 on nothing
        // happens. The count goes up even when showRefreshTip draws nothing because the title bar
        // is hidden.
        val tipCount = EncryptedPrefs.getInstance().getInt(WEB_REFRESH_WEB_TIP_COUNT, 0) ?: 0
        if (tipCount < 5) {
            EncryptedPrefs.getInstance().putValue(WEB_REFRESH_WEB_TIP_COUNT, tipCount + 1)
            binding.image.post {
                showRefreshTip(this@WebActivity)
            }
        }
    }
}

/**
 * The EncryptedPrefs key that holds how many times the refresh tip has been offered.
 */
private const val WEB_REFRESH_WEB_TIP_COUNT = "showWebRefreshTipCount"

private fun onScriptResult(value: String?) {
}

/**
 * Shows the tip only when the title bar is enabled, as a popup with no background and 5 dp of
 * elevation, anchored below the refresh image. The popup is stored on the activity, and dismissTip
 * closes it after 3000 ms.
 */
private fun showRefreshTip(activity: WebActivity) {
    val intentEntity = activity.intentEntity
    if (intentEntity?.showTitle == true) {
        val view = LayoutInflater.from(activity).inflate(R.layout.web_refresh_tip, null, false)
        val popup = PopupWindow(activity)
        activity.tipPopup = popup
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.setBackgroundDrawable(null)
        popup.elevation = DisplayUtils.dpToPx(5F).toFloat()
        view.layoutParams = layoutParams
        popup.contentView = view
        val anchor = activity.binding.image
        popup.showAsDropDown(anchor)
        ThreadUtils.runOnUiThreadDelayed({ dismissTip(activity) }, 3000)
    }
}

/**
 * Dismisses the popup only if it is still showing, so a popup that onDestroy has already closed is
 * left alone.
 */
private fun dismissTip(activity: WebActivity) {
    if (activity.tipPopup?.isShowing == true) {
        activity.tipPopup?.dismiss()
    }
}
