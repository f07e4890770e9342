/*
 * Reads an ArtistErrorCode from a JSON string through safeValueOf and writes it back as its
 * rawValue, so the same string form is used in both directions.
 */
package apollo.type.adapter

import app.graphql.ArtistErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

internal object ArtistErrorCode_ResponseAdapter : Adapter<ArtistErrorCode> {
  /**
   * A JSON null fails at the !! assertion with a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtistErrorCode = ArtistErrorCode.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArtistErrorCode) {
    writer.value(value.rawValue)
  }
}
