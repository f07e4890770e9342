/*
 * Maps the AliasErrorCode enum to and from its JSON string. It reads a string through safeValueOf
 * and writes the value's rawValue.
 */
package apollo.type.adapter

import app.graphql.AliasErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

internal object AliasErrorCode_ResponseAdapter : Adapter<AliasErrorCode> {
  /**
   * The !! makes a JSON null here throw a NullPointerException instead of producing a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AliasErrorCode = AliasErrorCode.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AliasErrorCode) {
    writer.value(value.rawValue)
  }
}
