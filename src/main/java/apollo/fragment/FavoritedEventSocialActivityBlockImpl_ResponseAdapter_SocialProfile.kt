/*
 * Converts the block's socialProfile object. A first scan reads __typename, then the reader is
 * rewound and the SocialProfileTileInfo fragment adapter parses the same object, and its result is
 * stored beside the type name. Because of that rewind, the block adapter wraps this adapter with
 * obj(true).
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FavoritedEventSocialActivityBlockImpl_ResponseAdapter_SocialProfile : Adapter<FavoritedEventSocialActivityBlock.SocialProfile2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FavoritedEventSocialActivityBlock.SocialProfile2 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads its fields from the start of the same object
    reader.rewind()
    // The fragment result is built before the __typename check, so a fragment parse error takes
    // precedence over a missing __typename.
    val socialProfileTileInfo =
        `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.fromJson(reader,
        customScalarAdapters)

    return FavoritedEventSocialActivityBlock.SocialProfile2(
      typename = typename ?: missingField(reader, "__typename"),
      socialProfileTileInfo = socialProfileTileInfo
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FavoritedEventSocialActivityBlock.SocialProfile2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // This writes into the same open object as __typename, so the output is one flat object rather
    // than a nested fragment object.
    `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.toJson(writer,
        customScalarAdapters, value.socialProfileTileInfo)
  }
}
