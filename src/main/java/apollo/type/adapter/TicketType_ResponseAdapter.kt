/*
 * Converts TicketType values to and from the raw string that appears in a GraphQL response.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import types.TicketType

object TicketType_ResponseAdapter: Adapter<TicketType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketType {
        // The !! makes a JSON null fail with a NullPointerException instead of reaching
        // safeValueOf.
        val rawValue = reader.nextString()!!
        return TicketType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketType) {
        writer.value(value.rawValue)
    }
}
