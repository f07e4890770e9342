/*
 * Reads and writes RaffleFileParticipant as a JSON object whose only known key is avatarUrl, and
 * passes the value through Moshi's String adapter. Reading ignores any other keys and requires
 * avatarUrl to be present and non-null. Writing emits only that key, so cachedAvatarFileName never
 * appears in the JSON.
 */
package com.dallaza.android.raffle.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RaffleFileParticipantJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RaffleFileParticipant>() {
    private val options: JsonReader.Options = JsonReader.Options.of("avatarUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatarUrl")

    override fun fromJson(reader: JsonReader): RaffleFileParticipant {
        var avatarUrl: String? = null;
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If avatarUrl appears more than once, the last value wins. A JSON null throws
                // here before the rest of the object is read.
                0 -> avatarUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader)
            }
        }
        reader.endObject()
        // Reaching this point without having seen avatarUrl makes missingProperty throw after
        // endObject has already consumed the object.
        return RaffleFileParticipant(
                avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RaffleFileParticipant?) {
        // A null participant cannot be written directly; a caller that needs JSON null must use
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatarUrl")
        stringAdapter.toJson(writer, value.avatarUrl)
        writer.endObject()
    }

    /**
     * The capacity of 43 only presizes the builder for the fixed text naming
     * RaffleFileParticipant.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("RaffleFileParticipant")
        append(')')
    }
}
