// Stand-in for the NetEase IM UIKit (corekit): ResultInfo, a kit call's value or its error.
package com.netease.yunxin.kit.corekit.model

data class ResultInfo<T>(val value: T? = null, val success: Boolean = true, val msg: ErrorMsg? = null)
