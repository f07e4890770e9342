/*
 * Converts one organizer-brand error entry, a code and a message, between JSON and
 * UnfollowOrganizerBrandMutation.Error. The code goes through
 * OrganizerBrandErrorCode_ResponseAdapter and is held as ErrorCodeType; the message goes through
 * StringAdapter.
 */
package apollo.adapter

import app.graphql.ErrorCodeType

import apollo.UnfollowOrganizerBrandMutation
import apollo.type.adapter.OrganizerBrandErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `UnfollowOrganizerBrandMutation_ResponseAdapter$Error` : Adapter<UnfollowOrganizerBrandMutation.Error> {
  /**
   * selectName returns the position in this list, so the when branches below depend on code being
   * 0 and message 1.
   */
  val RESPONSE_NAMES = listOf(
      "code",
      "message"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowOrganizerBrandMutation.Error {
    var _code: ErrorCodeType? = null
    var _message: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = OrganizerBrandErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either stayed null, missingField throws and the entry is not
    // built.
    return UnfollowOrganizerBrandMutation.Error(
      code = _code ?: missingField(reader, "code"),
      message = _message ?: missingField(reader, "message")
    )
  }

  /**
   * Writes the two fields in list order; the payload adapter's obj wrapper supplies the object
   * braces.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowOrganizerBrandMutation.Error) {
    writer.name("code")
    OrganizerBrandErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
