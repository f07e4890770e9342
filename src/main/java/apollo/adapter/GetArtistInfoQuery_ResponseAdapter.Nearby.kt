/*
 * Parses the nearby field by reading __typename and then re-reading the same object through the
 * EventConnectionFields fragment adapter, whose result is kept whole in eventConnectionFields.
 * Writing mirrors this: __typename comes first, then the fragment adapter adds its fields to the
 * same JSON object. The reader must support rewind, which is why the Data adapter wraps this one
 * with obj(true).
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetArtistInfoQuery
import apollo.fragment.`EventConnectionFieldsImpl_ResponseAdapter$EventConnectionFields`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `GetArtistInfoQuery_ResponseAdapter$Nearby` : Adapter<GetArtistInfoQuery.Nearby> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistInfoQuery.Nearby {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinding returns to the start of the object so the fragment adapter sees every field,
    // including those the loop above did not select.
    reader.rewind()
    val _fields = `EventConnectionFieldsImpl_ResponseAdapter$EventConnectionFields`.fromJson(reader, customScalarAdapters)
    if (typename == null) {
      missingField(reader, "__typename")
    }

    return GetArtistInfoQuery.Nearby(
      __typename = typename!!,
      eventConnectionFields = _fields
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistInfoQuery.Nearby) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    `EventConnectionFieldsImpl_ResponseAdapter$EventConnectionFields`.toJson(writer, customScalarAdapters, value.eventConnectionFields)
  }
}
