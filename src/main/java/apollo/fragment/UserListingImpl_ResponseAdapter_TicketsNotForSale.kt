/*
 * Converts the connection of tickets not for sale, which holds one required edges array. Every
 * element is read and written by the Edge2 adapter, and the array is never left out on write.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `UserListingImpl_ResponseAdapter$TicketsNotForSale` : Adapter<UserListing.TicketsNotForSale> {
    val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.TicketsNotForSale {
        var edges: List<UserListing.TicketNotForSaleEdge>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads each edge in place without buffering it, and list() collects
                // the edges in array order. If the key appears twice, the later array replaces the
                // earlier one.
                0 -> edges = `UserListingImpl_ResponseAdapter$Edge2`.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing edges key makes missingField throw, while an empty array yields an empty list.
        return UserListing.TicketsNotForSale(
                edges = edges ?: missingField(reader, "edges")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.TicketsNotForSale) {
        writer.name("edges")
        `UserListingImpl_ResponseAdapter$Edge2`.obj(false).list().toJson(writer, customScalarAdapters, value.edges)

    }
}
