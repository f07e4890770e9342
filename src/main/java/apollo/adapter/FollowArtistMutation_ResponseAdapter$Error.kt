/*
 * Converts one error entry of the follow-artist result between JSON and
 * FollowArtistMutation.Error. fromJson reads code through ArtistErrorCode_ResponseAdapter and
 * message through StringAdapter, in whatever order the keys arrive, and then requires both. toJson
 * writes code first and message second.
 */
package apollo.adapter

import app.graphql.ArtistErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import apollo.FollowArtistMutation
import apollo.type.adapter.ArtistErrorCode_ResponseAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object `FollowArtistMutation_ResponseAdapter$Error` : com.apollographql.apollo.api.Adapter<FollowArtistMutation.Error> {
  /**
   * The when below handles these positions as selectName results: 0 is code and 1 is message.
   */
  val RESPONSE_NAMES: List<String> = listOf("code", "message")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): FollowArtistMutation.Error {
    var code: ArtistErrorCode? = null
    var message: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = ArtistErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // code is checked first, so when both keys are absent the thrown error names code.
    // missingField throws, which keeps the !! calls below from failing.
    if (code == null) {
      missingField(reader, "code")
    }

    if (message == null) {
      missingField(reader, "message")
    }

    return FollowArtistMutation.Error(
      code = code!!,
      message = message!!
    )
  }

  override fun toJson(writer: JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: FollowArtistMutation.Error) {
    writer.name("code")
    ArtistErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
