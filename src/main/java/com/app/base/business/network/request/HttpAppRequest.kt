/*
 * Singleton that turns app-level calls into coroutine network requests. Each public method builds
 * a request body (JSON text, a ParamsUtils builder chain or a map) and passes a lambda calling
 * DefaultService to the inherited request helper. It also passes the caller's success, fail and
 * finish callbacks and a showToast flag. The lambdas read the shared service field when they run,
 * so replacing it through updateServiceConstants affects requests issued afterwards. Most methods
 * run in a scope the caller supplies; isRecharge and voiceToText always use GlobalScope, so they
 * are not tied to any screen's lifecycle.
 */
package com.app.base.business.network.request

import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import com.app.base.business.network.HttpConstant
import com.app.base.business.network.HttpRequest
import com.app.base.business.network.ParamsUtils
import com.app.base.business.network.entity.CallingTips
import com.app.base.business.network.entity.app.BannerEntity
import com.app.base.business.network.entity.app.ExposureInfo
import com.app.base.business.network.entity.app.MergeNotify
import com.app.base.business.network.entity.app.OssCredential
import com.app.base.business.network.entity.app.SignDayEntity
import com.app.base.business.network.entity.app.SignResultEntity
import com.app.base.business.network.entity.app.SystemNoticeEntity
import com.app.base.business.network.entity.im.InteractionEntity
import com.app.base.business.network.entity.user.LoginAuthInfo
import com.app.base.business.network.http.RetrofitFactory
import com.app.base.business.network.service.DefaultService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Every method funnels into request from HttpRequest, differing only in scope, service call, body
 * shape and whether a toast is shown.
 */
object HttpAppRequest : HttpRequest() {
    /**
     * Kept as a var so the Retrofit service can be swapped at runtime. It is read inside each
     * request lambda rather than captured up front, so a lambda that runs after a swap uses the
     * new instance.
     */
    internal var service: DefaultService = RetrofitFactory.get().appService

    /**
     * Re-reads appService from the current RetrofitFactory instance; this override is the only
     * code shown that reassigns service.
     */
    override fun updateServiceConstants() {
        service = RetrofitFactory.get().appService
    }

    /**
     * Sends no parameters and suppresses the toast; onSuccess receives a list whose elements may
     * themselves be null.
     */
    fun getAuthList(lifecycleScope: LifecycleCoroutineScope,
                    onSuccess: (List<LoginAuthInfo?>) -> Unit = {},
                    onFail: (Int, String?) -> Unit = { _, _ -> },
                    onFinish: () -> Unit = {}) = request(
        lifecycleScope,
        { service.getAuthList() },
        onSuccess,
        onFail,
        onFinish,
        showToast = false
    )


    /**
     * 查询配置信息
     */
    fun getConfigValue(
        lifecycleScope: GlobalScope,
        key: String,
        onSuccess: (value: String?) -> Unit = {},
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // The body is a one-key JSON object turned into text before ParamsUtils wraps it, so a key
        // of "x" is sent as {"configKey":"x"}.
        val params = JSONObject().apply {
            put("configKey", key)
        }
        // The scope parameter is typed as GlobalScope itself, so this overload accepts only that
        // object and the request is not bound to any lifecycle.
        request(
            lifecycleScope,
            { service.getConfigValue(ParamsUtils.builder().requestBody(params.toString())) },
            onSuccess,
            onFail,
            onFinish,
            showToast = false
        )
    }

    /**
     * 查询配置信息
     */
    fun getConfigValue(
        lifecycleScope: LifecycleCoroutineScope,
        key: String,
        onSuccess: (value: String?) -> Unit = {},
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // Identical body and endpoint to the GlobalScope overload; the only difference is that the
        // caller's lifecycle scope is handed to request.
        val params = JSONObject().apply {
            put("configKey", key)
        }
        request(
            lifecycleScope,
            { service.getConfigValue(ParamsUtils.builder().requestBody(params.toString())) },
            onSuccess,
            onFail,
            onFinish,
            showToast = false
        )
    }

    /**
     * 一键曝光数据
     */
    fun getOneKeyExposureInfo(
        lifecycleScope: CoroutineScope,
        onSuccess: (result: ExposureInfo?) -> Unit = {},
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) = request(
        lifecycleScope,
        { service.getOneKeyExposureInfo() },
        onSuccess,
        onFail,
        onFinish,
        showToast = false
    )

