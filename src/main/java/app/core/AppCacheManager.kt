/*
 * Holds a lazily created shared instance that forwards match cancellation to the user HTTP request
 * layer.
 */
package app.core

import com.app.base.business.network.request.HttpUserRequest

/**
 * 应用缓存管理类
 */
class AppCacheManager {
    
    companion object {
        const val TAG = "AppCacheManager"

        private var instance: AppCacheManager? = null

        @Synchronized
        fun getInstance(): AppCacheManager {
            // getOrCreate assigns the instance before it returns, so the non-null assertion holds.
            return getOrCreate()!!
        }

        fun getOrCreate(): AppCacheManager? {
            if (instance == null) {
                synchronized(AppCacheManager::class.java) {
                    if (instance == null) {
                        instance = AppCacheManager()
                    }
                }
            }
            return instance
        }
    }

    /**
     * 取消匹配
     */
    fun cancelMatch(callType: String) {
        // Passes an empty callback, so the server's reply is ignored.
        HttpUserRequest.cancelMatch(callType, { })
    }

    /**
     * 释放资源
     */
    fun release() {
    }
}
