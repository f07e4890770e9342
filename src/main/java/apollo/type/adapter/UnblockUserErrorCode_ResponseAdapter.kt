/*
 * Converts UnblockUserErrorCode between GraphQL enum strings and enum entries, matching rawValue
 * on input and writing rawValue on output.
 */
package apollo.type.adapter

import app.graphql.UnblockUserErrorCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object UnblockUserErrorCode_ResponseAdapter : Adapter<UnblockUserErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnblockUserErrorCode {
    // A null read throws at the !! and so never reaches the fallback below.
    val __enumValue = reader.nextString()!!
    // An error code string that is not among knownEntries becomes UNKNOWN__, so callers must
    // handle that entry as well as the declared codes.
    return UnblockUserErrorCode.knownEntries.find { it.rawValue == __enumValue } ?:
        UnblockUserErrorCode.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnblockUserErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
