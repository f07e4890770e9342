/*
 * Reads and writes DenyFollowUserRequestErrorCode as its JSON string. The read string is looked up
 * by rawValue among knownValues(), and output is the entry's rawValue.
 */
package apollo.type.adapter

import app.graphql.DenyFollowUserRequestErrorCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object DenyFollowUserRequestErrorCode_ResponseAdapter :
    Adapter<DenyFollowUserRequestErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DenyFollowUserRequestErrorCode {
    val rawValue = reader.nextString()
    // The lookup is a linear scan; a string with no matching rawValue resolves to UNKNOWN__
    // instead of an error.
    return DenyFollowUserRequestErrorCode.knownValues().firstOrNull {
      it.rawValue == rawValue
    } ?: DenyFollowUserRequestErrorCode.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DenyFollowUserRequestErrorCode
  ) {
    // Writes the enum as a bare JSON string value, so the caller must already have written the
    // key.
    writer.value(value.rawValue)
  }
}
