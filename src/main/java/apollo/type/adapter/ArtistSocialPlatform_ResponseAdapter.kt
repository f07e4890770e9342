/*
 * Converts ArtistSocialPlatform between the enum and a JSON string.
 * AddArtistSocialLinkInput_InputAdapter also uses it to write the socialPlatform argument.
 */
package apollo.type.adapter

import app.graphql.ArtistSocialPlatform
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

internal object ArtistSocialPlatform_ResponseAdapter : Adapter<ArtistSocialPlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtistSocialPlatform = ArtistSocialPlatform.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArtistSocialPlatform) {
    // Writing the rawValue keeps the output in the same string form that fromJson reads with
    // safeValueOf.
    writer.value(value.rawValue)
  }
}
