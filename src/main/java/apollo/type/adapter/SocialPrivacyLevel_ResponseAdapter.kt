/*
 * Maps SocialPrivacyLevel to and from its raw GraphQL string, using UNKNOWN__ for strings it does
 * not recognize.
 */
package apollo.type.adapter

import app.graphql.SocialPrivacyLevel
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SocialPrivacyLevel_ResponseAdapter : Adapter<SocialPrivacyLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SocialPrivacyLevel {
    // If nextString() returns null, !! throws; otherwise the first entry of knownValues() whose
    // rawValue equals the string wins, else UNKNOWN__.
    val `value` = reader.nextString()!!
    return SocialPrivacyLevel.knownValues().find { it.rawValue == `value` } ?:
        SocialPrivacyLevel.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SocialPrivacyLevel) {
    writer.value(`value`.rawValue)
  }
}
