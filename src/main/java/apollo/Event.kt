package apollo

import apollo.GetConversationQuery
import apollo.fragment.EventDateInfo
import apollo.fragment.EventDateInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import util.ListFactory
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * Produces Event2 from the event's own four fields plus the EventDateInfo fragment read from the
 * same object.
 */
object `GetConversationQuery_ResponseAdapter$Event`: Adapter<GetConversationQuery.Event2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.Event2 {
        var typename: String? = null
        var id: ID? = null
        var name: String? = null
        var location: GetConversationQuery.Location2? = null

        loop@ while (true) {
            // Indices match RESPONSE_NAMES (0 __typename, 1 id, 2 name, 3 location). Only these
            // four keys are handled here, and the fragment fields are read in the second pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> location = `GetConversationQuery_ResponseAdapter$Location`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment fields are read from the same object again
        reader.rewind()
        // This must run after the loop and after rewind, because the fragment adapter reads the
        // object from its start. Without rewind it would begin past the last key read.
        val eventDateInfo: EventDateInfo = EventDateInfoImpl_ResponseAdapter.EventDateInfo.fromJson(reader, customScalarAdapters)
        
        return GetConversationQuery.Event2(
            typename = typename
                ?: missingField(reader, "__typename"),
            id = id
                ?: missingField(reader, "id"),
            name = name
                ?: missingField(reader, "name"),
            location = location,
            eventDateInfo = eventDateInfo,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.Event2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("location")
        `GetConversationQuery_ResponseAdapter$Location`.obj(true).nullable().toJson(writer, customScalarAdapters, value.location)
        // No name is written before this call. The fragment's fields go into the same object after
        // location, matching how fromJson reads them from that object.
        EventDateInfoImpl_ResponseAdapter.EventDateInfo.toJson(writer, customScalarAdapters, value.eventDateInfo)
    }

    val RESPONSE_NAMES = ListFactory.listOf("__typename", "id", "name", "location")
}
