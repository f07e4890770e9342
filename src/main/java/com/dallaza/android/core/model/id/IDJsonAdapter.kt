/*
 * Reads and writes an ID wrapped in a one-key object, {"raw": "..."}, not as a bare string.
 * fromJson scans the object for raw, skips other names, and builds the ID only after the object is
 * closed. toJson writes the same shape, so its output reads back through fromJson.
 */
package com.dallaza.android.core.model.id

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes an [ID] as a JSON object holding its raw string, which is required. Moshi finds
 * it by name through the @JsonClass(generateAdapter = true) annotation on [ID].
 */
class IDJsonAdapter(moshi: Moshi) : JsonAdapter<ID>() {

    private val options: JsonReader.Options = JsonReader.Options.of("raw")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "raw")

    override fun fromJson(reader: JsonReader): ID {
        var raw: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for raw fails here; a repeated raw keeps the last value.
                0 -> raw = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("raw", "raw", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without raw, such as {}, throws naming the missing property.
        return ID(raw = raw ?: throw Util.missingProperty("raw", "raw", reader))
    }

    override fun toJson(writer: JsonWriter, value: ID?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("raw")
        stringAdapter.toJson(writer, value.raw)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ID)"
}
