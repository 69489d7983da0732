/*
 * Runs HTTP calls written as suspend blocks and turns their results into success, failure and
 * finish callbacks, and reacts to an unresolved host by fetching a new domain configuration. The
 * four request overloads only fill in defaults and pass everything to requestAnalyze.
 * requestAnalyze checks the network, runs the block on IO and reads the response on Main. Thrown
 * exceptions go to onException, which maps each type to a code and looks up its text through
 * onRequestFail. An UnknownHostException also starts changeHost, which stores new base URLs,
 * resets RetrofitFactory and calls updateServiceConstants on HttpAppRequest, HttpUserRequest,
 * HttpDataRequest and HttpMomentRequest.
 */
package com.app.base.business.network

import android.text.TextUtils
import android.util.Log
import app.log.AppLogger
import app.prefs.EncryptedPrefs
import app.util.NetworkUtils2
import app.util.SdkHelper
import com.app.base.business.network.entity.DomainJSON
import com.app.base.business.network.http.RetrofitFactory
import com.app.base.business.network.http.converter.FastJsonConverterFactory
import com.app.base.business.network.http.intercepter.HeadInterceptor
import com.app.base.business.network.http.intercepter.LogInterceptor
import com.app.base.business.network.request.HttpAppRequest
import com.app.base.business.network.request.HttpDataRequest
import com.app.base.business.network.request.HttpMomentRequest
import com.app.base.business.network.request.HttpUserRequest
import com.app.base.business.network.service.DomainServices
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.json.JSONException
import event.MessageEvent
import com.alibaba.fastjson.JSONException as ParseException
import java.net.ConnectException
import java.net.Proxy
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException

/**
 * The shared logic is in the companion and is called statically; the instance side has only the
 * updateServiceConstants hook.
 */
abstract class HttpRequest {

    /**
     * changeHost calls this only after it has stored the new cacheUrl and reset RetrofitFactory,
     * so code run here already sees the new address.
     */
    abstract fun updateServiceConstants()

