package apollo.type.adapter

import app.graphql.EventSortingDirection2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The GraphQL enum EventSortingDirection: read by raw string (a value this client does not know reads as
 * UNKNOWN__) and written as its raw string.
 */
object EventSortingDirection_ResponseAdapter : Adapter<EventSortingDirection2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventSortingDirection2 {
        val rawValue = reader.nextString()!!
        return EventSortingDirection2.entries.firstOrNull { it.rawValue == rawValue } ?: EventSortingDirection2.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventSortingDirection2) {
        writer.value(value.rawValue)
    }
}
