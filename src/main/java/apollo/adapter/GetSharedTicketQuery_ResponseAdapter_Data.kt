/*
 * Reads and writes the top-level data of the shared-ticket query. Its single sharedTicket member
 * is delegated to the SharedTicket adapter, wrapped with obj and nullable.
 */
package apollo.adapter

import apollo.GetSharedTicketQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetSharedTicketQuery_ResponseAdapter_Data : Adapter<GetSharedTicketQuery.Data> {

    val RESPONSE_NAMES = listOf("sharedTicket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedTicketQuery.Data {
        var sharedTicket: GetSharedTicketQuery.SharedTicket? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable lets a JSON null become a null value. obj(false) consumes the
                // surrounding braces, so the SharedTicket adapter sees only the members.
                0 -> sharedTicket = GetSharedTicketQuery_ResponseAdapter_SharedTicket.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check. If the key is absent, sharedTicket stays null, the same
        // result as an explicit null.
        return GetSharedTicketQuery.Data(sharedTicket)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedTicketQuery.Data) {
        writer.name("sharedTicket")
        GetSharedTicketQuery_ResponseAdapter_SharedTicket.obj(false).nullable().toJson(writer, customScalarAdapters, value.sharedTicket)
    }
}
