/*
 * Single-method callback whose onInit receives an Android Context and returns nothing.
 */
package com.netease.yunxin.kit.corekit.im2

import android.content.Context

/**
 * IM 组件初始化监听器
 */
interface IIMKitInitListener {
    fun onInit(context: Context)
}
