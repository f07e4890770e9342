/*
 * Converts TicketAlertErrorCode values to and from the raw string that appears in a GraphQL
 * response.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter
import types.TicketAlertErrorCode

object EltaRioErrorCode_ResponseAdapter: Adapter<TicketAlertErrorCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAlertErrorCode {
        // The !! makes a JSON null fail with a NullPointerException, so only a real string is
        // passed on to safeValueOf.
        val rawValue = reader.nextString()!!
        return TicketAlertErrorCode.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketAlertErrorCode) {
        writer.value(value.rawValue)
    }
}
