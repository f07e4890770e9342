/*
 * Converts the JSON response of the email-verification mutation into Kotlin objects and back. Data
 * reads the nullable verifyEmail object through VerifyEmail, which hands its redirectTo object to
 * RedirectTo and each entry of its errors array to Error, which reads the error code through the
 * shared enum adapter. Each fromJson collects fields in any order, then checks the required ones
 * before building its object. Each toJson writes every field by name in a fixed order, writing
 * null for the optional ones when they are empty.
 */
package apollo.adapter

import app.graphql.EmailVerificationErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import apollo.VerifyEmailMutation
import apollo.type.adapter.EmailVerificationErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


/**
 * JSON adapters for the VerifyEmailMutation response.
 */
public object VerifyEmailMutation_ResponseAdapter {
  /**
   * verifyEmail may be absent or JSON null; both give a Data whose verifyEmail is null, because no
   * missing-field check follows the loop.
   */
  public object Data : Adapter<VerifyEmailMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "verifyEmail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyEmailMutation.Data {
      var verifyEmail: VerifyEmailMutation.VerifyEmail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> verifyEmail =
              VerifyEmail.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VerifyEmailMutation.Data(
        verifyEmail = verifyEmail
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VerifyEmailMutation.Data,
    ) {
      writer.name("verifyEmail")
      VerifyEmail.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.verifyEmail)
    }
  }

  public object VerifyEmail : Adapter<VerifyEmailMutation.VerifyEmail> {
    /**
     * Order matters: selectName reports the position of a key in this list, and the when branches
     * below use 0 to 3 in the same order, so inserting a name shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
          "email",
          "redirectTo",
          "shouldSkipConfirmation",
          "errors"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyEmailMutation.VerifyEmail {
      var email: String? = null
      var redirectTo: VerifyEmailMutation.RedirectTo? = null
      var shouldSkipConfirmation: Boolean? = null
      var errors: List<VerifyEmailMutation.Error?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // email and redirectTo are optional: they use nullable adapters and have no
          // missing-field check, so an absent key and a JSON null both leave them null.
          0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> redirectTo =
              RedirectTo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> shouldSkipConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Entries of the errors array may themselves be JSON null, hence nullable() inside
          // list().
          3 -> errors =
              Error.obj(false).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only shouldSkipConfirmation and errors are required; missingField throws when either key
      // never appeared.
      if (shouldSkipConfirmation == null) {
        missingField(reader, "shouldSkipConfirmation")
      }
      if (errors == null) {
        missingField(reader, "errors")
      }
      // filterNotNull drops null array entries, so errors: [null, {…}] yields a one-element list;
      // shouldSkipConfirmation cannot be null here because the check above would already have
      // thrown.
      return VerifyEmailMutation.VerifyEmail(
        email = email,
        redirectTo = redirectTo,
        shouldSkipConfirmation = shouldSkipConfirmation!!,
        errors = errors.filterNotNull()
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VerifyEmailMutation.VerifyEmail,
    ) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("redirectTo")
      RedirectTo.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.redirectTo)

      writer.name("shouldSkipConfirmation")
      // Writes the flag, then the name of the following "errors" field
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldSkipConfirmation); writer.name("errors")
      // After a read, value.errors holds no null entries, so writing it back leaves out any nulls
      // that the original array had.
      Error.obj(false).nullable().list().toJson(writer, customScalarAdapters,
          value.errors)
    }
  }

  /**
   * url is the only field and is required, unlike the redirectTo object itself, which VerifyEmail
   * allows to be null.
   */
  public object RedirectTo : Adapter<VerifyEmailMutation.RedirectTo> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyEmailMutation.RedirectTo {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (url == null) {
        missingField(reader, "url")
      }
      return VerifyEmailMutation.RedirectTo(
        url = url
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VerifyEmailMutation.RedirectTo,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object Error : Adapter<VerifyEmailMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "code",
          "field",
          "message"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyEmailMutation.Error {
      var code: EmailVerificationErrorCode? = null
      var field: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = EmailVerificationErrorCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          1 -> field = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required and are checked in list order, so when both code and message
      // are absent the error names code.
      if (code == null) {
        missingField(reader, "code")
      }
      if (field == null) {
        missingField(reader, "field")
      }
      if (message == null) {
        missingField(reader, "message")
      }
      return VerifyEmailMutation.Error(
        code = code,
        field = field,
        message = message
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VerifyEmailMutation.Error,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, each through the adapter that
      // fromJson uses for that key.
      writer.name("code")
      EmailVerificationErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("field")
      StringAdapter.toJson(writer, customScalarAdapters, value.field)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
