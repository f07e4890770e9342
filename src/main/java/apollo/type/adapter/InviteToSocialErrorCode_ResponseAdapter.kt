/*
 * Converts ErrorCodeEnum between its JSON string form and its entries, reading by rawValue lookup
 * with an UNKNOWN__ fallback and writing the rawValue.
 */
package apollo.type.adapter

import app.graphql.ErrorCodeEnum
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object InviteToSocialErrorCode_ResponseAdapter : Adapter<ErrorCodeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorCodeEnum {
        val _rawValue = reader.nextString()!!
        // The first known entry with an equal rawValue wins; an unrecognised string does not throw
        // but becomes UNKNOWN__.
        return ErrorCodeEnum.knownEntries.firstOrNull {
          it.rawValue == _rawValue
        } ?: ErrorCodeEnum.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ErrorCodeEnum
    ) {
        writer.value(value.rawValue)
    }
}
