/*
 * Converts the JSON response of AuthFacebookMutation into its typed model and back. Data reads the
 * single authenticateUserWithFacebook field and hands it to AuthenticateUserWithFacebook, which
 * reads apiAccessToken, isNew and refreshToken and passes the two token objects to ApiAccessToken
 * and RefreshToken. Those two read __typename, rewind the reader and let
 * TokenImpl_ResponseAdapter.Token read the same object again, so each token model holds __typename
 * next to a parsed token fragment. toJson walks the same tree in the same field order, writing
 * each name before its value.
 */
package apollo.adapter

import errors.MissingFieldErrors

import lists.ListFactory

import listutil.ListUtils

import apollo.AuthFacebookMutation
import apollo.fragment.TokenImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

import json.JsonWriter

import helpers.WriterHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
public object AuthFacebookMutation_ResponseAdapter {
  public object AuthenticateUserWithFacebook : Adapter<AuthFacebookMutation.AuthenticateUserWithFacebook> {
    /**
     * The position of each name here is the branch number that selectName gives below: 0 is
     * apiAccessToken, 1 is isNew and 2 is refreshToken. Reordering this list without reordering
     * the when branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = ListUtils.asList(arrayOf("apiAccessToken", "isNew", "refreshToken"))

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthFacebookMutation.AuthenticateUserWithFacebook {
      // Each field starts as null, so a key that never appears can be detected after the loop. If
      // a key appears twice, the later value overwrites the earlier one.
      var apiAccessToken: AuthFacebookMutation.ApiAccessToken? = null
      var isNew: Boolean? = null
      var refreshToken: AuthFacebookMutation.RefreshToken? = null
      while (true) {
        // Any result other than 0, 1 or 2 ends the loop, and only the fields matched up to that
        // point are kept.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> apiAccessToken = Adapters.c(ApiAccessToken, true).fromJson(reader,
              customScalarAdapters)
          1 -> isNew = Adapters.f.fromJson(reader, customScalarAdapters)
          2 -> refreshToken = Adapters.c(RefreshToken, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fields are checked in the order written. With both isNew and refreshToken absent, the
      // error raised names isNew.
      return AuthFacebookMutation.AuthenticateUserWithFacebook(
        apiAccessToken = apiAccessToken ?: throw MissingFieldErrors.missingField(reader,"apiAccessToken"),
        isNew = isNew ?: throw MissingFieldErrors.missingField(reader, "isNew"),
        refreshToken = refreshToken ?: throw MissingFieldErrors.missingField(reader, "refreshToken")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthFacebookMutation.AuthenticateUserWithFacebook,
    ) {
      writer.name("apiAccessToken")
      Adapters.c(ApiAccessToken, true).toJson(writer, customScalarAdapters, value.apiAccessToken)
      writer.name("isNew")
      // Writes isNew, then the name of the next field
      WriterHelpers.writeThenName(value.isNew, Adapters.f, writer, customScalarAdapters, "refreshToken")
      // No name call comes first here because writeThenName has already written "refreshToken".
      // Adding one would emit the name twice.
      Adapters.c(RefreshToken, true).toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }

  /**
   * The model built here holds only __typename directly. All token fields come from the fragment
   * pass.
   */
  public object ApiAccessToken : Adapter<AuthFacebookMutation.ApiAccessToken> {
    public val RESPONSE_NAMES: List<String> = ListFactory.of("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthFacebookMutation.ApiAccessToken {
      var __typename: String? = null
      // This first pass looks only for __typename. The fragment fields are read in the second pass
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val token = TokenImpl_ResponseAdapter.Token.fromJson(reader, customScalarAdapters)
      // The __typename check runs after the fragment read. If Token.fromJson throws, that error
      // comes out before any missing-__typename error.
      if (__typename == null) {
        throw MissingFieldErrors.missingField(reader, "__typename")
      }
      return AuthFacebookMutation.ApiAccessToken(
        __typename = __typename!!,
        token = token
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthFacebookMutation.ApiAccessToken,
    ) {
      writer.name("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same object right after __typename. This
      // gives the flat shape that fromJson reads back.
      TokenImpl_ResponseAdapter.Token.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * Uses the same two-pass read and flat write as ApiAccessToken, but builds the RefreshToken
   * model.
   */
  public object RefreshToken : Adapter<AuthFacebookMutation.RefreshToken> {
    public val RESPONSE_NAMES: List<String> = ListFactory.of("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthFacebookMutation.RefreshToken {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val token = TokenImpl_ResponseAdapter.Token.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        throw MissingFieldErrors.missingField(reader, "__typename")
      }
      return AuthFacebookMutation.RefreshToken(
        __typename = __typename!!,
        token = token
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthFacebookMutation.RefreshToken,
    ) {
      writer.name("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      TokenImpl_ResponseAdapter.Token.toJson(writer, customScalarAdapters, value.token)
    }
  }

  public object Data : Adapter<AuthFacebookMutation.Data> {
    public val RESPONSE_NAMES: List<String> = ListFactory.of("authenticateUserWithFacebook")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthFacebookMutation.Data {
      // Unlike the nested adapters, Data does not throw when authenticateUserWithFacebook is
      // absent. The field stays null and is passed to the model as it is.
      var authenticateUserWithFacebook: AuthFacebookMutation.AuthenticateUserWithFacebook? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> authenticateUserWithFacebook =
              Adapters.b(Adapters.c(AuthenticateUserWithFacebook, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AuthFacebookMutation.Data(
        authenticateUserWithFacebook = authenticateUserWithFacebook
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthFacebookMutation.Data,
    ) {
      writer.name("authenticateUserWithFacebook")
      // Uses the same adapter chain as fromJson, so writing and reading stay symmetric.
      Adapters.b(Adapters.c(AuthenticateUserWithFacebook, false)).toJson(writer,
          customScalarAdapters, value.authenticateUserWithFacebook)
    }
  }
}
