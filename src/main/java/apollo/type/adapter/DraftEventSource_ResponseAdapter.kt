/*
 * Reads and writes the EventSource enum as its rawValue string.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.EventSource
import com.apollographql.apollo.api.json.JsonWriter

object DraftEventSource_ResponseAdapter : Adapter<EventSource> {
    /**
     * Returns UNKNOWN__ for any string with no matching rawValue among knownEntries, and throws if
     * the token is a JSON null.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = reader.nextString()!!.let { name -> EventSource.knownEntries.find { v -> v.rawValue == name } ?: EventSource.UNKNOWN__ }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventSource,
    ) {
        writer.value(value.rawValue)
    }
}
