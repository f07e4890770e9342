/*
 * Turns a JSON object into a Country and back, reading both fields through one shared String
 * adapter. fromJson walks the object's names once and matches each by index against a prebuilt
 * options table. A repeated name keeps the last value seen. Only after the object closes does it
 * check that both fields arrived. toJson writes them back in the fixed order code, then name.
 */
package com.dallaza.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a [Country] as a JSON object; code and name are both required. Moshi finds it by
 * name through the @JsonClass(generateAdapter = true) annotation on [Country].
 */
class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {

    /**
     * Index 0 is code and 1 is name; selectName returns these indices, or -1 for a name not in the
     * table, which the when below relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): Country {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either field fails here at once, before the
                // missing-property check after the loop.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown names are skipped together with their values, so objects with extra
                    // fields still read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared leaves its local null, so the error names it; {"code":"NL"}
        // throws for name.
        return Country(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Country?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Country)"
}
