/*
 * Maps one genre entry, with its id and name, between JSON and GetArtistInfoQuery.Genre, and
 * serves as the element adapter of the artist's genres list. Both fields are required: the loop
 * fills whichever keys appear, in any order, and the checks after it report the first absent one,
 * id before name, through missingField.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetArtistInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `GetArtistInfoQuery_ResponseAdapter$Genre` : Adapter<GetArtistInfoQuery.Genre> {
  val RESPONSE_NAMES = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistInfoQuery.Genre {
    var id: ID? = null
    var name: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read through IDAdapters into an ID rather than through StringAdapter.
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The checks run only after the whole object is consumed, so the key order in the response
    // does not matter; only a key that was never read fails here.
    if (id == null) {
      missingField(reader, "id")
    }
    if (name == null) {
      missingField(reader, "name")
    }

    return GetArtistInfoQuery.Genre(
      id = id!!,
      name = name!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistInfoQuery.Genre) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
