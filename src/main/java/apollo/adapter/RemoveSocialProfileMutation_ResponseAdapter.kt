/*
 * Converts the JSON response of the social-profile removal mutation into nested Kotlin objects and
 * back. Data delegates to RemoveSocialProfile, whose errors array is read element by element
 * through the Error adapter. Error reads a code, converted by
 * RemoveSocialProfileErrorCode_ResponseAdapter into ErrorCode3, and a plain string message. Every
 * field at each level is required when reading.
 */
package apollo.adapter

import app.graphql.ErrorCode3

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RemoveSocialProfileMutation
import apollo.type.adapter.RemoveSocialProfileErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object RemoveSocialProfileMutation_ResponseAdapter {

  object Data : Adapter<RemoveSocialProfileMutation.Data> {
    val RESPONSE_NAMES = listOf(
            "removeSocialProfile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSocialProfileMutation.Data {
      var removeSocialProfile: RemoveSocialProfileMutation.RemoveSocialProfile? = null
      while (true) {
        // Any selectName result other than 0 ends the loop; a repeated key overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> removeSocialProfile = RemoveSocialProfile.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails through missingField if removeSocialProfile never appeared in the object.
      return RemoveSocialProfileMutation.Data(
        removeSocialProfile = removeSocialProfile ?: missingField(reader, "removeSocialProfile")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSocialProfileMutation.Data) {
      writer.name("removeSocialProfile")
      RemoveSocialProfile.obj(false).toJson(writer, customScalarAdapters, value.removeSocialProfile)
    }
  }

  object RemoveSocialProfile : Adapter<RemoveSocialProfileMutation.RemoveSocialProfile> {
    val RESPONSE_NAMES = listOf(
            "errors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSocialProfileMutation.RemoveSocialProfile {
      var errors: List<RemoveSocialProfileMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and obj reads each element as its own object. An empty array
          // gives an empty list, which counts as present; only an absent errors key fails below.
          0 -> errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an object holding "errors": [] yields a RemoveSocialProfile with an empty
      // errors list.
      return RemoveSocialProfileMutation.RemoveSocialProfile(
        errors = errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSocialProfileMutation.RemoveSocialProfile) {
      writer.name("errors")
      // Writes the errors as an array with one object per element, the same shape that fromJson
      // reads.
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<RemoveSocialProfileMutation.Error> {
    val RESPONSE_NAMES = listOf(
            "code",
            "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSocialProfileMutation.Error {
      var code: ErrorCode3? = null
      var message: String? = null
      // Keys may arrive in either order, since selectName maps code to 0 and message to 1 by
      // position in RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = RemoveSocialProfileErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: an error object with a code but no message fails on message.
      return RemoveSocialProfileMutation.Error(
        code = code ?: missingField(reader, "code"),
        message = message ?: missingField(reader, "message")
      )
    }

    /**
     * Always writes code before message, whatever order they had when read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSocialProfileMutation.Error) {
      writer.name("code")
      RemoveSocialProfileErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
