/*
 * Converts the draft ticket error type, held in DraftTicketErrorType2, between the enum and its
 * rawValue string.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.DraftTicketErrorType2
import com.apollographql.apollo.api.json.JsonWriter

object DraftTicketErrorType_ResponseAdapter : Adapter<DraftTicketErrorType2> {
    /**
     * knownEntries is scanned linearly on each call. An unmatched string yields UNKNOWN__, and a
     * JSON null throws at the non-null assertion.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = reader.nextString()!!.let { name -> DraftTicketErrorType2.knownEntries.find { v -> v.rawValue == name } ?: DraftTicketErrorType2.UNKNOWN__ }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DraftTicketErrorType2,
    ) {
        writer.value(value.rawValue)
    }
}
