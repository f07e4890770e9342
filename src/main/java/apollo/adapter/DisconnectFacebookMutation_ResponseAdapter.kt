/*
 * Converts the JSON response of the mutation with the unlinkFacebookAccount field to and from
 * Kotlin objects: Data holds an optional UnlinkFacebookAccount, which holds a required list of
 * Error entries, each with a message. Each fromJson loops over the object's fields by selectName
 * index, keeps the values in nullable locals and builds the result after the loop. toJson writes
 * each field name and then hands the value to the nested adapter.
 */
package apollo.adapter

import apollo.DisconnectFacebookMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
object DisconnectFacebookMutation_ResponseAdapter {
  object Data : Adapter<DisconnectFacebookMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("unlinkFacebookAccount")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): DisconnectFacebookMutation.Data {
      // Stays null if the field is absent or JSON null; no missingField check follows, unlike the
      // other adapters here, so both cases give a Data with a null unlinkFacebookAccount.
      var _unlinkFacebookAccount: DisconnectFacebookMutation.UnlinkFacebookAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null pass through as Kotlin null before the obj(false) wrapper
          // would try to read braces.
          0 -> _unlinkFacebookAccount = UnlinkFacebookAccount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DisconnectFacebookMutation.Data(
          unlinkFacebookAccount = _unlinkFacebookAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisconnectFacebookMutation.Data
    ) {
      writer.name("unlinkFacebookAccount")
      // A null value is written as JSON null through the same nullable wrapper.
      UnlinkFacebookAccount.obj(false).nullable().toJson(writer, customScalarAdapters, value.unlinkFacebookAccount)
    }
  }

  object UnlinkFacebookAccount : Adapter<DisconnectFacebookMutation.UnlinkFacebookAccount> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): DisconnectFacebookMutation.UnlinkFacebookAccount {
      var _errors: List<DisconnectFacebookMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() maps each array element through Error; an empty array yields an empty list,
          // which is not null and so passes the check below.
          0 -> _errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DisconnectFacebookMutation.UnlinkFacebookAccount(
          errors = _errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisconnectFacebookMutation.UnlinkFacebookAccount
    ) {
      writer.name("errors")
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<DisconnectFacebookMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): DisconnectFacebookMutation.Error {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing message fails through missingField, so every Error this adapter returns carries
      // a message.
      return DisconnectFacebookMutation.Error(
          message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisconnectFacebookMutation.Error
    ) {
      // Only the name and value are written here; the surrounding braces come from the obj wrapper
      // used in UnlinkFacebookAccount.toJson.
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
