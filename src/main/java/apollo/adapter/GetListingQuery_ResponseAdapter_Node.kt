/*
 * Converts a ticket node between JSON and GetListingQuery.TicketNode. fromJson collects id,
 * seating and status in any order, then requires id and status, while seating may be absent or
 * null. toJson writes the three names in that same order, passing id to IDAdapters, seating to the
 * Seating adapter and status to TicketStatus_ResponseAdapter.
 */
package apollo.adapter

import app.graphql.TicketStatus2 as TicketStatus
import apollo.GetListingQuery
import apollo.type.adapter.TicketStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


public object GetListingQuery_ResponseAdapter_Node : Adapter<GetListingQuery.TicketNode> {
    /**
     * These indices match the when branches: id is 0, seating is 1 and status is 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "seating", "status")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): GetListingQuery.TicketNode {
        var id: ID? = null
        var seating: GetListingQuery.NodeSeating? = null
        var status: TicketStatus? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the seating object before the Seating adapter reads it, and
                // nullable() turns a JSON null into a null seating.
                1 ->
                    seating = `GetListingQuery_ResponseAdapter$Seating`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> status = TicketStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id is checked before status, so a node missing both reports id.
        if (id == null) {
          throw missingField(reader, "id")
        }
        if (status == null) {
          throw missingField(reader, "status")
        }
        return GetListingQuery.TicketNode(
          id = id,
          seating = seating,
          status = status
        )
    }

    /**
     * Fields are written in list order, and a null seating is written as JSON null rather than
     * left out.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: GetListingQuery.TicketNode) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)

        writer.name("seating")
        `GetListingQuery_ResponseAdapter$Seating`.obj(true).nullable().toJson(writer, customScalarAdapters, value.seating)

        writer.name("status")
        TicketStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
