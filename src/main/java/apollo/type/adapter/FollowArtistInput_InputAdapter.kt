/*
 * Writes a FollowArtistInput into JSON, emitting each of its two Optional ID fields only when it
 * is Optional.Present. An Absent field leaves its key out of the request entirely. Decoding is not
 * supported and throws.
 */
package apollo.type.adapter

import app.graphql.FollowArtistInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

object FollowArtistInput_InputAdapter : Adapter<FollowArtistInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowArtistInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowArtistInput,
  ) {
    // Both fields are read into locals up front; artistId is then written before artistsIds, which
    // keeps the keys in alphabetical order.
    val artistsIds = value.artistsIds
    val optional = value.artistId
    if (optional is Optional.Present) {
      writer.name("artistId")
      // present() unwraps the Optional.Present and hands the inner ID to IDAdapters.
      IDAdapters.present().toJson(writer, customScalarAdapters, optional)
    }
    if (artistsIds is Optional.Present) {
      writer.name("artistsIds")
      // list() writes the IDs as a JSON array, so Present(listOf(a, b)) becomes [a, b], with each
      // element written by IDAdapters.
      IDAdapters.list().present().toJson(writer, customScalarAdapters, artistsIds)
    }
  }
}
