/*
 * Collects request parameters through chained add calls and turns them into a JSON request body
 * with a UTF-8 content type. The builder's own map is used, or else a given JsonObject, map or raw
 * string.
 */
package com.app.base.business.network

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Describe : 请求参数构建工具累
 */
class ParamsUtils {
    /**
     * The LinkedHashMap keeps insertion order, so JSON keys follow add order. Adding a key again
     * replaces its value but keeps its first position.
     */
    var map = LinkedHashMap<String, Any>()

    fun add(key: String, value: Any): ParamsUtils {
        map[key] = value
        return this
    }

    /**
     * Incoming entries overwrite existing keys of the same name.
     */
    fun addMap(m: Map<String, Any>): ParamsUtils {
        map.putAll(m)
        return this
    }

    /**
     * Returns the live map itself, so later changes affect the next requestBody() call.
     */
    fun map(): LinkedHashMap<String, Any> {
        return map
    }

    fun requestBody(): RequestBody {
        return GsonUtils.toJson(map)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    fun requestBody(json: JsonObject): RequestBody {
        return GsonUtils.toJson(json)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * The parameter shadows the field, so only the argument is serialized, not the builder's map.
     */
    fun requestBody(map: Map<String, *>): RequestBody {
        return GsonUtils.toJson(map)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * The string is sent unchanged, with no JSON check.
     */
    fun requestBody(data: String): RequestBody {
        return data
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    companion object {
        fun builder(): ParamsUtils {
            return ParamsUtils()
        }
    }
}
