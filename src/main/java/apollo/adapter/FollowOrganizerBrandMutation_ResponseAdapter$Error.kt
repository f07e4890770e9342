/*
 * Converts one error entry of the follow-organizer-brand result between JSON and
 * FollowOrganizerBrandMutation.Error. OrganizerBrandErrorCode_ResponseAdapter decodes the code
 * into ErrorCodeType and StringAdapter decodes the message. Both are required on read, and toJson
 * writes code and then message.
 */
package apollo.adapter

import app.graphql.ErrorCodeType
import com.apollographql.apollo.api.json.JsonWriter
import apollo.FollowOrganizerBrandMutation
import apollo.type.adapter.OrganizerBrandErrorCode_ResponseAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object `FollowOrganizerBrandMutation_ResponseAdapter$Error` :
    com.apollographql.apollo.api.Adapter<FollowOrganizerBrandMutation.Error> {
  /**
   * selectName returns positions in this list, so 0 selects code and 1 selects message in the when
   * below. The keys may arrive in either order.
   */
  val RESPONSE_NAMES: List<String> = listOf("code", "message")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      FollowOrganizerBrandMutation.Error {
    var code: ErrorCodeType? = null
    var message: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = OrganizerBrandErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // code is checked before message, so a response that lacks both reports code. Because
    // missingField throws, the !! calls below never see null.
    if (code == null) {
      missingField(reader, "code")
    }

    if (message == null) {
      missingField(reader, "message")
    }

    return FollowOrganizerBrandMutation.Error(
      code = code!!,
      message = message!!
    )
  }

  override fun toJson(writer: JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: FollowOrganizerBrandMutation.Error) {
    writer.name("code")
    OrganizerBrandErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
