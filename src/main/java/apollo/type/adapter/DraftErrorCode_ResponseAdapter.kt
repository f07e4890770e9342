/*
 * Converts draft error codes between the enum and the raw string carried in JSON.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.DraftErrorCode
import com.apollographql.apollo.api.json.JsonWriter

object DraftErrorCode_ResponseAdapter : Adapter<DraftErrorCode> {
    /**
     * Matching on rawValue is exact and case-sensitive. For example, a string that differs from a
     * known entry only in letter case decodes as UNKNOWN__.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = reader.nextString()!!.let { name -> DraftErrorCode.knownEntries.find { v -> v.rawValue == name } ?: DraftErrorCode.UNKNOWN__ }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DraftErrorCode,
    ) {
        writer.value(value.rawValue)
    }
}
