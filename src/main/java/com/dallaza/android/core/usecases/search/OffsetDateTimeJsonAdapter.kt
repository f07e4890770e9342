package com.dallaza.android.core.usecases.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Reads and writes an [OffsetDateTime] as an ISO offset date-time string. Moshi has no built-in
 * adapter for java.time types, so the Moshi that reads search results (the event result's start and
 * end dates) registers this one: `Moshi.Builder().add(OffsetDateTime::class.java, OffsetDateTimeJsonAdapter().nullSafe())`.
 */
class OffsetDateTimeJsonAdapter : JsonAdapter<OffsetDateTime>() {

    override fun fromJson(reader: JsonReader): OffsetDateTime =
        OffsetDateTime.parse(reader.nextString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    override fun toJson(writer: JsonWriter, value: OffsetDateTime?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.value(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }
}
