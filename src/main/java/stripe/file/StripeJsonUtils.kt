/*
 * Converts between org.json types and Kotlin lists and maps, and reads optional strings from JSON.
 * toList and toMap recurse into each other and drop null entries and the string "null".
 * toJsonArray and toJsonObject recurse the other way. nonEmptyOrNull is the shared filter behind
 * the string getters.
 */
package stripe.file

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object StripeJsonUtils {
    const val ZERO_LIMIT = 0
    const val ZERO_OFFSET = 0

    /**
     * mapNotNull drops null and "null" entries, so later items shift left: [1, "null", [2]]
     * becomes [1, [2]].
     */
    internal fun JSONArray?.toList(): List<Any>? = this?.let { array ->
        array
            .range()
            .map {
                array[it]
            }
            .mapNotNull {
                when (it) {
                    is JSONArray -> it.toList()
                    is JSONObject -> it.toMap()
                    "null" -> null
                    else -> it
                }
            }
    }

    /**
     * names() returns null for an empty object, so the empty JSONArray fallback yields an empty
     * map.
     */
    internal fun JSONObject?.toMap(): Map<String, Any?>? {
        val jsonObject = this ?: return null

        val names = jsonObject.names() ?: JSONArray()
        return names
            .range()
            .map { index ->
                names.getString(index)
            }
            .mapNotNull { key ->
                when (val value = jsonObject.opt(key)) {
                    // Entries whose value is null or "null" are omitted, not kept as null;
                    // {"a":1,"b":"null"} becomes {a=1}.
                    null -> null
                    "null" -> null
                    is JSONObject -> mapOf(key to value.toMap())
                    is JSONArray -> mapOf(key to value.toList())
                    else -> mapOf(key to value)
                }
            }
            .fold(emptyMap<String, Any?>()) { acc, map ->
                acc + map
            }
    }

    /**
     * An empty array gives the empty range 0 until 0.
     */
    internal fun JSONArray.range(): IntRange = (0 until this.length())

    /**
     * Number and Boolean are kept as they are and maps and lists recurse. Anything else, null
     * included, becomes its toString, so a null element is stored as "null", which toList later
     * drops.
     */
    fun List<*>.toJsonArray(): JSONArray {
        return JSONArray().also { jsonArray ->
            forEach { value ->
                val jsonValue = when (value) {
                    is Map<*, *> -> (value as Map<String, *>).toJsonObject()
                    is List<*> -> value.toJsonArray()
                    is Number,
                    is Boolean -> value
                    else -> value.toString()
                }
                jsonArray.put(jsonValue)
            }
        }
    }

    /**
     * A null map gives null, and null values are skipped rather than written.
     */
    fun Map<String, *>?.toJsonObject(): JSONObject? {
        if (this == null) return null

        return JSONObject().also { jsonObject ->
            keys.forEach { key ->
                val value = get(key) ?: return@forEach
                try {
                    when (value) {
                        is Map<*, *> -> {
                            try {
                                jsonObject.put(key, (value as Map<String, *>).toJsonObject())
                            } catch (ex: ClassCastException) {
                                // value is not of type Map<String, *> and is skipped
                            }
                        }
                        is List<*> -> jsonObject.put(key, value.toJsonArray())
                        is Number,
                        is Boolean -> jsonObject.put(key, value)
                        else -> jsonObject.put(key, value.toString())
                    }
                } catch (jsonException: JSONException) {
                    // put rejects values such as NaN or Infinity; such a value is skipped
                }
            }
        }
    }

    /**
     * Treats null, "" and the literal "null" alike. optString returns "" for a missing key.
     */
    fun nonEmptyOrNull(s: String?): String? =
        s?.takeUnless { it == "null" || it.isEmpty() }

    /**
     * Keeps only three-character values: "usd" is returned, while "us" and "" give null.
     */
    fun JSONObject.getCurrency(): String? =
        nonEmptyOrNull(optString("currency"))
            .takeIf { it?.length == 3 }

    /**
     * The receiver is the key, as in "title".optNonEmptyString(json); a null object gives null.
     */
    fun String.optNonEmptyString(jsonObject: JSONObject?): String? =
        nonEmptyOrNull(jsonObject?.optString(this))
}
