/*
 * Lazily builds one ExoPlayer SimpleCache in the cache directory of the activity passed on the
 * first call, then returns that same cache on every later call, whichever activity asks.
 */
package app.gallery

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import java.io.File
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider

object MediaCacheProvider {
    private var cache: SimpleCache? = null

    fun getCache(activity: FragmentActivity): SimpleCache {
        cache?.let {
            return it
        }
        val cacheDir = File(activity.getCacheDir(), "media_cache")
        // Least recently used entries are evicted once the cache passes 100 * 1024 * 1024 =
        // 104,857,600 bytes.
        val evictor = LeastRecentlyUsedCacheEvictor((100 * 1024 * 1024).toLong())
        val newCache = SimpleCache(cacheDir, evictor, StandaloneDatabaseProvider(Utils.getApp()))
        this.cache = newCache
        return newCache
    }
}
