/*
 * Reads and writes the draft file state enum as its rawValue string.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.DraftFileState
import com.apollographql.apollo.api.json.JsonWriter

object DraftFileState_ResponseAdapter : Adapter<DraftFileState> {
    /**
     * A string that matches no known rawValue decodes as UNKNOWN__.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = reader.nextString()!!.let { name -> DraftFileState.knownEntries.find { v -> v.rawValue == name } ?: DraftFileState.UNKNOWN__ }

    /**
     * Writes rawValue as a bare string value, so the caller must already have written the field
     * name.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DraftFileState,
    ) {
        writer.value(value.rawValue)
    }
}
