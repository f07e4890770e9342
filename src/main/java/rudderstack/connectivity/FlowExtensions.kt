/*
 * Provides JSON object merging and a permissive shared Json configuration.
 */
package rudderstack.connectivity

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

object FlowExtensions {
    fun JsonObject.combine(other: JsonObject): JsonObject {
        // Keys in other win, for example {"a":1,"b":2} combined with {"b":3} gives {"a":1,"b":3}.
        return JsonObject(this.toMap() + other.toMap())
    }

    /**
     * Accepts unknown keys and loose syntax, and writes properties even when they equal their
     * defaults.
     */
    val jsonConfig = Json {
        this.ignoreUnknownKeys = true
        this.isLenient = true
        this.encodeDefaults = true
    }
}
