/*
 * Converts ErrorActionStyle values to and from JSON strings under the name
 * Variant_ResponseAdapter: fromJson looks the string up through safeValueOf and toJson writes
 * rawValue.
 */
package apollo.type.adapter

import app.graphql.ErrorActionStyle
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object Variant_ResponseAdapter : Adapter<ErrorActionStyle> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorActionStyle {
    // A null in the JSON stops parsing at the !! before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return ErrorActionStyle.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorActionStyle) {
    writer.value(value.rawValue)
  }
}
