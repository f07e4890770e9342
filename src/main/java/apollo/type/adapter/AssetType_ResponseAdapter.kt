/*
 * Converts the AssetType enum to and from a JSON string, decoding through safeValueOf and encoding
 * as the value's rawValue.
 */
package apollo.type.adapter

import app.graphql.AssetType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

internal object AssetType_ResponseAdapter : Adapter<AssetType> {
  /**
   * A JSON null makes the !! assertion throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetType = AssetType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AssetType) {
    writer.value(value.rawValue)
  }
}
