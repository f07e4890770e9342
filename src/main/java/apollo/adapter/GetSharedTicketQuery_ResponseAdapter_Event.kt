/*
 * Maps the event object, which carries only a name string, between JSON and
 * GetSharedTicketQuery.Event. The caller's obj wrapper handles the braces.
 */
package apollo.adapter

import apollo.GetSharedTicketQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object GetSharedTicketQuery_ResponseAdapter_Event : Adapter<GetSharedTicketQuery.Event> {

    val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedTicketQuery.Event {
        var name: String? = null
        while (true) {
            // Any result other than 0 ends the loop, and a repeated name key keeps the last value
            // read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // name is required. missingField throws instead of returning, so an Event is never built
        // with a null name.
        if (name == null) {
            missingField(reader, "name")
        }
        return GetSharedTicketQuery.Event(name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedTicketQuery.Event) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
