/*
 * Decodes a seating object by reading __typename, then rewinding and passing the same object to
 * the Seating fragment adapter from SeatingImpl_ResponseAdapter. The result pairs the type name
 * with the fragment value. Callers must wrap this adapter in obj(true), as the Node2 adapter does.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFilteredListingsForEventTypeQuery
import apollo.fragment.SeatingImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Seating` : Adapter<GetFilteredListingsForEventTypeQuery.SeatingField> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFilteredListingsForEventTypeQuery.SeatingField {
    var typeName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()
    val seating = SeatingImpl_ResponseAdapter.Seating.fromJson(reader, customScalarAdapters)

    return GetFilteredListingsForEventTypeQuery.SeatingField(
      typeName = typeName ?: missingField(reader, "__typename"),
      seating = seating
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFilteredListingsForEventTypeQuery.SeatingField) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

    // The fragment's fields are written into the same object right after __typename, not under a
    // key of their own.
    SeatingImpl_ResponseAdapter.Seating.toJson(writer, customScalarAdapters, value.seating)
  }
}
