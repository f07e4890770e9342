/*
 * Serializes ConnectSpotifyArtistsInput into GraphQL variables JSON and refuses to read one.
 * toJson writes the two fields as name/value pairs and never opens or closes the enclosing object,
 * so a wrapper around it must do that.
 */
package apollo.type.adapter

import app.graphql.ConnectSpotifyArtistsInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.nullable

public object ConnectSpotifyArtistsInput_InputAdapter : Adapter<ConnectSpotifyArtistsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConnectSpotifyArtistsInput {
    // Input types only travel from client to server, so any attempt to parse one fails here at
    // once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConnectSpotifyArtistsInput
  ) {
    val shouldFollowArtists = value.shouldFollowArtists
    writer.name("shouldFollowArtists")
    // present() unwraps the Optional.Present holder, and nullable() lets an inner null be written
    // as JSON null; for example, Present(null) gives "shouldFollowArtists": null.
    BooleanAdapter.nullable().present().toJson(writer, customScalarAdapters,
        shouldFollowArtists)
    // The token is required, so it is written on every call with no Optional check.
    writer.name("spotifyAccessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.spotifyAccessToken)
  }
}
