/*
 * Translates Palette entries to and from JSON strings by comparing and emitting rawValue.
 * Unmatched input becomes UNKNOWN__.
 */
package apollo.type.adapter

import app.graphql.Palette
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object Palette_ResponseAdapter : Adapter<Palette> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Palette {
    val rawValue = reader.nextString()!!
    // The lookup is exact and case-sensitive, so a value differing only in letter case falls to
    // UNKNOWN__.
    return Palette.entries.find { it.rawValue == rawValue }
        ?: Palette.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Palette) {
    writer.value(value.rawValue)
  }
}
