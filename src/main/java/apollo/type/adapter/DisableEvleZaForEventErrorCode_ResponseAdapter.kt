/*
 * Decodes and encodes the disable-for-event error code as its rawValue string.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.DisableEvleZaForEventCode
import com.apollographql.apollo.api.json.JsonWriter

object DisableEvleZaForEventErrorCode_ResponseAdapter : Adapter<DisableEvleZaForEventCode> {
    /**
     * Each call scans knownEntries in order and takes the first entry whose rawValue equals the
     * string. No match gives UNKNOWN__ instead of an exception.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = reader.nextString()!!.let { name -> DisableEvleZaForEventCode.knownEntries.find { v -> v.rawValue == name } ?: DisableEvleZaForEventCode.UNKNOWN__ }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DisableEvleZaForEventCode,
    ) {
        writer.value(value.rawValue)
    }
}
