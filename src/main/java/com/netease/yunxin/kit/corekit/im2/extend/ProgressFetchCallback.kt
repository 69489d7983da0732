package com.netease.yunxin.kit.corekit.im2.extend

/**
 * Unlike FetchCallback, errorMsg is non-null here, so callers must always supply a message.
 */
interface ProgressFetchCallback<T> {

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
    fun onError(errorCode: Int, errorMsg: String)

    /**
     * Called on progress update
     * 进度更新时调用
     *
     * @param progress 进度
     */
    fun onProgress(progress: Int)
}
