/*
 * Adapts a FetchCallback<R> to receive T results: success data, null included, passes through
 * convert before forwarding, while errors pass unchanged.
 */
package com.netease.yunxin.kit.corekit.im2.extend

class ConvertFetchCallback<T, R>(
    private val callback: FetchCallback<R>,
    private val convert: (T?) -> R?
) : FetchCallback<T> {

    override fun onSuccess(data: T?) {
        callback.onSuccess(convert(data))
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        callback.onError(errorCode, errorMsg)
    }
}
