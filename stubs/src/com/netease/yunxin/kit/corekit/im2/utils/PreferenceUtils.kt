// Stand-in for the NetEase IM UIKit (corekit-im2): PreferenceUtils, the kit's settings in one SharedPreferences file.
package com.netease.yunxin.kit.corekit.im2.utils

import android.content.Context
import android.content.SharedPreferences
import com.netease.yunxin.kit.corekit.route.XKitRouter

object PreferenceUtils {
    private fun sp(): SharedPreferences =
        XKitRouter.appContext().getSharedPreferences("xkit_im_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean = sp().getBoolean(key, def)

    @JvmStatic
    fun saveBoolean(key: String, value: Boolean) = sp().edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getInt(key: String, def: Int): Int = sp().getInt(key, def)

    @JvmStatic
    fun saveInt(key: String, value: Int) = sp().edit().putInt(key, value).apply()

    @JvmStatic
    fun getString(key: String, def: String?): String? = sp().getString(key, def)

    @JvmStatic
    fun saveString(key: String, value: String?) = sp().edit().putString(key, value).apply()
}
