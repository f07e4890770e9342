/*
 * Converts a social profile whose __typename and SocialProfileTileInfo fragment fields share one
 * JSON object. Reading makes two passes over that object: the first reads __typename, and after a
 * rewind the fragment adapter reads its own fields. Writing puts both sets of fields into the same
 * object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.SyncContactsForSuggestionsMutation.SocialProfile as SocialProfile2
import apollo.fragment.`SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object SyncContactsForSuggestionsMutation_ResponseAdapter_SocialProfile : Adapter<SocialProfile2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile2 {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    // The fragment adapter sees the whole object again, including __typename. The rewind before
    // this line only works because ContactMatch's obj(true) buffers the object.
    val _socialProfileTileInfo = `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.fromJson(reader, customScalarAdapters)
    return SocialProfile2(
      __typename = _typename ?: missingField(reader, "__typename"),
      socialProfileTileInfo = _socialProfileTileInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialProfile2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written first, so the fragment's fields land directly in this object beside
    // __typename.
    `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.toJson(writer, customScalarAdapters, value.socialProfileTileInfo)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
