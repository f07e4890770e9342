/*
 * Reads and writes an artist node that combines its __typename with the ArtistTileInfo fragment,
 * both taken from the same JSON object. fromJson scans the object once for __typename, rewinds,
 * and lets the fragment adapter read the whole object again. toJson writes __typename and then the
 * fragment's fields into the same object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetPopularArtistsQuery
import apollo.fragment.ArtistTileInfo
import apollo.fragment.ArtistTileInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `GetPopularArtistsQuery_ResponseAdapter$Node` : Adapter<GetPopularArtistsQuery.ArtistNode> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularArtistsQuery.ArtistNode {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        // The fragment is parsed before the __typename check, so a fragment error is raised ahead
        // of a missing __typename.
        val artistTileInfo: ArtistTileInfo = ArtistTileInfoImpl_ResponseAdapter.ArtistTileInfo.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return GetPopularArtistsQuery.ArtistNode(
                __typename = typename,
                artistTileInfo = artistTileInfo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularArtistsQuery.ArtistNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before the fragment, so its fields sit beside __typename in the node
        // object rather than under a nested key.
        ArtistTileInfoImpl_ResponseAdapter.ArtistTileInfo.toJson(writer, customScalarAdapters, value.artistTileInfo)
    }
}
