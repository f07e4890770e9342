/*
 * Converts the tickets connection, which holds only a required edges array. Each array element
 * goes to the Edge1 adapter. toJson writes the same single key back.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `UserListingImpl_ResponseAdapter$Tickets` : Adapter<UserListing.Tickets> {
    val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.Tickets {
        var edges: List<UserListing.TicketEdge>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() walks the JSON array, so an empty array gives an empty list. obj(false)
                // parses each element straight from the stream, with no buffering.
                0 -> edges = `UserListingImpl_ResponseAdapter$Edge1`.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws only when the edges key never appeared. An empty list passes.
        return UserListing.Tickets(
                edges = edges ?: missingField(reader, "edges")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.Tickets) {
        writer.name("edges")
        `UserListingImpl_ResponseAdapter$Edge1`.obj(false).list().toJson(writer, customScalarAdapters, value.edges)

    }
}
