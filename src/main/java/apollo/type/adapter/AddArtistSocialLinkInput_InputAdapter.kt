/*
 * Serializes an AddArtistSocialLinkInput into request JSON as three keys, artistId, socialPlatform
 * and url, in that order. Reading this type from a response is rejected.
 */
package apollo.type.adapter

import app.graphql.AddArtistSocialLinkInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters

internal object AddArtistSocialLinkInput_InputAdapter : Adapter<AddArtistSocialLinkInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddArtistSocialLinkInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddArtistSocialLinkInput
  ) {
    writer.name("artistId")
    // artistId goes through IDAdapters, while url below uses the library's plain StringAdapter.
    IDAdapters.toJson(writer, customScalarAdapters, value.artistId)

    writer.name("socialPlatform")
    // The platform enum is written as its rawValue string by ArtistSocialPlatform_ResponseAdapter,
    // the same adapter that decodes it from responses.
    ArtistSocialPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.socialPlatform)

    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)

  }
}
