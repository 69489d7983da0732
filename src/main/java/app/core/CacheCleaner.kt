/*
 * Clears cached files of chosen types through the shared FileCacheManager, and is itself reached
 * through a lazily created shared instance.
 */
package app.core

import app.download.FileCacheManager
import app.download.FileType

/**
 * 应用缓存清理管理类
 */
class CacheCleaner {

    companion object {
        private var instance: CacheCleaner? = null

        @Synchronized
        fun getInstance(): CacheCleaner {
            return getOrCreate()!!
        }

        fun getOrCreate(): CacheCleaner? {
            if (instance == null) {
                synchronized(CacheCleaner::class.java) {
                    if (instance == null) {
                        instance = CacheCleaner()
                    }
                }
            }
            return instance
        }

    }

    /**
     * 清理临时缓存
     */
    fun clearCaches() {

        // 清除app指定类型文件
        FileCacheManager.getInstance().clearType(FileType.SHARED)
        // Image and APK files are cleared after shared files, and types not listed here are left
        // alone.
        FileCacheManager.getInstance().clearType(FileType.IMAGE)
        FileCacheManager.getInstance().clearType(FileType.APK)
    }

    /**
     * 清除所有缓存
     */
    fun clearAllCaches() {
        // Delegates entirely, so a full clear removes only the shared, image and APK types.
        clearCaches()
    }
}
