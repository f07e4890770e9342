/*
 * Translates ReactionErrorCode between its enum form and the raw string used in GraphQL responses.
 */
package apollo.type.adapter

import app.graphql.ReactionErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ReactionErrorCode_ResponseAdapter : Adapter<ReactionErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionErrorCode {
    val rawValue = reader.nextString()!!
    // The raw value of any entry in knownEntries returns that entry, while any other string
    // returns UNKNOWN__.
    return ReactionErrorCode.knownEntries.find { it.rawValue == rawValue } ?: ReactionErrorCode.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReactionErrorCode) {
    writer.value(value.rawValue)
  }
}
