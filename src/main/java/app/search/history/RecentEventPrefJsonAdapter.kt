/*
 * Converts a RecentEventPref to and from a JSON object with the two string fields key and json.
 * Reading accepts the names in any order and skips unknown ones, while writing always emits key
 * first and then json.
 */
package app.search.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes one stored recent search entry as a JSON object; key and json are both required.
 * Moshi finds it by name through the @JsonClass(generateAdapter = true) annotation on [RecentEventPref].
 */
internal class RecentEventPrefJsonAdapter(moshi: Moshi) : JsonAdapter<RecentEventPref>() {

    private val options: JsonReader.Options = JsonReader.Options.of("key", "json")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): RecentEventPref {
        var key: String? = null
        var json: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options (0 for key, 1 for json)
            // or -1 for any other name, whose name and value are both skipped so that extra fields
            // are ignored.
            when (reader.selectName(options)) {
                // An explicit JSON null for either field throws at once instead of being stored.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> json = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("json", "json", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared throws missingProperty here; if a name appears twice, the
        // later value wins.
        return RecentEventPref(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            json = json ?: throw Util.missingProperty("json", "json", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecentEventPref?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("json")
        stringAdapter.toJson(writer, value.json)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecentEventPref)"
}
