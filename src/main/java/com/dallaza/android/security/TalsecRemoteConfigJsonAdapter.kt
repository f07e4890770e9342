/*
 * Moshi adapter that converts TalsecRemoteConfig to and from a JSON object with two string fields,
 * version and data. Reading matches each key against a name table and skips keys it does not know.
 * It fails when a field is JSON null or absent. Writing always emits both fields in a fixed order.
 * One String adapter serves both fields.
 */
package com.dallaza.android.security

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TalsecRemoteConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TalsecRemoteConfig>() {
    /**
     * selectName returns a position in this table, so 0 means version and 1 means data; reordering
     * the names changes which branch runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "version")

    override fun fromJson(reader: JsonReader): TalsecRemoteConfig {
        var version: String? = null
        var `data`: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once here, before the absence check after the loop; if a
                // key repeats, the last value wins.
                0 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                1 -> `data` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be consumed before its value can be skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, which throws missingProperty here.
        return TalsecRemoteConfig(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            data = `data` ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TalsecRemoteConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("data")
        stringAdapter.toJson(writer, value_.`data`)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TalsecRemoteConfig").append(')')
    }
}
