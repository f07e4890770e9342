/*
 * Converts the eventType object, a title plus a nested event, between JSON and
 * GetSharedTicketQuery.EventType. The nested object is handed to the Event adapter. Both members
 * are required when reading, and writing emits title and then event.
 */
package apollo.adapter

import apollo.GetSharedTicketQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object GetSharedTicketQuery_ResponseAdapter_EventType : Adapter<GetSharedTicketQuery.EventType> {

    val RESPONSE_NAMES = listOf("title", "event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedTicketQuery.EventType {
        var title: String? = null
        var event: GetSharedTicketQuery.Event? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) opens and closes the nested event object around the Event adapter.
                // Unlike acceptedBy, there is no nullable wrapper, so event is expected as an
                // object.
                1 -> event = GetSharedTicketQuery_ResponseAdapter_Event.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in field order, so when both fields are missing the error names title.
        if (title == null) {
            missingField(reader, "title")
        }
        if (event == null) {
            missingField(reader, "event")
        }
        return GetSharedTicketQuery.EventType(title, event)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedTicketQuery.EventType) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("event")
        // This uses the same obj(false) wrapper as fromJson, so the written event gets its own
        // braces inside this object.
        GetSharedTicketQuery_ResponseAdapter_Event.obj(false).toJson(writer, customScalarAdapters, value.event)
    }
}
