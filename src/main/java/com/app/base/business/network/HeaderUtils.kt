/*
 * Builds the common parameter map that goes with network requests. It holds the app version, the
 * stored token and user id, device details and a timestamp taken on each call. The androidId and
 * deviceId keys are added only after the privacy policy is confirmed, so the map has fewer keys
 * before consent. Every call returns a new map.
 */
package com.app.base.business.network

import config.AppConfig
import app.info.AppInfo
import app.info.PrivacyPolicyStore
import app.settings.UserPreferences
import app.util.DeviceUtils
import app.util.TimeUtils

class HeaderUtils {
    companion object {
        /**
         * 公共请求参数
         */
        fun getHashMap(): HashMap<String, String> {
            val hashMap = HashMap<String, String>()
            // Read once, so the time value matches the moment the map is built.
            val now = TimeUtils.nowMillis()
            //App包信息
            val version = AppInfo.getVersionName(AppConfig.app)
            hashMap["oaid"] = AppInfo.getOaidOrEmpty()
            //同意隐私协议再获取
            if (PrivacyPolicyStore.isPrivacyPolicyConfirmed()) {
                // A null androidId is stored as an empty string, so the key is still present.
                hashMap["androidId"] = AppInfo.getAndroidIdOrCreate() ?: ""
            }
            hashMap["ua"] = AppInfo.getUserAgentOrEmpty()
            //用户登录信息
            val userInfo = UserPreferences
            hashMap["token"] = userInfo.getServiceToken()
            hashMap["userId"] = userInfo.getUserId()
            hashMap["deviceType"] = "aos"
            // Epoch milliseconds are written as a plain decimal string.
            hashMap["time"] = now.toString()
            hashMap["appVersionCode"] = AppInfo.getVersionCode(AppConfig.app).toString()
            hashMap["appVersionName"] = version
            //设备信息
            hashMap["deviceBrand"] = DeviceUtils.brand
            hashMap["osVersion"] = DeviceUtils.releaseVersion.toString()
            hashMap["deviceModel"] = DeviceUtils.model
            hashMap["appPackage"] = AppInfo.getPackageName()
            // A missing channel also becomes an empty string rather than dropping the key.
            hashMap["channel"] = AppInfo.getChannel() ?: ""
            hashMap["apiVersion"] = "1003"
            if (PrivacyPolicyStore.isPrivacyPolicyConfirmed()) {
                // Fully qualified because the imported app.util.DeviceUtils uses the same simple
                // name.
                val deviceId = com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId()
                hashMap["deviceId"] = deviceId
            }
            return hashMap
        }
    }
}
