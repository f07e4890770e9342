package app.json

import org.json.JSONObject

/**
 * JSON reading helpers for server replies.
 */
object Maintenance {
    /**
     * The string under key, or null when json has no such key or holds JSON null there.
     */
    fun optStringOrNull(key: String, json: JSONObject): String? =
        if (json.has(key) && !json.isNull(key)) json.getString(key) else null
}
