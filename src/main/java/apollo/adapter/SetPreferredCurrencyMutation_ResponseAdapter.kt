/*
 * Parses and writes the JSON response of the set-preferred-currency mutation as the nested Data,
 * ChangeUserPreferredCurrency, Viewer and Error model classes. Each adapter reads fields by their
 * index in its RESPONSE_NAMES list and holds them in local nullable variables. It then rejects any
 * required field that is still null before it builds the model. Child objects go through
 * obj(false), which opens and closes the JSON object around the child adapter, and the error array
 * goes through list(). toJson mirrors fromJson, writing each field name and then its value in
 * RESPONSE_NAMES order.
 */
package apollo.adapter

import app.graphql.UserErrorCode

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.Currency
import com.dallaza.android.data.adapters.currencyAdapters
import apollo.SetPreferredCurrencyMutation
import apollo.type.adapter.UserErrorCode_ResponseAdapter
import com.apollographql.apollo.api.missingField

object SetPreferredCurrencyMutation_ResponseAdapter {
  object Data : Adapter<SetPreferredCurrencyMutation.Data> {
    /**
     * selectName returns a position in this list, and each position matches a branch of the when
     * below, so reordering names means reordering branches too.
     */
    val RESPONSE_NAMES = listOf<String>(
      "changeUserPreferredCurrency"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPreferredCurrencyMutation.Data {
      var _changeUserPreferredCurrency: SetPreferredCurrencyMutation.ChangeUserPreferredCurrency? = null
      // Reads fields until selectName yields an index with no branch below, which ends this
      // object; if a key repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _changeUserPreferredCurrency = ChangeUserPreferredCurrency.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model field is non-null, so an absent value fails the parse here instead of producing
      // a Data with a null child.
      if (_changeUserPreferredCurrency == null) {
        missingField(reader, "changeUserPreferredCurrency")
        throw NullPointerException()
      }
      return SetPreferredCurrencyMutation.Data(
        changeUserPreferredCurrency = _changeUserPreferredCurrency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetPreferredCurrencyMutation.Data,
    ) {
      writer.name("changeUserPreferredCurrency")
      // Only the field name and value are written here; the braces of the enclosing object come
      // from whatever wraps this adapter, while obj(false) adds the braces for the child.
      ChangeUserPreferredCurrency.obj(false).toJson(writer, customScalarAdapters, value.changeUserPreferredCurrency)
    }
  }

  object ChangeUserPreferredCurrency : Adapter<SetPreferredCurrencyMutation.ChangeUserPreferredCurrency> {
    val RESPONSE_NAMES = listOf<String>(
      "viewer",
      "errors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetPreferredCurrencyMutation.ChangeUserPreferredCurrency {
      var _viewer: SetPreferredCurrencyMutation.Viewer? = null
      var _errors: List<SetPreferredCurrencyMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj(false).fromJson(reader, customScalarAdapters)
          // errors is required but may be empty: "errors": [] parses to an empty List and passes
          // the check below, whereas a missing key does not.
          1 -> _errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_viewer == null) {
        missingField(reader, "viewer")
        throw NullPointerException()
      }
      if (_errors == null) {
        missingField(reader, "errors")
        throw NullPointerException()
      }
      return SetPreferredCurrencyMutation.ChangeUserPreferredCurrency(
        viewer = _viewer,
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetPreferredCurrencyMutation.ChangeUserPreferredCurrency,
    ) {
      writer.name("viewer")
      Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
      writer.name("errors")
      // errors is written after viewer, in the same order as RESPONSE_NAMES.
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Viewer : Adapter<SetPreferredCurrencyMutation.Viewer> {
    val RESPONSE_NAMES = listOf<String>(
      "preferredCurrency"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetPreferredCurrencyMutation.Viewer {
      var _preferredCurrency: Currency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Currency is a model type decoded by currencyAdapters rather than by a built-in scalar
          // adapter, and toJson uses the same adapter to write it back.
          0 -> _preferredCurrency = currencyAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_preferredCurrency == null) {
        missingField(reader, "preferredCurrency")
        throw NullPointerException()
      }
      return SetPreferredCurrencyMutation.Viewer(
        preferredCurrency = _preferredCurrency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetPreferredCurrencyMutation.Viewer,
    ) {
      writer.name("preferredCurrency")
      currencyAdapters.toJson(writer, customScalarAdapters, value.preferredCurrency)
    }
  }

  object Error : Adapter<SetPreferredCurrencyMutation.Error> {
    val RESPONSE_NAMES = listOf<String>(
      "code",
      "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPreferredCurrencyMutation.Error {
      var _code: UserErrorCode? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // code is decoded into the UserErrorCode enum by its own adapter, and message uses the
          // plain string adapter.
          0 -> _code = UserErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so an error entry that has a message but no code fails at this
      // check.
      if (_code == null) {
        missingField(reader, "code")
        throw NullPointerException()
      }
      if (_message == null) {
        missingField(reader, "message")
        throw NullPointerException()
      }
      return SetPreferredCurrencyMutation.Error(
        code = _code,
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetPreferredCurrencyMutation.Error,
    ) {
      writer.name("code")
      UserErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
