/*
 * Converts one barcode entry of a ticket between its JSON object and a Barcode. format is decoded
 * by TicketBarcodeFormat_ResponseAdapter, and value and formattedValue are read as plain strings.
 * The ticket node adapter applies this adapter through obj(false).list(). That wrapper opens and
 * closes each object, so toJson only writes the three name and value pairs.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import app.graphql.BarcodeFormat
import apollo.GetMyEventTicketsQuery.Barcode
import apollo.type.adapter.TicketBarcodeFormat_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `GetMyEventTicketsQuery_ResponseAdapter$Barcode` : Adapter<Barcode> {
  /**
   * Each when branch number in fromJson is the position of a name in this list, so reordering or
   * inserting names means renumbering those branches.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
      "format",
      "value",
      "formattedValue"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Barcode {
    var format: BarcodeFormat? = null
    var value: String? = null
    var formattedValue: String? = null

    while (true) {
      // Any result other than 0, 1 or 2 ends the loop. Fields may arrive in any order, and a
      // repeated name overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> format = TicketBarcodeFormat_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> formattedValue = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required. missingField throws, so a response lacking format, value or
    // formattedValue fails here and no Barcode is built.
    if (format == null) {
      missingField(reader, "format")
    }

    if (value == null) {
      missingField(reader, "value")
    }

    if (formattedValue == null) {
      missingField(reader, "formattedValue")
    }

    return Barcode(
      format = format,
      value = value,
      formattedValue = formattedValue
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      Barcode) {
    writer.name("format")
    TicketBarcodeFormat_ResponseAdapter.toJson(writer, customScalarAdapters, value.format)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("formattedValue")
    StringAdapter.toJson(writer, customScalarAdapters, value.formattedValue)
  }
}
