/*
 * A process-wide map from any non-null key to any non-null value, with typed getters that return a
 * default when the key is null, absent or holds another type. Each getter casts inside a try
 * block, so a wrongly typed entry gives the default instead of throwing. put drops null keys and
 * values, so the map never stores null. No method here synchronizes access to the underlying
 * HashMap.
 */
package app.info

/**
 * Description : 全局存储
 */
object KeyValueCache {

    /**
     * Declared nullable, but it is a val set to a new HashMap, so every `cache?.let` branch runs.
     */
    val cache: HashMap<Any, Any>? = HashMap()

    fun getBoolean(key: Any?): Boolean {
        // false is returned for a null key, a missing entry, or a non-Boolean entry, where the
        // cast throws and the catch swallows it.
        var result = false
        key?.let {
            try {
                cache?.let {
                    if (it.get(key) != null) {
                        result = it[key] as Boolean
                    }
                }
            } catch (e: Exception) {
            }
        }
        return result
    }

    fun getBooleanOr(key: Any?, value: Boolean): Boolean {
        // For example, a key holding the Int 3 fails the Boolean cast and returns the caller's
        // value.
        var result = value
        key?.let {
            try {
                cache?.let {
                    if (it.get(key) != null) {
                        result = it[key] as Boolean
                    }
                }
            } catch (e: Exception) {
            }
        }
        return result
    }

    fun getValue(key: Any?): Any? {
        key?.let {
            try {
                cache?.let {
                    return it[key]
                }
            } catch (e: Exception) {
            }
        }
        return null
    }

    fun getInt(key: Any?): Int {
        // -1 is also what a missing or non-Int entry gives, so a stored -1 can only be told apart
        // from absence through containsKey.
        var result = -1
        key?.let {
            try {
                cache?.let {
                    if (it.get(key) != null) {
                        result = it[key] as Int
                    }
                }
            } catch (e: Exception) {
            }
        }
        return result
    }

    fun getString(key: Any?): String? {
        // Despite the String? return type, this never returns null; a missing or non-String entry
        // returns this initial value.
        var result = ""
        key?.let {
            try {
                cache?.let {
                    if (it.get(key) != null) {
                        result = it[key] as String
                    }
                }
            } catch (e: Exception) {
            }
        }
        return result
    }

    fun getStringOr(key: Any?, value: String?): String? {
        // Unlike getString, this returns null when value is null and the key is absent.
        var result = value
        key?.let {
            try {
                cache?.let {
                    if (it.get(key) != null) {
                        result = it[key] as String
                    }
                }
            } catch (e: Exception) {
            }
        }
        return result
    }

    fun containsKey(key: Any?): Boolean {
        key?.let {
            try {
                cache?.let {
                    // Because put never stores null, this matches `getValue(key) != null`.
                    return it.containsKey(key)
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

    fun put(key: Any?, value: Any?) {
        key?.let {
            // A null value is ignored, so `put(key, null)` leaves an earlier entry in place; only
            // remove clears one.
            value?.let {
                cache!!.put(key, value)
            }
        }
    }

    fun remove(key: Any?): Any? {
        key?.let {
            try {
                cache?.let {
                    // Returns the removed value, or null if the key was absent.
                    return it.remove(key)
                }
            } catch (e: Exception) {
            }
        }
        return null
    }
}
