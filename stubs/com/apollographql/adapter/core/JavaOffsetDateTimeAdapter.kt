// Stand-in for JavaOffsetDateTimeAdapter of Apollo Kotlin's adapters library (apollo-adapters-core),
// which the registry does not serve: reads and writes a DateTime scalar as an ISO-8601 offset date-time.
package com.apollographql.adapter.core

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.OffsetDateTime

object JavaOffsetDateTimeAdapter : Adapter<OffsetDateTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffsetDateTime =
        OffsetDateTime.parse(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffsetDateTime) {
        writer.value(value.toString())
    }
}
