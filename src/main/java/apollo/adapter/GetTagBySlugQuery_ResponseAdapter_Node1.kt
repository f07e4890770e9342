/*
 * Builds an artist node from one JSON object read in two passes. The first pass scans for
 * __typename; after a rewind, the ArtistTileInfo fragment adapter reads the whole object. Edge1
 * wraps this adapter with obj(true), so the object is buffered and the rewind is possible. toJson
 * writes __typename and then lets the fragment write its own fields into the same object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagBySlugQuery
import apollo.fragment.ArtistTileInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object GetTagBySlugQuery_ResponseAdapter_Node1 : Adapter<GetTagBySlugQuery.ArtistNode>
    {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagBySlugQuery.ArtistNode {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Re-read the object from its start for the fragment's fields
    reader.rewind()
    val artistTileInfo = ArtistTileInfoImpl_ResponseAdapter.ArtistTileInfo.fromJson(reader, customScalarAdapters)

    // A missing __typename is reported only after the fragment has been parsed, so fragment errors
    // take precedence.
    if (typename == null) {
      missingField(reader,"__typename")
      throw NullPointerException()
    }
    return GetTagBySlugQuery.ArtistNode(
      typename = typename,
      artistTileInfo = artistTileInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagBySlugQuery.ArtistNode,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.typename)
    ArtistTileInfoImpl_ResponseAdapter.ArtistTileInfo.toJson(writer, customScalarAdapters, value.artistTileInfo)
  }
}
