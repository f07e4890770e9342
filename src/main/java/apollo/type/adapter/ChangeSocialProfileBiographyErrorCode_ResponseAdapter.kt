/*
 * Maps ChangeSocialProfileBiographyErrorCode values to and from the raw strings used in GraphQL
 * JSON.
 */
package apollo.type.adapter

import app.graphql.ChangeSocialProfileBiographyErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ChangeSocialProfileBiographyErrorCode_ResponseAdapter : Adapter<ChangeSocialProfileBiographyErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeSocialProfileBiographyErrorCode {
    // nextString() can return null, and the !! turns a JSON null into a NullPointerException
    // rather than an enum value.
    val rawValue = reader.nextString()!!
    // The lookup compares raw strings against knownEntries, and any other string becomes
    // UNKNOWN__.
    return ChangeSocialProfileBiographyErrorCode.knownEntries.find { it.rawValue == rawValue} ?: ChangeSocialProfileBiographyErrorCode.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeSocialProfileBiographyErrorCode
  ) {
    writer.value(value.rawValue)
  }
}