    /**
     * 获取互动消息列表
     */
    fun interactionMsgList(
        lifecycleScope: CoroutineScope,
        pageNum: Int,
        pageSize: Int,
        userId: Int = 1,
        onSuccess: (result: InteractionEntity?) -> Unit,
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) = request(
        lifecycleScope,
        { service.interactionMsgList(pageNum, pageSize, userId) },
        onSuccess,
        onFail,
        onFinish,
        showToast = true
    )

    /**
     * 获取是否充值
     */
    fun isRecharge(
        onSuccess: (isRecharge: Boolean) -> Unit,
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) =
        request(GlobalScope, { service.isRecharge() }, onSuccess, onFail, onFinish, showToast = false)

    /**
     * 加载通话提示
     */
    fun loadCallingTips(
        lifecycleScope: LifecycleCoroutineScope,
        channel: String,
        onSuccess: (result: CallingTips?) -> Unit,
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // Sends {"channel": channel} as JSON text. Unlike most calls here, showToast is true, so
        // failures may surface to the user.
        val params = JSONObject().apply {
            put("channel", channel)
        }
        request(
            lifecycleScope,
            { service.loadCallingTips(ParamsUtils.builder().requestBody(params.toString())) },
            onSuccess,
            onFail,
            onFinish,
            showToast = true
        )
    }

    /**
     * 获取合并通知
     */
    fun mergeNotify(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (result: MergeNotify?) -> Unit = {},
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) = request(
        lifecycle,
        { service.mergeNotify() },
        onSuccess,
        onFail,
        onFinish,
        showToast = false
    )

