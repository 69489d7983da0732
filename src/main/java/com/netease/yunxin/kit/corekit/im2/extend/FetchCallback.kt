package com.netease.yunxin.kit.corekit.im2.extend

/**
 * Both success data and error message may be null; implementers must handle that.
 */
interface FetchCallback<T> {

    /**
     * Called on success
     * 成功时调用
     */
    fun onSuccess(data: T?)

    /**
     * Called on error
     * 错误时调用
     *
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    fun onError(errorCode: Int, errorMsg: String?)
}
