/*
 * Converts TicketDownloadError to and from a JSON object with "error" and "reason" keys. fromJson
 * matches key names by index through a prebuilt Options table and skips unknown keys. It requires
 * "error" to be present and non-null, while "reason" may be missing or null. toJson always writes
 * both names, writing reason as JSON null when unset, and it rejects a null value.
 */
package com.dallaza.android.feature.tickets.data.api

import com.dallaza.android.feature.tickets.data.api.TicketFileManagerImpl.TicketDownloadError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TicketFileManagerImpl_TicketDownloadErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<TicketDownloadError>() {

    /**
     * The order sets the selectName indexes used in fromJson: 0 is "error" and 1 is "reason".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("error", "reason"))

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reason")

    public override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(" + "TicketFileManagerImpl.TicketDownloadError" + ')') }

    public override fun fromJson(reader: JsonReader): TicketDownloadError {
        var error: String? = null
        var reason: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for "error" fails at once, while a missing "error" fails only
                // after the whole object has been read.
                0 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
                1 -> reason = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"error":"resold","extra":1} gives error "resold" and reason null, with
        // "extra" skipped.
        return TicketDownloadError(
            error = error ?: throw Util.missingProperty("error", "error", reader),
            reason = reason,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TicketDownloadError?) {
        // Callers needing nulls must wrap this adapter with nullSafe(), as the message states.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
