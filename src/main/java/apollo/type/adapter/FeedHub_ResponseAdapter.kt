/*
 * Maps the FeedHub enum to and from its raw string. fromJson scans knownValues for an exact
 * rawValue match and falls back to UNKNOWN__, and toJson writes rawValue.
 */
package apollo.type.adapter

import adapterutil.AdapterReaders
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter
import types.FeedHub

object FeedHub_ResponseAdapter : Adapter<FeedHub> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedHub {
        val rawValue = AdapterReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // The match uses plain string equality, so it is case-sensitive.
        return FeedHub.knownValues().find { it.rawValue == rawValue } ?: FeedHub.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedHub) {
        writer.value(value.rawValue)
    }
}
