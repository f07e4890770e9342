package apollo.type.adapter

import app.graphql.EventSortField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The GraphQL enum EventSortingField: read by raw string (a value this client does not know reads as
 * UNKNOWN__) and written as its raw string.
 */
object EventSortingField_ResponseAdapter : Adapter<EventSortField> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventSortField {
        val rawValue = reader.nextString()!!
        return EventSortField.entries.firstOrNull { it.rawValue == rawValue } ?: EventSortField.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventSortField) {
        writer.value(value.rawValue)
    }
}
