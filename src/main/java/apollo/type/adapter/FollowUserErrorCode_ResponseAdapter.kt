/*
 * Maps FollowUserErrorCode to and from a bare JSON string: fromJson passes the string it reads to
 * safeValueOf, and toJson writes the enum's rawValue.
 */
package apollo.type.adapter

import app.graphql.FollowUserErrorCode
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object FollowUserErrorCode_ResponseAdapter : com.apollographql.apollo.api.Adapter<FollowUserErrorCode>
    {
  /**
   * nextString()!! throws NullPointerException on a null string; only non-null text reaches
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FollowUserErrorCode = FollowUserErrorCode.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowUserErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
