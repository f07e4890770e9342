/*
 * Turns the draft file source enum into its JSON string and back.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.DraftFileSource
import com.apollographql.apollo.api.json.JsonWriter

object DraftFileSource_ResponseAdapter : Adapter<DraftFileSource> {
    /**
     * Decoding compares the string against each entry's rawValue. No match gives UNKNOWN__, and a
     * JSON null throws at the non-null assertion.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = reader.nextString()!!.let { name -> DraftFileSource.knownEntries.find { v -> v.rawValue == name } ?: DraftFileSource.UNKNOWN__ }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DraftFileSource,
    ) {
        writer.value(value.rawValue)
    }
}
