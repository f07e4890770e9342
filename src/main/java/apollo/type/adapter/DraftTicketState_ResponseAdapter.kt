/*
 * Maps the draft ticket state enum to and from its rawValue string in JSON.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.DraftTicketState
import com.apollographql.apollo.api.json.JsonWriter

object DraftTicketState_ResponseAdapter : Adapter<DraftTicketState> {
    /**
     * For example, a string that equals no rawValue in knownEntries decodes as UNKNOWN__, while a
     * JSON null throws at the non-null assertion.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = reader.nextString()!!.let { name -> DraftTicketState.knownEntries.find { v -> v.rawValue == name } ?: DraftTicketState.UNKNOWN__ }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DraftTicketState,
    ) {
        writer.value(value.rawValue)
    }
}
