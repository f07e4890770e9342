/*
 * Reads and writes RaffleFileWinner as a JSON object with the single key id, using Moshi's String
 * adapter for the value. Unknown keys are skipped. An id that is null or absent raises a
 * JsonDataException.
 */
package com.dallaza.android.raffle.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RaffleFileWinnerJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RaffleFileWinner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): RaffleFileWinner {
        var id: String? = null;
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If id repeats, the last value is kept. A JSON null fails immediately rather than
                // at the end.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        return RaffleFileWinner(
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RaffleFileWinner?) {
        // Writing a null winner throws; a caller that needs JSON null must use nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * The capacity of 38 only presizes the builder for the fixed text naming RaffleFileWinner.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("RaffleFileWinner")
        append(')')
    }
}
