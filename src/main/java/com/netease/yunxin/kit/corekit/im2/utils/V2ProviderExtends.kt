/*
 * Bridges NIM SDK asynchronous results onto the kit's FetchCallback. One suspend extension takes
 * an already finished ResultInfo, converts its value on one coroutine context and reports success
 * or error on another. Three plain extensions register a RequestCallback on an SDK future and
 * forward its success, failure code or exception. Each path logs through ALog under the "ChatKit"
 * tag.
 */
@file:JvmName("V2ProviderExtends")

package com.netease.yunxin.kit.corekit.im2.utils

import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.RequestCallback
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * By default the conversion runs on Dispatchers.IO and the callback on Dispatchers.Main.
 */
suspend fun <Source, Dest> ResultInfo<Source>.toDispatchInformV2(
    callback: FetchCallback<Dest>?,
    convertDispatcher: CoroutineContext = Dispatchers.IO,
    callbackDispatcher: CoroutineContext = Dispatchers.Main,
    convert: (suspend (Source?) -> Dest?)
) {
    // Returning here means that with no listener the convert lambda never runs.
    if (callback == null) {
        return
    }
    if (success) {
        ALog.d("ChatKit", "toInform", "success")
        // Conversion happens on convertDispatcher before switching contexts, so the callback sees
        // the converted value; if convert throws, withContext rethrows to the caller and no
        // onError is sent.
        withContext(convertDispatcher) {
            val result = convert.invoke(value)
            withContext(callbackDispatcher) {
                callback.onSuccess(result)
            }
        }
    } else if (msg?.exception != null) {
        ALog.d(
            "ChatKit",
            "toInform",
            "onException${msg?.exception?.message}"
        )
        withContext(callbackDispatcher) {
            callback.onError(-1, msg?.exception?.message ?: "")
        }
    } else {
        // With neither success nor an exception, the code from msg is used, or -1 if msg is null,
        // with an empty message.
        ALog.d("ChatKit", "toInform", "onFailed${msg?.code ?: -1}")
        withContext(callbackDispatcher) {
            callback.onError(msg?.code ?: -1, "")
        }
    }
}


/**
 * Convert is applied only on success; failures pass the SDK code with "failed", and exceptions
 * pass -1 with the throwable's message.
 */
fun <T, R> AbortableFuture<T>.toFetchCallback(
    convert: (T?) -> R?,
    callback: FetchCallback<R>?,
) {
    setCallback(object : RequestCallback<T> {
        override fun onSuccess(v2: T?) {
            ALog.d("ChatKit", "FetchCallback", "success")
            callback?.onSuccess(convert(v2))
        }

        override fun onFailed(v: Int) {
            ALog.d("ChatKit", "FetchCallback", "onFailed$v")
            callback?.onError(v, "failed")
        }

        override fun onException(throwable: Throwable?) {
            ALog.d(
                "ChatKit",
                "FetchCallback",
                "onException${throwable?.message}"
            )
            callback?.onError(-1, throwable?.message)
        }
    })
}

/**
 * Same mapping as above, passing the future's value through unchanged.
 */
fun <T> AbortableFuture<T>.toFetchCallback(
    callback: FetchCallback<T>?,
) {
    setCallback(object : RequestCallback<T> {
        override fun onSuccess(v2: T?) {
            ALog.d("ChatKit", "FetchCallback", "success")
            callback?.onSuccess(v2)
        }

        override fun onFailed(v: Int) {
            ALog.d("ChatKit", "FetchCallback", "onFailed$v")
            callback?.onError(v, "failed")
        }

        override fun onException(throwable: Throwable?) {
            ALog.d(
                "ChatKit",
                "FetchCallback",
                "onException${throwable?.message}"
            )
            callback?.onError(-1, throwable?.message)
        }
    })
}

/**
 * Same mapping for InvocationFuture; a null callback still registers the listener but drops every
 * result.
 */
fun <T> InvocationFuture<T>.toFetchCallback(
    callback: FetchCallback<T>?,
) {
    setCallback(object : RequestCallback<T> {
        override fun onSuccess(v2: T?) {
            ALog.d("ChatKit", "FetchCallback", "success")
            callback?.onSuccess(v2)
        }

        override fun onFailed(v: Int) {
            ALog.d("ChatKit", "FetchCallback", "onFailed$v")
            callback?.onError(v, "failed")
        }

        override fun onException(throwable: Throwable?) {
            ALog.d(
                "ChatKit",
                "FetchCallback",
                "onException${throwable?.message}"
            )
            callback?.onError(-1, throwable?.message)
        }
    })
}
