// Stand-in for the NetEase IM UIKit (corekit): ErrorMsg, the error of a failed ResultInfo (a code
// and message, or the exception that ended the call).
package com.netease.yunxin.kit.corekit.model

data class ErrorMsg @JvmOverloads constructor(
    val code: Int,
    val message: String? = null,
    val exception: Throwable? = null
)
