package app.gallery

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import java.io.File
import com.google.android.exoplayer2.upstream.cache.SimpleCache as MediaFileCache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor as SizeLimitEvictor
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider as CacheStore

object MediaCacheProvider {
    private var cache: MediaFileCache? = null

    /**
     * The first call builds the cache and every later call returns that same cache, whichever
     * activity is passed.
     */
    fun getCache(activity: FragmentActivity): MediaFileCache {
        cache?.let {
            return it
        }
        val cacheDir = File(activity.getCacheDir(), "media_cache")
        // 100 * 1024 * 1024 = 104,857,600 bytes, a 100 MiB cap.
        val evictor = SizeLimitEvictor((100 * 1024 * 1024).toLong())
        val newCache = MediaFileCache(cacheDir, evictor, CacheStore(Utils.getApp()))
        this.cache = newCache
        return newCache
    }
}
