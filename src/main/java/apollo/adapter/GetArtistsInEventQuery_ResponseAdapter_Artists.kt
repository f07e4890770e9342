/*
 * Reads and writes the Artists object of the event query, which joins its own __typename with the
 * fields of an artist-connection fragment. fromJson scans for __typename, then rewinds and hands
 * the whole object to the fragment adapter, so the reader must be able to restart the object.
 */
package apollo.adapter

import apollo.GetArtistsInEventQuery
import apollo.fragment.ArtistConnectionImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object `GetArtistsInEventQuery_ResponseAdapter$Artists` : Adapter<GetArtistsInEventQuery.Artists> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistsInEventQuery.Artists {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The loop stops only when selectName finds no further wanted name, so the reader may be past
    // the fragment's fields; rewinding lets the fragment adapter read the object from its start.
    reader.rewind()
    // Delegate parsing to the fragment adapter
    val artistConnection = ArtistConnectionImpl_ResponseAdapter.ArtistConnection.fromJson(reader, customScalarAdapters)

    return GetArtistsInEventQuery.Artists(
        __typename = typename ?: missingField(reader, "__typename"),
        artistConnection = artistConnection
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistsInEventQuery.Artists) {
    // The fragment's fields are written right after __typename into the same object, so the output
    // is one flat object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Delegate writing to the fragment adapter
    ArtistConnectionImpl_ResponseAdapter.ArtistConnection.toJson(writer, customScalarAdapters, value.artistConnection)
  }
}
