/*
 * Reads and writes EventResultItemFields.Country2. A first pass takes __typename, then the reader
 * is rewound so the Country fragment adapter parses the same object's fields. On write, both go
 * into one object.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object EventResultItemFieldsImpl_ResponseAdapter_Country : Adapter<EventResultItemFields.Country2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventResultItemFields.Country2 {
    var __typename: String? = null
    while (true) {
      // Only index 0 is handled, and any other result ends the first pass.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    val country = `CountryImpl_ResponseAdapter$Country`.fromJson(reader, customScalarAdapters)
    // missingField is reached only when no __typename key was seen.
    val typename: String = __typename ?: missingField(reader, "__typename")
    return EventResultItemFields.Country2(
          typename,
          country
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventResultItemFields.Country2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Country's fields are written flat beside __typename, in the same shape that fromJson reads.
    `CountryImpl_ResponseAdapter$Country`.toJson(writer, customScalarAdapters, value.country)
  }
}
