package com.app.base.business.network.http.intercepter

import app.common.net.BaseLogInterceptor
import com.app.base.business.network.HttpRequest
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 打印请求和响应日志，响应日志带耗时（毫秒）
 */
class LogInterceptor : BaseLogInterceptor() {

    override fun tag(): String = HttpRequest.tag

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        logRequest(request)
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        return logResponse(response, System.currentTimeMillis() - start)
    }
}
