/*
 * Reads and writes the ErrorCode enum as a single JSON string, going through safeValueOf on input
 * and rawValue on output.
 */
package apollo.type.adapter

import app.graphql.ErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object LoginCodeErrorCode_ResponseAdapter : Adapter<ErrorCode> {
  /**
   * Consumes exactly one token; a null string trips the !! with a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorCode =
      ErrorCode.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorCode
  ) {
    writer.value(`value`.rawValue)
  }
}
