/*
 * Converts the authenticate-with-login-code mutation response between JSON and its Kotlin model
 * classes, with one nested adapter per object in the response. Reading starts at Data, which
 * passes its single field to AuthenticateUserWithLoginCode, and that adapter delegates to
 * ApiAccessToken, RefreshToken and Error. The two token adapters first pick out __typename, then
 * rewind and let the shared Token fragment adapter read the same object again, which is why they
 * are wrapped with obj(true). Writing walks the same tree and emits field names in a fixed order.
 */
package apollo.adapter

import apollo.AuthenticateUserWithLoginCodeMutation
import apollo.fragment.TokenImpl_ResponseAdapter
import apollo.type.adapter.AuthenticateUserWithLoginCodeErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import types.AuthenticateUserWithLoginCodeErrorCode

object AuthenticateUserWithLoginCodeMutation_ResponseAdapter {
  /**
   * @see [AuthenticateUserWithLoginCodeMutation.Data]
   */
  object Data : Adapter<AuthenticateUserWithLoginCodeMutation.Data> {
    /**
     * selectName returns a position in this list, so index 0 in the loop below means
     * authenticateUserWithLoginCode.
     */
    val RESPONSE_NAMES: List<String> = listOf("authenticateUserWithLoginCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateUserWithLoginCodeMutation.Data {
      var _authenticateUserWithLoginCode: AuthenticateUserWithLoginCodeMutation.AuthenticateUserWithLoginCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object without buffering, which is enough because
          // AuthenticateUserWithLoginCode never rewinds its own reader; nullable() turns a JSON
          // null into a Kotlin null.
          0 -> _authenticateUserWithLoginCode = AuthenticateUserWithLoginCode.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AuthenticateUserWithLoginCodeMutation.Data(
        authenticateUserWithLoginCode = _authenticateUserWithLoginCode
      )
    }

    /**
     * Writes only the name and value; opening and closing the surrounding JSON object is left to
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthenticateUserWithLoginCodeMutation.Data) {
      writer.name("authenticateUserWithLoginCode")
      AuthenticateUserWithLoginCode.obj(false).nullable().toJson(writer, customScalarAdapters, value.authenticateUserWithLoginCode)
    }
  }

  /**
   * @see [AuthenticateUserWithLoginCodeMutation.RefreshToken]
   */
  object RefreshToken : Adapter<AuthenticateUserWithLoginCodeMutation.RefreshToken> {
    /**
     * Only __typename is picked out here; the remaining fields of this object are read by the
     * Token fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateUserWithLoginCodeMutation.RefreshToken {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this object so the fragment adapter sees all its
      // fields, including any the loop above passed over; this relies on the buffered reader that
      // obj(true) sets up in AuthenticateUserWithLoginCode.
      reader.rewind()
      val _token = TokenImpl_ResponseAdapter.Token.fromJson(reader, customScalarAdapters)
      // __typename is required: if the loop never saw it, missingField throws an exception naming
      // that field instead of building an object.
      return AuthenticateUserWithLoginCodeMutation.RefreshToken(
        __typename = _typename ?: missingField(reader, "__typename"),
        token = _token
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthenticateUserWithLoginCodeMutation.RefreshToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, not under a
      // token key, mirroring how fromJson read both from one object.
      TokenImpl_ResponseAdapter.Token.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * @see [AuthenticateUserWithLoginCodeMutation.AuthenticateUserWithLoginCode]
   */
  object AuthenticateUserWithLoginCode : Adapter<AuthenticateUserWithLoginCodeMutation.AuthenticateUserWithLoginCode> {
    val RESPONSE_NAMES: List<String> = listOf("apiAccessToken", "refreshToken", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateUserWithLoginCodeMutation.AuthenticateUserWithLoginCode {
      var _apiAccessToken: AuthenticateUserWithLoginCodeMutation.ApiAccessToken? = null
      var _refreshToken: AuthenticateUserWithLoginCodeMutation.RefreshToken? = null
      var _errors: List<AuthenticateUserWithLoginCodeMutation.AuthenticateUserWithLoginCodeError?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the token object so the rewind inside ApiAccessToken.fromJson can
          // read it a second time; the same holds for refreshToken on the next line.
          0 -> _apiAccessToken = ApiAccessToken.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = RefreshToken.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Both the list and its entries are nullable: "errors": null gives null, and [null,
          // {"code": ..., "message": ...}] gives a two-element list whose first entry is null.
          2 -> _errors = Error.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AuthenticateUserWithLoginCodeMutation.AuthenticateUserWithLoginCode(
        apiAccessToken = _apiAccessToken,
        refreshToken = _refreshToken,
        errors = _errors
      )
    }

    /**
     * Output order is always apiAccessToken, refreshToken, errors, whatever order the fields
     * arrived in, and null values are written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthenticateUserWithLoginCodeMutation.AuthenticateUserWithLoginCode) {
      writer.name("apiAccessToken")
      ApiAccessToken.obj(true).nullable().toJson(writer, customScalarAdapters, value.apiAccessToken)

      writer.name("refreshToken")
      RefreshToken.obj(true).nullable().toJson(writer, customScalarAdapters, value.refreshToken)

      writer.name("errors")
      Error.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * @see [AuthenticateUserWithLoginCodeMutation.ApiAccessToken]
   */
  object ApiAccessToken : Adapter<AuthenticateUserWithLoginCodeMutation.ApiAccessToken> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateUserWithLoginCodeMutation.ApiAccessToken {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same re-read as in RefreshToken, and it depends on the same obj(true) buffering chosen by
      // AuthenticateUserWithLoginCode.
      reader.rewind()
      val _token = TokenImpl_ResponseAdapter.Token.fromJson(reader, customScalarAdapters)
      return AuthenticateUserWithLoginCodeMutation.ApiAccessToken(
        __typename = _typename ?: missingField(reader, "__typename"),
        token = _token
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthenticateUserWithLoginCodeMutation.ApiAccessToken) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TokenImpl_ResponseAdapter.Token.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * @see [AuthenticateUserWithLoginCodeMutation.AuthenticateUserWithLoginCodeError]
   */
  object Error : Adapter<AuthenticateUserWithLoginCodeMutation.AuthenticateUserWithLoginCodeError> {
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    /**
     * Both code and message are required; if both are absent, the exception names code, because
     * that fallback is evaluated first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticateUserWithLoginCodeMutation.AuthenticateUserWithLoginCodeError {
      var _code: AuthenticateUserWithLoginCodeErrorCode? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The code value goes through the error-code type adapter rather than being read as a
          // plain string.
          0 -> _code = AuthenticateUserWithLoginCodeErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AuthenticateUserWithLoginCodeMutation.AuthenticateUserWithLoginCodeError(
        code = _code ?: missingField(reader, "code"),
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthenticateUserWithLoginCodeMutation.AuthenticateUserWithLoginCodeError) {
      writer.name("code")
      AuthenticateUserWithLoginCodeErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
