/*
 * Converts the JSON response of the enableEvleZaForEventType mutation to and from Kotlin objects,
 * with its own payload, error and error-code types. Parsing descends from Data through the payload
 * to a list of Error objects, and writing follows the same path. Each fromJson loops over the
 * names the reader matches and stores them in nullable locals. It checks for absent keys only once
 * the loop ends.
 */
package apollo.adapter

import app.graphql.EnableEvleZaForEventTypeErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import apollo.EnableEvleZaForEventTypeMutation
import apollo.type.adapter.EnableEvleZaForEventTypeErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


@Suppress(
  "RedundantExplicitType",
  "NestedLambdaShadowedImplicitParameter",
  "USELESS_CAST",
  "UNCHECKED_CAST",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
)
/**
 * Same layout as the event adapter, for enableEvleZaForEventType: Data holds the payload,
 * the payload holds errors, and each error holds code and message.
 */
object EnableEvleZaForEventTypeMutation_ResponseAdapter {
  object Data : Adapter<EnableEvleZaForEventTypeMutation.Data> {
    /**
     * selectName returns an index into this list, so 0 is the only value the loop below turns into
     * a field.
     */
    val RESPONSE_NAMES: List<String> = listOf("enableEvleZaForEventType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnableEvleZaForEventTypeMutation.Data {
      var enableEvleZaForEventType: EnableEvleZaForEventTypeMutation.Payload? = null

      // The loop keeps reading while selectName matches a known name, and the first other result
      // leaves it.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The payload is parsed through obj(false), which handles the object delimiters so that
          // EnableEvleZaForEventType.fromJson sees only its fields.
          0 -> enableEvleZaForEventType = EnableEvleZaForEventType.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If enableEvleZaForEventType was never matched, the local is still null and missingField
      // throws, naming the key.
      return EnableEvleZaForEventTypeMutation.Data(
        enableEvleZaForEventType = enableEvleZaForEventType ?: missingField(reader, "enableEvleZaForEventType")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableEvleZaForEventTypeMutation.Data) {
      writer.name("enableEvleZaForEventType")
      EnableEvleZaForEventType.obj(false).toJson(writer, customScalarAdapters, value.enableEvleZaForEventType)
    }
  }

  object EnableEvleZaForEventType : Adapter<EnableEvleZaForEventTypeMutation.Payload> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnableEvleZaForEventTypeMutation.Payload {
      var errors: List<EnableEvleZaForEventTypeMutation.Error>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through the wrapped Error adapter; for example, [] gives an
          // empty list and is accepted, whereas a response with no errors key throws at
          // missingField.
          0 -> errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return EnableEvleZaForEventTypeMutation.Payload(
        errors = errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableEvleZaForEventTypeMutation.Payload) {
      writer.name("errors")
      // The errors list is written back as a JSON array of objects, one per Error, through the
      // same list and obj wrappers used for reading.
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<EnableEvleZaForEventTypeMutation.Error> {
    /**
     * The spread array gives code index 0 and message index 1, so adding a name here needs a new
     * numbered branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      *arrayOf(
        "code",
        "message"
      )
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnableEvleZaForEventTypeMutation.Error {
      var code: EnableEvleZaForEventTypeErrorCode? = null
      var message: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The error code is decoded by this mutation's own error-code adapter, not by the one
          // the event mutation uses.
          0 -> code = EnableEvleZaForEventTypeErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Code is checked before message, so an error object missing both reports code.
      return EnableEvleZaForEventTypeMutation.Error(
        code = code ?: missingField(reader, "code"),
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableEvleZaForEventTypeMutation.Error) {
      // Output order, code then message, matches RESPONSE_NAMES.
      writer.name("code")
      EnableEvleZaForEventTypeErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
