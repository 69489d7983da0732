/*
 * Holds the request failure codes and turns each code into a message from app string resources.
 */
package com.app.base.business.network

import com.app.base.business.R
import config.AppConfig

object RequestFail {
    /**
     * Negative codes describe local failures such as no network, timeouts or bad JSON.
     */
    const val OTHER_FAIL: Int = -10 //错误

    const val HTTP_NO: Int = -100 //无网络

    const val UN_KNOWN_HOST: Int = -99 //错误

    const val JSON_EXCEPTION: Int = -98 //json错误

    const val CONNECT_FAIL: Int = -97 //连接失败

    const val TIME_OUT: Int = -96 //链接超时

    const val CONNECTION_CLOSED_BY_PEER: Int = -95 //远程主机强迫关闭了一个现有的连接


    /**
     * These token codes have no branch in message(), so they take the generic text.
     */
    const val TOKEN_OVERDUE: Int = 4101 //登录超时

    const val TOKEN_IM_OVERDUE: Int = 4102 //IM登录超时


    /**
     * Unlisted codes use request_failed with the code inserted. For example, 4101 yields that text
     * with "4101", and UN_KNOWN_HOST uses the same format with "-99".
     */
    fun message(failCode: Int): String {
        return when (failCode) {
            OTHER_FAIL -> AppConfig.app.getString(R.string.other_failed)
            HTTP_NO -> AppConfig.app.getString(R.string.net_not)
            UN_KNOWN_HOST -> AppConfig.app.getString(R.string.request_failed, failCode.toString())
            JSON_EXCEPTION -> AppConfig.app.getString(R.string.json_failed)
            CONNECT_FAIL -> AppConfig.app.getString(R.string.data_failed)
            TIME_OUT -> AppConfig.app.getString(R.string.data_out_time)
            CONNECTION_CLOSED_BY_PEER -> AppConfig.app.getString(R.string.connection_closed_by_peer)
            else -> {
                AppConfig.app.getString(R.string.request_failed, failCode.toString())
            }
        }
    }
}
