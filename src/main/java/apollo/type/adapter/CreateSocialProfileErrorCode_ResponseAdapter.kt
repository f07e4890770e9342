/*
 * Translates CreateSocialProfileErrorCode to and from JSON strings. On read, the string is
 * compared with each entry of knownValues() by rawValue; on write, the entry's rawValue is emitted
 * directly.
 */
package apollo.type.adapter

import app.graphql.CreateSocialProfileErrorCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object CreateSocialProfileErrorCode_ResponseAdapter : Adapter<CreateSocialProfileErrorCode>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateSocialProfileErrorCode {
    val rawValue = reader.nextString()
    return CreateSocialProfileErrorCode.knownValues().firstOrNull {
      it.rawValue == rawValue
    } ?: CreateSocialProfileErrorCode.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateSocialProfileErrorCode
  ) {
    writer.value(value.rawValue)
  }
}
