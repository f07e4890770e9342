/*
 * Converts the draft file error type, held in DraftFileErrorType2, to and from its rawValue
 * string.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.DraftFileErrorType2
import com.apollographql.apollo.api.json.JsonWriter

object DraftFileErrorType_ResponseAdapter : Adapter<DraftFileErrorType2> {
    /**
     * Returns the first knownEntries entry whose rawValue equals the string read. When none
     * matches, UNKNOWN__ is used, so an unlisted string does not break parsing.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = reader.nextString()!!.let { name -> DraftFileErrorType2.knownEntries.find { v -> v.rawValue == name } ?: DraftFileErrorType2.UNKNOWN__ }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DraftFileErrorType2,
    ) {
        writer.value(value.rawValue)
    }
}
