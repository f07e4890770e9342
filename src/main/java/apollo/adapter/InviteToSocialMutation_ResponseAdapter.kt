/*
 * Maps the inviteToSocial response between JSON and models. Data requires the inviteToSocial
 * object, and InviteToSocial requires an errors array. Each Error element requires a code, decoded
 * into ErrorCodeEnum by InviteToSocialErrorCode_ResponseAdapter, and a message string. Neither the
 * array nor its elements may be null. Any missing required key aborts parsing through
 * missingField, and toJson emits the names in their listed order.
 */
package apollo.adapter

import app.graphql.ErrorCodeEnum
import com.apollographql.apollo.api.json.JsonWriter
import apollo.InviteToSocialMutation
import apollo.type.adapter.InviteToSocialErrorCode_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object InviteToSocialMutation_ResponseAdapter {
  object InviteToSocial : Adapter<InviteToSocialMutation.InviteToSocial> {
    val RESPONSE_NAMES = listOf(
          "errors"
        )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): InviteToSocialMutation.InviteToSocial {
      var _errors: List<InviteToSocialMutation.Error>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty array still counts as present, so it gives an empty list and passes the check
          // below. Only an absent key fails.
          0 -> _errors = Error.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InviteToSocialMutation.InviteToSocial(
        errors = _errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InviteToSocialMutation.InviteToSocial
    ) {
      writer.name("errors")
      Error.obj(false).list().toJson(writer, customScalarAdapters,
          value.errors)
    }
  }

  object Error : Adapter<InviteToSocialMutation.Error> {
    /**
     * Positions 0 and 1 select the branches below. The JSON may list message before code, because
     * each name is matched wherever it appears.
     */
    val RESPONSE_NAMES = listOf(
          "code",
          "message"
        )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): InviteToSocialMutation.Error {
      var _code: ErrorCodeEnum? = null
      var _message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // code is decoded by its own adapter rather than read as a plain string.
          0 -> _code = InviteToSocialErrorCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field is checked separately, and the arguments run in order. If code is absent, the
      // missingField call for "code" fires before message is checked.
      return InviteToSocialMutation.Error(
        code = _code ?: missingField(reader, "code"),
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InviteToSocialMutation.Error
    ) {
      writer.name("code")
      // Writes the code through the same adapter used to decode it, so both directions use one
      // mapping.
      InviteToSocialErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object Data : Adapter<InviteToSocialMutation.Data> {
    val RESPONSE_NAMES = listOf(
          "inviteToSocial"
        )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): InviteToSocialMutation.Data {
      var _inviteToSocial: InviteToSocialMutation.InviteToSocial? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj reads the enclosing braces and hands the inner fields to InviteToSocial. A null
          // value here would fail, since there is no nullable wrapper.
          0 -> _inviteToSocial = InviteToSocial.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InviteToSocialMutation.Data(
        inviteToSocial = _inviteToSocial ?: missingField(reader, "inviteToSocial")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InviteToSocialMutation.Data
    ) {
      writer.name("inviteToSocial")
      InviteToSocial.obj(false).toJson(writer, customScalarAdapters,
          value.inviteToSocial)
    }
  }
}
