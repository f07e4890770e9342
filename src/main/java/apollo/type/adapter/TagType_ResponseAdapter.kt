/*
 * Converts ProfileTypeEnum values to and from JSON strings. TagFilterInput_InputAdapter uses it,
 * wrapped as nullable and present, to write its type field.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.ProfileTypeEnum
import com.apollographql.apollo.api.json.JsonWriter

public object TagType_ResponseAdapter : Adapter<ProfileTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileTypeEnum {
    val `rawValue`: String = reader.nextString()!!
    // Unmatched strings map to UNKNOWN__ rather than making decoding fail.
    return ProfileTypeEnum.knownEntries.find { it.rawValue == `rawValue`
        } ?: ProfileTypeEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileTypeEnum,
  ) {
    writer.value(`value`.rawValue)
  }
}
