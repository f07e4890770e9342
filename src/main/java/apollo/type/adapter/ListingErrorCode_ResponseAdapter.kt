/*
 * Turns ListingErrorCode into its JSON string and back again, reading by rawValue lookup among the
 * known entries and writing the rawValue.
 */
package apollo.type.adapter

import app.graphql.ListingErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object ListingErrorCode_ResponseAdapter : Adapter<ListingErrorCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingErrorCode
        {
        // The token has to be a string; if nextString() returns null, the !! throws.
        val _rawValue = reader.nextString()!!
        // Case-sensitive equality decides the match, and unknown codes become UNKNOWN__ rather
        // than causing an error.
        return ListingErrorCode.knownEntries.firstOrNull {
          it.rawValue == _rawValue
        } ?: ListingErrorCode.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ListingErrorCode
    ) {
        writer.value(value.rawValue)
    }
}
