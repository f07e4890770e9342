/*
 * Translates KnowYourCustomerStatus to and from JSON. The read string is compared with each known
 * entry's rawValue, and writing emits the rawValue that this lookup matches.
 */
package apollo.type.adapter

import app.graphql.KnowYourCustomerStatus
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object KnowYourCustomerStatus_ResponseAdapter : Adapter<KnowYourCustomerStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KnowYourCustomerStatus {
        // A JSON null is not accepted: the !! throws if nextString() returns null.
        val _rawValue = reader.nextString()!!
        // The lookup is an exact string match, and an unrecognised status falls back to UNKNOWN__
        // rather than raising an error.
        return KnowYourCustomerStatus.knownEntries.firstOrNull {
          it.rawValue == _rawValue
        } ?: KnowYourCustomerStatus.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KnowYourCustomerStatus
    ) {
        writer.value(value.rawValue)
    }
}
