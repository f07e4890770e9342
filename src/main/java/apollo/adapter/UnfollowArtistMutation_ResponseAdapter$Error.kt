/*
 * Maps one error entry of the unfollow-artist response, a code and a message, to and from
 * UnfollowArtistMutation.Error. Decoding the code is handed to ArtistErrorCode_ResponseAdapter and
 * the message to StringAdapter, and both fields are required.
 */
package apollo.adapter

import app.graphql.ArtistErrorCode

import apollo.UnfollowArtistMutation
import apollo.type.adapter.ArtistErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `UnfollowArtistMutation_ResponseAdapter$Error` : Adapter<UnfollowArtistMutation.Error> {
  /**
   * Order matters: selectName returns the position in this list, so index 0 must stay code and 1
   * message.
   */
  val RESPONSE_NAMES = listOf(
      "code",
      "message"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowArtistMutation.Error {
    var _code: ArtistErrorCode? = null
    var _message: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = ArtistErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either field left null after the loop makes missingField throw, so an error entry with only
    // a message fails as a whole.
    return UnfollowArtistMutation.Error(
      code = _code ?: missingField(reader, "code"),
      message = _message ?: missingField(reader, "message")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowArtistMutation.Error) {
    writer.name("code")
    ArtistErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
