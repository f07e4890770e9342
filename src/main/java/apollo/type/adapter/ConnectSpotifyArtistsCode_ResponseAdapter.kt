/*
 * Converts the ConnectSpotifyArtistsCode enum to and from its JSON string form: fromJson matches
 * the incoming string against each known entry's rawValue, and toJson writes that rawValue back
 * out.
 */
package apollo.type.adapter

import app.graphql.ConnectSpotifyArtistsCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object ConnectSpotifyArtistsCode_ResponseAdapter : Adapter<ConnectSpotifyArtistsCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConnectSpotifyArtistsCode {
    // Any string that matches no known entry's rawValue yields UNKNOWN__ instead of an exception,
    // so parsing survives values the client does not list.
    val rawValue = reader.nextString()
    return ConnectSpotifyArtistsCode.knownValues().firstOrNull {
      it.rawValue == rawValue
    } ?: ConnectSpotifyArtistsCode.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConnectSpotifyArtistsCode
  ) {
    writer.value(value.rawValue)
  }
}