    companion object {

        // Every log line written in this class uses this one tag.
        const val tag = "okHttp"

        /**
         * 按异常类型转换成错误码并回调 onFail
         */
        fun onException(it: Throwable, showToast: Boolean, onFail: (code: Int, message: String) -> Unit = { _, _ -> }) {
            // Both the stack trace and a warning are logged before the exception is mapped, so the
            // cause is kept even when no callback is given.
            it.printStackTrace()
            AppLogger.logWarnTagged(tag, "onException ：" + it)
            // The first matching branch wins. An HttpException passes on its HTTP status, for
            // example 404, and a SocketTimeoutException gives -96. Both JSON exception types share
            // -98, and any type not listed gives -10.
            val message = when {
                it is HttpException -> onRequestFail(it.code(), onFail)
                it is UnknownHostException ->{
                    // changeHost only launches its lookup and returns at once, so this request
                    // still fails with -99. Only later requests can use the new host.
                    changeHost()
                    onRequestFail(-99, onFail)
                }
                it is JSONException -> onRequestFail(-98, onFail)
                it is ParseException -> onRequestFail(-98, onFail)
                it is ConnectException -> onRequestFail(-97, onFail)
                it is TimeoutException || it is SocketTimeoutException -> onRequestFail(-96, onFail)
                it is SSLHandshakeException -> onRequestFail(-95, onFail)
                else -> onRequestFail(-10, onFail)
            }
            // The text shown here is the one onRequestFail returned, so it always matches what
            // onFail received.
            if (showToast) {
                SdkHelper.initDefault(message)
            }
        }

        /**
         * 根据错误码取错误信息并回调 onFail
         */
        fun onRequestFail(code: Int, onFail: (code: Int, message: String) -> Unit = { _, _ -> }): String {
            // The text comes from RequestFail.message. onFail gets it before the warning is
            // logged.
            val message = RequestFail.message(code)
            onFail.invoke(code, message)
            AppLogger.logWarnTagged(tag, "错误码：${code}，错误信息：${message}")
            return message
        }

        /**
         * 拉取备用域名配置，更新缓存的接口地址和 H5 地址
         */
        fun changeHost() {
            // The client is built here and not taken from RetrofitFactory, so the lookup goes to
            // the cacheConfigUrl host. Proxies are bypassed, connect time is 15 s, and read and
            // write time is 30 s each.
            val mOkHttpClient = OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(HeadInterceptor())
                .addInterceptor(LogInterceptor())
                .build()
            // The config host is read from the "cacheConfigUrl" setting, like cacheUrl for the API.
            val service = Retrofit.Builder()
                .baseUrl(EncryptedPrefs.getInstance().getString("cacheConfigUrl", "https://config-host.example/"))
                .validateEagerly(true)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(mOkHttpClient)
                .build()
                .create(DomainServices::class.java)
            // The launch has no dispatcher, so collect runs on the Default pool, while flowOn
            // moves the fetch to IO.
            GlobalScope.launch {
                flow<DomainJSON> {
                    // The path is built from the app's package name; for package com.a.b it is
                    // /address/com.a.b/d.json, resolved against the config base URL.
                    emit(service.getNewDomain("/address/${AppUtils.getAppPackageName()}/d.json"))
                }.flowOn(Dispatchers.IO).catch {
                    it.printStackTrace()
                    Log.e(tag, "获取切换域名错误：${it.localizedMessage}")
                }.collect { data ->
                    try {
                        // Retrofit requires a base URL that ends in a slash. A domain without one
                        // gets a slash appended, and one that already ends in a slash is kept
                        // unchanged.
                        var url = data.domain.let {
                            if (!it.endsWith("/")) {
                                "${it}/"
                            } else
                                it
                        }
                        var cacheH5Url = data.h5.let {
                            if (!it.endsWith("/")) {
                                "${it}/"
                            } else
                                it
                        }
                        // The order matters: store both URLs first, then reset the factory, then
                        // let each request object rebuild. Reversing it would rebuild against the
                        // old address.
                        EncryptedPrefs.getInstance().putValue("cacheUrl", url)
                        EncryptedPrefs.getInstance().putValue("cacheH5URL", cacheH5Url)
                        RetrofitFactory.get().resetUrl()
                        HttpAppRequest.updateServiceConstants()
                        listOf(HttpUserRequest, HttpDataRequest, HttpMomentRequest).forEach { it.updateServiceConstants() }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e(tag, "获取切换域名错误：${e.localizedMessage}")
                    }
                }
            }
        }

        // Runs in GlobalScope with the toast enabled.
        fun <T> request(
            block: suspend CoroutineScope.() -> HttpResponse<T>,
            onSuccess: (data: T) -> Unit,
            onFail: (code: Int, message: String) -> Unit = { _, _ -> },
            onFinish: () -> Unit = {}
        ) {
            this.request(block, onSuccess, onFail, onFinish, true)
        }

        fun <T> request(
            block: suspend CoroutineScope.() -> HttpResponse<T>, onSuccess: (data: T) -> Unit,
            onFail: (code: Int, message: String) -> Unit = { _, _ -> }, onFinish: () -> Unit = {}, showToast: Boolean
        ) {
            this.request(GlobalScope, block, onSuccess, onFail, onFinish, showToast)
        }

        fun <T> request(
            lifecycle: CoroutineScope?,
            block: suspend CoroutineScope.() -> HttpResponse<T>, onSuccess: (data: T) -> Unit,
            onFail: (code: Int, message: String) -> Unit = { _, _ -> }, onFinish: () -> Unit = {}
        ) {
            // A null scope falls back to GlobalScope, and the toast stays enabled.
            this.request(lifecycle ?: GlobalScope, block, onSuccess, onFail, onFinish, true)
        }

        fun <T> request(
            lifecycle: CoroutineScope?,
            block: suspend CoroutineScope.() -> HttpResponse<T>, onSuccess: (data: T) -> Unit,
            onFail: (code: Int, message: String) -> Unit = { _, _ -> }, onFinish: () -> Unit = {}, showToast: Boolean
        ) {
            requestAnalyze(lifecycle, block, onSuccess, onFail, onFinish, showToast)
        }

        /**
         * coroutineScope 可空，为 null 时用 GlobalScope.launch
         */
        private fun <T> requestAnalyze(
            lifecycle: CoroutineScope?,
            block: suspend CoroutineScope.() -> HttpResponse<T>, onSuccess: (data: T) -> Unit,
            onFail: (code: Int, message: String) -> Unit = { _, _ -> }, onFinish: () -> Unit = {}, showToast: Boolean
        ) {
            val coroutineScope = lifecycle ?: GlobalScope
            // With no network the block never runs. The -100 failure and onFinish are still
            // delivered on Main.
            if (!NetworkUtils2.isNetworkAvailable()) {
                coroutineScope.launch(Dispatchers.Main) {
                    val message = onRequestFail(-100, onFail)
                    Log.e(tag, "错误码：-100，错误信息：$message")
                    if (showToast) {
                        SdkHelper.initDefault(message)
                    }
                    onFinish.invoke()
                }
                return
            }

            // The launch uses Main, so collect and the callbacks run on Main for any scope,
            // including GlobalScope.
            coroutineScope.launch(Dispatchers.Main) {
                flow {
                    // The block receives the launch scope as its receiver, but flowOn runs it on
                    // IO.
                    val future = block(this@launch)
                    emit(future)
                }.flowOn(Dispatchers.IO).catch {
                    Log.e(tag, "request -------------------> catch（异常） -->" + it)
                    onException(it, showToast, onFail)
                    onFinish.invoke()
                }.collect {
                    // Either 0 or 200 counts as success; any other code is a server-side failure.
                    if (it.code == 0 || it.code == 200) {
                        try {
                            onSuccess.invoke(it.data)
                        } catch (e: Exception) {
                            Log.e(tag, "request -------------------> catch（异常） -->" + it)
                            Log.e(tag, e.toString())
                            //对空做兼容泛型意外
                            if (e is NullPointerException) {
                                try {
                                    // A NullPointerException from onSuccess, such as one raised
                                    // when data is null, leads to one retry with null. An
                                    // exception from that retry is reported through onException.
                                    onSuccess.invoke(null as T)
                                } catch (e: Exception) {
                                    onException(e, showToast, onFail)
                                }
                            } else {
                                onException(e, showToast, onFail)
                            }
                        }
                    } else {
                        // For code 4101 a MessageEvent carrying the code is posted and the expiry
                        // toast is shown before onFail runs.
                        if (4101 == it.code) {
                            LiveEventBus.get(MessageEvent::class.qualifiedName.toString(), MessageEvent::class.java).post(MessageEvent(it.code))
                            ToastUtils.showShort("登录已过期，请重新登录")
                        }
                        // TextUtils.isEmpty treats both null and "" as empty. In either case the
                        // text falls back to msg.
                        val msg = if (TextUtils.isEmpty(it.message)) {
                            it.msg
                        } else {
                            it.message
                        }
                        Log.e(tag, "错误码：${it.code}，错误信息：${msg}")
                        onFail.invoke(it.code, msg)
                        if (showToast) {
                            // 4101 已提示过登录过期，不再重复提示
                            if (it.code != 4101) {
                                SdkHelper.initDefault(msg)
                            }
                        }
                    }
                    // Both the success and server-error branches end here. With the catch branch
                    // and the offline path, this gives one onFinish per request, as long as no
                    // callback throws outside a try.
                    onFinish.invoke()
                }
            }
        }
    }
}
