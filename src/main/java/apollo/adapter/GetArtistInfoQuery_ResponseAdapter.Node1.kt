/*
 * Parses the node inside each similar-artist edge as its __typename plus the ArtistTileInfo
 * fragment, which is read from the same object after a rewind and stored whole. toJson writes
 * __typename and lets the fragment adapter append its fields to the same object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetArtistInfoQuery
import apollo.fragment.ArtistTileInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `GetArtistInfoQuery_ResponseAdapter$Node1` : Adapter<GetArtistInfoQuery.Node1> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistInfoQuery.Node1 {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The rewind and fragment parse happen before the __typename check, so the fragment is read
    // even when __typename turns out to be missing, and the failure is raised afterwards by
    // missingField.
    reader.rewind()
    val _info = ArtistTileInfoImpl_ResponseAdapter.ArtistTileInfo.fromJson(reader, customScalarAdapters)
    if (typename == null) {
      missingField(reader, "__typename")
    }

    return GetArtistInfoQuery.Node1(
      __typename = typename!!,
      artistTileInfo = _info
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistInfoQuery.Node1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ArtistTileInfoImpl_ResponseAdapter.ArtistTileInfo.toJson(writer, customScalarAdapters, value.artistTileInfo)
  }
}
