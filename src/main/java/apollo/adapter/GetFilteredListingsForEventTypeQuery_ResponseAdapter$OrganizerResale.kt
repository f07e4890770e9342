/*
 * Converts an organizer resale object with one required string, name, to and from
 * OrganizerResale2. fromJson reads name through StringAdapter, which is not the nullable string
 * adapter, and toJson writes it back under the same key.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFilteredListingsForEventTypeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$OrganizerResale` : Adapter<GetFilteredListingsForEventTypeQuery.OrganizerResale2> {
  public val RESPONSE_NAMES: List<String> = listOf(
  "name"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFilteredListingsForEventTypeQuery.OrganizerResale2 {
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An empty object leaves name null after the loop, so missingField throws. A null for the
    // whole object is handled instead by the nullable() wrapper in the Node1 adapter.
    return GetFilteredListingsForEventTypeQuery.OrganizerResale2(
      name = name ?: missingField(reader, "name")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      GetFilteredListingsForEventTypeQuery.OrganizerResale2) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
