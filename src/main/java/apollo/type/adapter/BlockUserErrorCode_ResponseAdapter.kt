/*
 * Translates BlockUserErrorCode values from response JSON strings by raw-value lookup, and writes
 * them back as those same strings.
 */
package apollo.type.adapter

import app.graphql.BlockUserErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object BlockUserErrorCode_ResponseAdapter : Adapter<BlockUserErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockUserErrorCode {
    // This expects a string token, and a JSON null fails at !!.
    val rawValue = reader.nextString()!!
    // The first known code with an equal raw value is returned, and unmatched input maps to
    // UNKNOWN__.
    return BlockUserErrorCode.knownValues().find {
        it.rawValue == rawValue
      } ?: BlockUserErrorCode.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BlockUserErrorCode) {
    writer.value(value.rawValue)
  }
}
