/*
 * Converts BarcodeFormat values to and from JSON strings. It decodes by lookup in knownEntries and
 * encodes by writing rawValue.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.BarcodeFormat
import com.apollographql.apollo.api.json.JsonWriter

public object TicketBarcodeFormat_ResponseAdapter : Adapter<BarcodeFormat> {
  /**
   * Decodes into BarcodeFormat. Any string not among its knownValues yields UNKNOWN__ rather than an
   * exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BarcodeFormat {
    // If nextString returns null, the !! throws a NullPointerException before the lookup runs.
    val `rawValue`: String = reader.nextString()!!
    return BarcodeFormat.knownEntries.find { it.rawValue == `rawValue`
        } ?: BarcodeFormat.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BarcodeFormat,
  ) {
    // rawValue is written as a bare value, so the caller must already have written the field name
    // or be inside an array.
    writer.value(`value`.rawValue)
  }
}
