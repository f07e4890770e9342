/*
 * Reads and writes one non-entrance ticket type, a required ID and a required title, and is used
 * for each element of the nonEntranceTicketTypes list.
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

object `GetEventTicketTypesQuery_ResponseAdapter$NonEntranceTicketType`: Adapter<GetEventTicketTypesQuery.NonEntranceTicketType> {
    /**
     * selectName returns 0 for "id" and 1 for "title", matching the when branches below.
     */
    val RESPONSE_NAMES = listOf(*arrayOf("id", "title"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventTicketTypesQuery.NonEntranceTicketType {
        var _id: ID? = null
        var _title: String? = null

        // The order of the fields in the JSON does not matter, and a result other than 0 or 1
        // stops reading.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either field is still null after the loop, missingField throws, so a ticket type is
        // never built without an id or a title.
        return GetEventTicketTypesQuery.NonEntranceTicketType(
            id = _id ?: missingField(reader, "id"),
            title = _title ?: missingField(reader, "title")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventTicketTypesQuery.NonEntranceTicketType) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
