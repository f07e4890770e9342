/*
 * Maps ListingSortingDirection to and from JSON strings: decoding compares the string with each
 * known entry's rawValue, and encoding writes the rawValue of the given entry.
 */
package apollo.type.adapter

import app.graphql.ListingSortingDirection
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object ListingSortingDirection_ResponseAdapter : Adapter<ListingSortingDirection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingSortingDirection {
        // A null string token makes the !! throw instead of yielding a direction.
        val _rawValue = reader.nextString()!!
        // An exact rawValue match selects the entry; any other string decodes to UNKNOWN__, so
        // callers can't assume only a known direction comes back.
        return ListingSortingDirection.knownEntries.firstOrNull {
          it.rawValue == _rawValue
        } ?: ListingSortingDirection.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ListingSortingDirection
    ) {
        writer.value(value.rawValue)
    }
}
