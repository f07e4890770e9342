/*
 * Reads and writes SocialProfile.Node2, pairing its __typename with the ArtistTileInfo fragment
 * data that shares the same JSON object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


public object `SocialProfileImpl_ResponseAdapter$Node2` : Adapter<SocialProfile.Node2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * The loop pulls __typename at index 0 of RESPONSE_NAMES and stops on any other result. The
   * rewind below then sends the reader back so that ArtistTileInfo can parse the whole object on
   * its own.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile.Node2 {
    var typeName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields.
    reader.rewind()
    val artistTileInfo = ArtistTileInfoImpl_ResponseAdapter.ArtistTileInfo.fromJson(reader, customScalarAdapters)
    return SocialProfile.Node2(
      __typename = typeName ?: missingField(reader, "__typename"),
      artistTileInfo = artistTileInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialProfile.Node2
  ) {
    // There is no beginObject or endObject here, so the fragment adapter's fields land in the
    // object the caller opened, right after __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ArtistTileInfoImpl_ResponseAdapter.ArtistTileInfo.toJson(writer, customScalarAdapters, value.artistTileInfo)
  }
}
