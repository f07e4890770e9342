/*
 * Converts the JSON response of the code-based registration mutation to and from data objects.
 * Data holds an optional registerUserUsingCode result, whose adapter reads three optional members:
 * an access token, a refresh token and a list of errors. Each of those members pairs a __typename
 * with a fragment. Its adapter first reads __typename, then rewinds the reader and lets a fragment
 * adapter parse the same object again. The rewind depends on RegisterUserUsingCode wrapping these
 * adapters with obj(true), which buffers each object so that it can be read twice.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object RegisterUsingCodeMutation_ResponseAdapter {
  // Type: ApiAccessToken
  object ApiAccessToken : com.apollographql.apollo.api.Adapter<apollo.RegisterUsingCodeMutation.ApiAccessToken> {
    /**
     * Only __typename is matched in this first pass; every other key of the object is skipped here
     * and left for the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): apollo.RegisterUsingCodeMutation.ApiAccessToken {
      var result_typeName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> result_typeName = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves the reader back to the start of the buffered object, so the fragment adapter sees
      // every key, including those the loop above skipped.
      reader.rewind()
      val result_token = apollo.fragment.TokenImpl_ResponseAdapter.Token.fromJson(reader, customScalarAdapters)
      // Only __typename is checked with missingField here; token comes from the fragment adapter,
      // and that adapter's own rules decide what happens when its keys are missing.
      return apollo.RegisterUsingCodeMutation.ApiAccessToken(
        __typename = result_typeName ?: missingField(reader, "__typename"),
        token = result_token
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: apollo.RegisterUsingCodeMutation.ApiAccessToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the object that the obj wrapper opened, right
      // after __typename, so the output is one flat object and not a nested one.
      apollo.fragment.TokenImpl_ResponseAdapter.Token.toJson(writer, customScalarAdapters, value.token)
    }
  }

  // Type: RegisterUsingCodeMutation.Data
  object Data : com.apollographql.apollo.api.Adapter<apollo.RegisterUsingCodeMutation.Data> {
    val RESPONSE_NAMES = listOf("registerUserUsingCode")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): apollo.RegisterUsingCodeMutation.Data {
      var _registerUserUsingCode: apollo.RegisterUsingCodeMutation.RegisterUserUsingCode? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null, and this key is never checked with
          // missingField, so Data is built with a null result both when the value is null and when
          // the key is absent.
          0 -> _registerUserUsingCode = RegisterUserUsingCode.obj(false).nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
          else -> break@loop
        }
      }
      return apollo.RegisterUsingCodeMutation.Data(
        registerUserUsingCode = _registerUserUsingCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: apollo.RegisterUsingCodeMutation.Data) {
      writer.name("registerUserUsingCode")
      // A null result is still written under its key, as JSON null; the key is not left out.
      RegisterUserUsingCode.obj(false).nullable().toJson(writer, customScalarAdapters, value.registerUserUsingCode)
    }
  }

  // Type: Error
  object Error : com.apollographql.apollo.api.Adapter<apollo.RegisterUsingCodeMutation.Error> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): apollo.RegisterUsingCodeMutation.Error {
      var result_typeName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> result_typeName = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      // Same two-pass pattern as ApiAccessToken, except that the fragment read after the rewind
      // produces a registration error instead of a token.
      val result_registrationError = apollo.fragment.RegistrationErrorImpl_ResponseAdapter_RegistrationError.fromJson(reader, customScalarAdapters)
      return apollo.RegisterUsingCodeMutation.Error(
        __typename = result_typeName ?: missingField(reader, "__typename"),
        registrationError = result_registrationError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: apollo.RegisterUsingCodeMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      apollo.fragment.RegistrationErrorImpl_ResponseAdapter_RegistrationError.toJson(writer, customScalarAdapters, value.registrationError)
    }
  }

  // Type: RefreshToken
  object RefreshToken : com.apollographql.apollo.api.Adapter<apollo.RegisterUsingCodeMutation.RefreshToken> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): apollo.RegisterUsingCodeMutation.RefreshToken {
      var result_typeName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> result_typeName = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      // Same two-pass read as ApiAccessToken, using the same token fragment adapter.
      val result_token = apollo.fragment.TokenImpl_ResponseAdapter.Token.fromJson(reader, customScalarAdapters)
      return apollo.RegisterUsingCodeMutation.RefreshToken(
        __typename = result_typeName ?: missingField(reader, "__typename"),
        token = result_token
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: apollo.RegisterUsingCodeMutation.RefreshToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      apollo.fragment.TokenImpl_ResponseAdapter.Token.toJson(writer, customScalarAdapters, value.token)
    }
  }

  // Type: RegisterUserUsingCode
  object RegisterUserUsingCode : com.apollographql.apollo.api.Adapter<apollo.RegisterUsingCodeMutation.RegisterUserUsingCode> {
    /**
     * The order of these names matters: selectName returns 0, 1 or 2, which pick the
     * apiAccessToken, refreshToken and errors branches below.
     */
    val RESPONSE_NAMES = listOf(
        *kotlin.arrayOf(
        "apiAccessToken",
        "refreshToken",
        "errors"
      )
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): apollo.RegisterUsingCodeMutation.RegisterUserUsingCode {
      var _apiAccessToken: apollo.RegisterUsingCodeMutation.ApiAccessToken? = null
      var _refreshToken: apollo.RegisterUsingCodeMutation.RefreshToken? = null
      var _errors: kotlin.collections.List<apollo.RegisterUsingCodeMutation.Error>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the token object, which the rewind inside ApiAccessToken relies on;
          // nullable() maps a JSON null straight to null without calling ApiAccessToken at all.
          0 -> _apiAccessToken = ApiAccessToken.obj(true).nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
          1 -> _refreshToken = RefreshToken.obj(true).nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
          // Reads a nullable array of nullable, buffered Error objects and drops the null entries.
          // For example, [null, {…}] gives a one-element list, while a null or absent errors key
          // leaves _errors null and not empty.
          2 -> _errors = Error.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)?.filterNotNull()
          else -> break@loop
        }
      }
      // None of the three members is required, so any combination is accepted, including all three
      // null.
      return apollo.RegisterUsingCodeMutation.RegisterUserUsingCode(
        apiAccessToken = _apiAccessToken,
        refreshToken = _refreshToken,
        errors = _errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: apollo.RegisterUsingCodeMutation.RegisterUserUsingCode) {
      writer.name("apiAccessToken")
      ApiAccessToken.obj(true).nullable().toJson(writer, customScalarAdapters, value.apiAccessToken)
      writer.name("refreshToken")
      RefreshToken.obj(true).nullable().toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("errors")
      // Writing does not undo the filtering: null entries dropped while reading are not restored,
      // and a null list is written as JSON null.
      Error.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }
}
