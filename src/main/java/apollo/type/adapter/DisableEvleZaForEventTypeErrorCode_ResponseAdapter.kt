/*
 * Maps the event-type disable error code to and from its rawValue string in JSON.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.DisableEvleZaForEventTypeErrorCode
import com.apollographql.apollo.api.json.JsonWriter

object DisableEvleZaForEventTypeErrorCode_ResponseAdapter : Adapter<DisableEvleZaForEventTypeErrorCode> {
    /**
     * A JSON null makes the non-null assertion throw, while an unfamiliar string falls back to
     * UNKNOWN__. So a null value fails, but an unrecognised one does not.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = reader.nextString()!!.let { name -> DisableEvleZaForEventTypeErrorCode.knownEntries.find { v -> v.rawValue == name } ?: DisableEvleZaForEventTypeErrorCode.UNKNOWN__ }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DisableEvleZaForEventTypeErrorCode,
    ) {
        writer.value(value.rawValue)
    }
}
