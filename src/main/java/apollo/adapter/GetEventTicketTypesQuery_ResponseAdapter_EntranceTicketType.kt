/*
 * Reads and writes one entrance ticket type, an object with a required ID and a required title
 * string. The monthly-structure adapter applies it to each element of the entranceTicketTypes
 * list.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventTicketTypesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `GetEventTicketTypesQuery_ResponseAdapter$EntranceTicketType`: Adapter<GetEventTicketTypesQuery.EntranceTicketType> {
    /**
     * Position in this list is the index selectName returns: 0 for id, 1 for title.
     */
    val RESPONSE_NAMES = listOf(*arrayOf("id", "title"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventTicketTypesQuery.EntranceTicketType {
        var _id: ID? = null
        var _title: String? = null

        // Fields may arrive in either order; each match overwrites its local, and any other
        // selectName result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A null here means the field never appeared, and missingField throws instead of building
        // a partial object.
        return GetEventTicketTypesQuery.EntranceTicketType(
            id = _id ?: missingField(reader, "id"),
            title = _title ?: missingField(reader, "title")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventTicketTypesQuery.EntranceTicketType) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
