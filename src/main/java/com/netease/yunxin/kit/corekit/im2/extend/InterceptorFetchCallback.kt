/*
 * Wraps an optional FetchCallback so success data reaches the interceptor first, then the
 * callback; errors skip the interceptor, and null members are skipped.
 */
package com.netease.yunxin.kit.corekit.im2.extend

class InterceptorFetchCallback<T>(
    private val callback: FetchCallback<T>?,
    private var interceptor: ((T?) -> Unit)? = null
) : FetchCallback<T> {

    override fun onSuccess(data: T?) {
        interceptor?.invoke(data)
        callback?.onSuccess(data)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        callback?.onError(errorCode, errorMsg)
    }
}
