/*
 * Converts EventStatusInput to and from a JSON string through its rawValue.
 * ListingFilterInput_InputAdapter also uses this object to write its eventStatus field.
 */
package apollo.type.adapter

import app.graphql.EventStatusInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object ListingEventStatus_ResponseAdapter : Adapter<EventStatusInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventStatusInput
        {
        val _rawValue = reader.nextString()!!
        // An unmatched string gives UNKNOWN__, so a status the client does not list still produces
        // a value.
        return EventStatusInput.knownEntries.firstOrNull {
          it.rawValue == _rawValue
        } ?: EventStatusInput.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: EventStatusInput
    ) {
        writer.value(value.rawValue)
    }
}
