/*
 * Writes an UnfollowArtistInput as request JSON, emitting each of its two optional fields only
 * when it is Optional.Present, so callers can leave either key out entirely; parsing the type back
 * is refused.
 */
package apollo.type.adapter

import app.graphql.UnfollowArtistInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

object UnfollowArtistInput_InputAdapter : Adapter<UnfollowArtistInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowArtistInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowArtistInput) {
    // Absent leaves the key out; Present(null) writes "artistId": null, because present() unwraps
    // the Optional and nullable() lets the null through.
    if (value.artistId is Optional.Present) {
      writer.name("artistId")
      IDAdapters.nullable().present().toJson(writer, customScalarAdapters, value.artistId)
    }
    if (value.artistsIds is Optional.Present) {
      writer.name("artistsIds")
      // Read the chain inner to outer: each ID may be null, the list itself may be null, and
      // present() unwraps the Optional, so Present(null) writes null and a present list becomes a
      // JSON array.
      IDAdapters.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.artistsIds)
    }
  }
}
