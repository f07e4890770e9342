/*
 * Decodes and encodes the shared ticket, which sits at the centre of this query's response. It
 * reads the id and status through IDAdapters and SharedTicketStatus_ResponseAdapter, and hands
 * sharedBy, acceptedBy and eventType to their own adapters inside obj(false) wrappers. It is
 * reached through the Data adapter and calls down into the SharedBy, AcceptedBy and EventType
 * adapters, which in turn reach Event. Four members are required, while acceptedBy may be null or
 * absent.
 */
package apollo.adapter

import apollo.GetSharedTicketQuery
import apollo.type.adapter.SharedTicketStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.SharedTicketStatus
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object GetSharedTicketQuery_ResponseAdapter_SharedTicket : Adapter<GetSharedTicketQuery.SharedTicket> {

    /**
     * Positions 0 to 4 drive the when branches in fromJson, and toJson writes the keys in this
     * same order.
     */
    val RESPONSE_NAMES = listOf("id", "status", "sharedBy", "acceptedBy", "eventType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedTicketQuery.SharedTicket {
        var id: ID? = null
        var status: SharedTicketStatus? = null
        var sharedBy: GetSharedTicketQuery.SharedBy? = null
        var acceptedBy: GetSharedTicketQuery.AcceptedBy? = null
        var eventType: GetSharedTicketQuery.EventType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> status = SharedTicketStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                2 -> sharedBy = GetSharedTicketQuery_ResponseAdapter_SharedBy.obj(false).fromJson(reader, customScalarAdapters)
                // acceptedBy is the only member wrapped in nullable, so a JSON null here yields
                // null instead of a failure.
                3 -> acceptedBy = GetSharedTicketQuery_ResponseAdapter_AcceptedBy.obj(false).nullable().fromJson(reader, customScalarAdapters)
                4 -> eventType = GetSharedTicketQuery_ResponseAdapter_EventType.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // acceptedBy is not checked: whether absent or null, the ticket is built with acceptedBy
        // set to null. The other four members fail through missingField, checked in this order.
        if (id == null) {
            missingField(reader, "id")
        }
        if (status == null) {
            missingField(reader, "status")
        }
        if (sharedBy == null) {
            missingField(reader, "sharedBy")
        }
        if (eventType == null) {
            missingField(reader, "eventType")
        }
        return GetSharedTicketQuery.SharedTicket(id, status, sharedBy, acceptedBy, eventType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedTicketQuery.SharedTicket) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("status")
        SharedTicketStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("sharedBy")
        GetSharedTicketQuery_ResponseAdapter_SharedBy.obj(false).toJson(writer, customScalarAdapters, value.sharedBy)
        writer.name("acceptedBy")
        // nullable writes a JSON null when value.acceptedBy is null.
        GetSharedTicketQuery_ResponseAdapter_AcceptedBy.obj(false).nullable().toJson(writer, customScalarAdapters, value.acceptedBy)
        writer.name("eventType")
        GetSharedTicketQuery_ResponseAdapter_EventType.obj(false).toJson(writer, customScalarAdapters, value.eventType)
    }
}
