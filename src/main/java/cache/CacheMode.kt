/*
 * Lists the cache strategies and returns HASH_MAP as the default.
 */
package cache

/**
 * 缓存策略
 */
enum class CacheMode {
    SPARSE_ARRAY,

    HASH_MAP,

    // 不使用缓存策略
    NO_CACHE;


    companion object {

        fun getDefault(): CacheMode {
            return HASH_MAP
        }
    }
}
