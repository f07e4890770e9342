/*
 * Maps LoginCodeWarningCode to and from a JSON string: fromJson takes the next string token and
 * passes it to safeValueOf, and toJson writes the enum's rawValue.
 */
package apollo.type.adapter

import app.graphql.LoginCodeWarningCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object LoginCodeWarningCode_ResponseAdapter : Adapter<LoginCodeWarningCode> {
  /**
   * The !! throws if nextString returns null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoginCodeWarningCode = LoginCodeWarningCode.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginCodeWarningCode
  ) {
    writer.value(`value`.rawValue)
  }
}