    /**
     * 获取系统消息列表
     */
    fun officialList(
        lifecycle: LifecycleCoroutineScope,
        pageNum: Int,
        pageSize: Int,
        onSuccess: (result: SystemNoticeEntity?) -> Unit = {},
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // pageNum and pageSize are put as JSON numbers, not strings, so page 1 of size 20 is sent
        // as {"pageNum":1,"pageSize":20}.
        val params = JSONObject().apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }
        request(
            lifecycle,
            { service.officialList(ParamsUtils.builder().requestBody(params.toString())) },
            onSuccess,
            onFail,
            onFinish,
            showToast = false
        )
    }

    /**
     * 前后台通知
     */
    fun onForeInOrBackApp(
        lifecycleScope: CoroutineScope,
        type: Int,
        onSuccess: (result: Any?) -> Unit,
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // Logged at info level on every call, before the request is issued, so the log shows
        // attempts even when the request later fails.
        Log.i("onForeInOrBackApp", "type:$type")
        // The body comes from ParamsUtils.add rather than a JSONObject, with type sent under the
        // key "type".
        request(
            lifecycleScope, { service.onForeInOrBackApp(ParamsUtils.builder().add("type", type).requestBody()) }, onSuccess, onFail, onFinish, showToast = false
        )
    }

    /**
     * 一键曝光
     */
    fun oneKeyExposure(
        lifecycleScope: LifecycleCoroutineScope,
        onSuccess: (result: ExposureInfo?) -> Unit = {},
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) =
        request(
            lifecycleScope,
            { service.oneKeyExposure() },
            onSuccess,
            onFail,
            onFinish,
            showToast = true
        )

    /**
     * 绑定邀请用户
     */
    fun bindInvitedUsers(
        lifecycleScope: LifecycleCoroutineScope,
        data: Map<String, Any?>,
        onSuccess: (result: Any?) -> Unit,
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) = request(
        lifecycleScope,
        { service.bindInvitedUsers(ParamsUtils.builder().requestBody(data)) },
        onSuccess,
        onFail,
        onFinish,
        showToast = false
    )

    /**
     * 获取OSS临时授权
     */
    fun ossCredential(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (result: OssCredential?) -> Unit = {},
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) = request(
        lifecycle,
        { service.ossCredential() },
        onSuccess,
        onFail,
        onFinish,
        showToast = false
    )

    /**
     * 获取banner
     */
    fun bannerList(
        lifecycle: LifecycleCoroutineScope,
        advId: String,
        onSuccess: (result: List<BannerEntity?>) -> Unit = {},
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // advId is wrapped in a one-element list, so the body carries a collection under advId
        // rather than a plain string. The body is built eagerly, once per bannerList call, outside
        // the request lambda.
        val body: RequestBody = ParamsUtils.builder()
            .add("advId", mutableListOf(advId))
            .requestBody()
        request(
            lifecycle, { service.bannerList(body) },
            onSuccess,
            onFail,
            onFinish,
            showToast = false
        )
    }

    /**
     * The three strings are sent in the body under the keys channel, data and errorMsg.
     */
    fun postVideoScreenshot(
        lifecycleScope: CoroutineScope,
        channel: String,
        data: String,
        errorMsg: String,
        onSuccess: (result: Any?) -> Unit,
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) = request(
        lifecycleScope,
        { service.postVideoScreenshot(ParamsUtils.builder().add("channel", channel).add("data", data).add("errorMsg", errorMsg).requestBody()) },
        onSuccess,
        onFail,
        onFinish,
        showToast = false
    )

    /**
     * 拒绝
     */
    fun reject(
        lifecycleScope: CoroutineScope,
        type: String,
        channel: String,
        onSuccess: (result: String?) -> Unit = {},
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // Both type and channel are sent as strings in one JSON object; onSuccess receives a
        // nullable string result.
        val params = JSONObject().apply {
            put("type", type)
            put("channel", channel)
        }
        request(
            lifecycleScope,
            { service.reject(ParamsUtils.builder().requestBody(params.toString())) },
            onSuccess,
            onFail,
            onFinish,
            showToast = false
        )
    }

    /**
     * Generic passthrough: method "GET" sends a GET of the url, any other method a POST with data
     * as the body, as given.
     */
    fun send(
        lifecycle: CoroutineScope,
        url: String,
        method: String,
        data: String,
        onSuccess: (result: Any?) -> Unit = {},
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // Plain string concatenation, so no separator is added or removed. The caller's url must
        // fit directly onto the end of baseUrl().
        val fullUrl = HttpConstant.baseUrl() + url
        // The branch compares method to "GET" exactly and case-sensitively, so "get" or "Get" is
        // sent as a POST. In the GET branch, data is ignored entirely.
        request(
            lifecycle,
            { if (method == "GET") service.get(fullUrl) else service.post(fullUrl, ParamsUtils.builder().requestBody(data)) },
            onSuccess,
            onFail,
            onFinish,
            showToast = false
        )
    }

    /**
     * No showToast argument is passed, so whatever default request declares applies here, unlike
     * most methods in this object, which pass the flag explicitly.
     */
    fun signIn(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (result: SignResultEntity?) -> Unit = {},
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) = request(
        lifecycle, { service.signIn() }, onSuccess, onFail, onFinish
    )

    /**
     * Like signIn, it sends no body and relies on request's default showToast value.
     */
    fun signList(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (result: SignDayEntity?) -> Unit = {},
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) = request(
        lifecycle, { service.signList() }, onSuccess, onFail, onFinish
    )


    /**
     * 获取系统消息列表
     */
    fun systemNoticeList(
        lifecycleScope: LifecycleCoroutineScope,
        pageNum: Int,
        pageSize: Int,
        onSuccess: (result: SystemNoticeEntity?) -> Unit = {},
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // Builds the same pageNum/pageSize JSON body as officialList but calls the
        // systemNoticeList endpoint, suppressing the toast.
        val params = JSONObject().apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }
        request(
            lifecycleScope,
            { service.systemNoticeList(ParamsUtils.builder().requestBody(params.toString())) },
            onSuccess,
            onFail,
            onFinish,
            showToast = false
        )
    }

    /**
     * 语音转文字
     */
    fun voiceToText(
        voiceUrl: String,
        mimeType: String,
        onSuccess: (result: String?) -> Unit,
        onFail: (Int, String?) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) =
        request(
            GlobalScope,
            { service.voiceToText(ParamsUtils.builder().add("fileUrl", voiceUrl).add("voiceFormat", mimeType).requestBody()) },
            onSuccess,
            onFail,
            onFinish,
            showToast = true
        )
}
