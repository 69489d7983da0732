package com.app.base.business.network.http.intercepter

import com.app.base.business.network.HeaderUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 把公共请求参数（HeaderUtils.getHashMap）作为请求头发送，每个请求取一次当前值
 */
class HeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((key, value) in HeaderUtils.getHashMap()) {
            builder.header(key, value)
        }
        return chain.proceed(builder.build())
    }
}
