/*
 * Converts the disable error code between the enum and its JSON string form, matching on rawValue.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.DisableErrorCode
import com.apollographql.apollo.api.json.JsonWriter

object DisableEvleZaByHashErrorCode_ResponseAdapter : Adapter<DisableErrorCode> {
    /**
     * A string not found in knownEntries becomes UNKNOWN__ instead of failing. A JSON null fails
     * at the non-null assertion.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = reader.nextString()!!.let { name -> DisableErrorCode.knownEntries.find { v -> v.rawValue == name } ?: DisableErrorCode.UNKNOWN__ }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DisableErrorCode,
    ) {
        writer.value(value.rawValue)
    }
}
