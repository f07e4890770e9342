/*
 * Converts the response of the change-user-preference mutation between JSON and its Kotlin model,
 * with one nested adapter object for each level of the response. Data reads the top-level field
 * and hands its object to ChangeUserPreference, which reads two lists and passes each element to
 * Consent or Error. Every fromJson keeps calling selectName until the result is not a listed
 * index, then rejects the response through missingField if a required field never appeared. Each
 * toJson writes the same field names in the order of its RESPONSE_NAMES.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeUserPreferenceMutation
import apollo.fragment.UserConsentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ChangeUserPreferenceMutation_ResponseAdapter {

  object Data : Adapter<ChangeUserPreferenceMutation.Data> {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below match on.
     */
    val RESPONSE_NAMES: List<String> = listOf("changeUserPreference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeUserPreferenceMutation.Data {
      var _changeUserPreference: ChangeUserPreferenceMutation.ChangeUserPreference? = null
      // Fields may arrive in any order, and a field not in RESPONSE_NAMES ends the loop through
      // the else branch.
      while (true) {
        when (reader.selectName(Data.RESPONSE_NAMES)) {
          // The false flag reads the nested object straight from the stream, without buffering it.
          0 -> _changeUserPreference =
              ChangeUserPreference.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this check, a response lacking the field would build Data around a null value.
      if (_changeUserPreference == null) {
        missingField(reader, "changeUserPreference")
        throw NullPointerException()
      }
      return ChangeUserPreferenceMutation.Data(
        changeUserPreference = _changeUserPreference
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeUserPreferenceMutation.Data
    ) {
      writer.name("changeUserPreference")
      ChangeUserPreference.obj(false).toJson(writer, customScalarAdapters,
          value.changeUserPreference)
    }
  }

  object ChangeUserPreference : Adapter<ChangeUserPreferenceMutation.ChangeUserPreference>
      {
    val RESPONSE_NAMES: List<String> = listOf("consents", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeUserPreferenceMutation.ChangeUserPreference {
      // Both lists start as null, so a list that is absent from the JSON can be told apart from
      // one that is empty.
      var _consents: List<ChangeUserPreferenceMutation.Consent>? = null
      var _errors: List<ChangeUserPreferenceMutation.Error>? = null
      while (true) {
        when (reader.selectName(ChangeUserPreference.RESPONSE_NAMES)) {
          // The true flag buffers each consent object so Consent.fromJson can rewind it. Null
          // elements are read and then dropped, so [{…}, null] yields one Consent.
          0 -> _consents =
              Consent.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters).filterNotNull()
          1 -> _errors =
              Error.obj(false).nullable().list().fromJson(reader,
              customScalarAdapters).filterNotNull()
          else -> break
        }
      }
      // An empty list passes this check; only a list that never appeared fails it.
      if (_consents == null) {
        missingField(reader, "consents")
        throw NullPointerException()
      }
      if (_errors == null) {
        missingField(reader, "errors")
        throw NullPointerException()
      }
      return ChangeUserPreferenceMutation.ChangeUserPreference(
        consents = _consents,
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeUserPreferenceMutation.ChangeUserPreference
    ) {
      writer.name("consents")
      // The same flag and list wrapping are used as in fromJson, so writing mirrors reading.
      Consent.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.consents)
      writer.name("errors")
      Error.obj(false).nullable().list().toJson(writer, customScalarAdapters,
          value.errors)
    }
  }

  object Consent : Adapter<ChangeUserPreferenceMutation.Consent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeUserPreferenceMutation.Consent {
      var typename: String? = null
      while (true) {
        when (reader.selectName(Consent.RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After __typename has been taken, the reader goes back to the start of the buffered object
      // so the UserConsent fragment adapter can read the same fields again.
      reader.rewind()
      val userConsent = UserConsentImpl_ResponseAdapter.UserConsent.fromJson(reader,
          customScalarAdapters)
      // The typename check comes after the fragment read, so both reads have consumed the object
      // before any failure.
      if (typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      }
      return ChangeUserPreferenceMutation.Consent(
        __typename = typename,
        userConsent = userConsent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeUserPreferenceMutation.Consent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the current object right after __typename, with no
      // extra name, so they sit beside it rather than nested.
      UserConsentImpl_ResponseAdapter.UserConsent.toJson(writer, customScalarAdapters,
          value.userConsent)
    }
  }

  object Error : Adapter<ChangeUserPreferenceMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeUserPreferenceMutation.Error {
      var _message: String? = null
      while (true) {
        when (reader.selectName(Error.RESPONSE_NAMES)) {
          // Only "message" is kept; any other field ends the loop.
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing message rejects the whole error entry instead of yielding an Error with no text.
      if (_message == null) {
        missingField(reader, "message")
        throw NullPointerException()
      }
      return ChangeUserPreferenceMutation.Error(
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeUserPreferenceMutation.Error
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
