/*
 * Wraps an optional ProgressFetchCallback so success data and progress values reach their matching
 * hooks before the callback; null members are skipped.
 */
package com.netease.yunxin.kit.corekit.im2.extend

class InterceptorProgressFetchCallback<T>(
    private val callback: ProgressFetchCallback<T>?,
    private var interceptorSuccess: ((T?) -> Unit)? = null,
    private var interceptorProcess: ((Int?) -> Unit)? = null
) : ProgressFetchCallback<T> {
    override fun onSuccess(data: T?) {
        interceptorSuccess?.invoke(data)
        callback?.onSuccess(data)
    }

    /**
     * Errors bypass both hooks and go only to the wrapped callback.
     */
    override fun onError(errorCode: Int, errorMsg: String) {
        callback?.onError(errorCode, errorMsg)
    }

    override fun onProgress(progress: Int) {
        interceptorProcess?.invoke(progress)
        callback?.onProgress(progress)
    }
}
