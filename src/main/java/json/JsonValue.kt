package json

import org.json.JSONObject

/**
 * A JSON object built by key (props["token"] = ...) for the web page bridge; toString gives its
 * JSON text.
 */
class JsonValue {

    private val values = LinkedHashMap<String, Any?>()

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    override fun toString(): String {
        val json = JSONObject()
        values.forEach { (k, v) -> json.put(k, v ?: JSONObject.NULL) }
        return json.toString()
    }
}
