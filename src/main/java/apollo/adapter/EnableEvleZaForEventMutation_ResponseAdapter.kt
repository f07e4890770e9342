/*
 * Converts the JSON response of the enableEvleZaForEvent mutation to and from Kotlin objects, with
 * one adapter per nesting level. Data reads its single key and hands the value to the payload
 * adapter, which hands each array element to the Error adapter; toJson walks the same chain in the
 * same order. Each fromJson stores fields in nullable locals while the reader matches names, then
 * builds the result, so the order of keys in the JSON does not matter.
 */
package apollo.adapter

import app.graphql.EnableEvleZaForEventErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import apollo.EnableEvleZaForEventMutation
import apollo.type.adapter.EnableEvleZaForEventErrorCode_ResponseAdapter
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
 * Each nested object here maps one level of the enableEvleZaForEvent response: Data holds
 * the payload, the payload holds errors, and each error holds code and message.
 */
object EnableEvleZaForEventMutation_ResponseAdapter {
  object Data : Adapter<EnableEvleZaForEventMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so it must stay in step with
     * the branches of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("enableEvleZaForEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnableEvleZaForEventMutation.Data {
      var enableEvleZaForEvent: EnableEvleZaForEventMutation.Payload? = null

      loop@ while (true) {
        // Any result other than 0 ends the loop, leaving the local as it was collected so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) wraps the payload adapter so the surrounding object braces are read for it;
          // the nested fromJson itself only reads field names and values.
          0 -> enableEvleZaForEvent = EnableEvleZaForEvent.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // missingField throws when the key never arrived, so a response without the payload fails
      // here instead of producing a Data holding null.
      return EnableEvleZaForEventMutation.Data(
        enableEvleZaForEvent = enableEvleZaForEvent ?: missingField(reader, "enableEvleZaForEvent")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableEvleZaForEventMutation.Data) {
      writer.name("enableEvleZaForEvent")
      // Writing goes through the same obj wrapper, so the payload is emitted as a nested object
      // under the name just written.
      EnableEvleZaForEvent.obj(false).toJson(writer, customScalarAdapters, value.enableEvleZaForEvent)
    }
  }

  object EnableEvleZaForEvent : Adapter<EnableEvleZaForEventMutation.Payload> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnableEvleZaForEventMutation.Payload {
      var errors: List<EnableEvleZaForEventMutation.Error>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the object-wrapped Error adapter to each
          // element; an empty array gives an empty list, while a missing errors key reaches
          // missingField below.
          0 -> errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return EnableEvleZaForEventMutation.Payload(
        errors = errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableEvleZaForEventMutation.Payload) {
      writer.name("errors")
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<EnableEvleZaForEventMutation.Error> {
    /**
     * Index 0 is code and index 1 is message, matching the two numbered branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      *arrayOf(
        "code",
        "message"
      )
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnableEvleZaForEventMutation.Error {
      var code: EnableEvleZaForEventErrorCode? = null
      var message: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = EnableEvleZaForEventErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields are required, so an error object with only a message, for example, throws on
      // code.
      return EnableEvleZaForEventMutation.Error(
        code = code ?: missingField(reader, "code"),
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableEvleZaForEventMutation.Error) {
      // Fields are written in the same order as RESPONSE_NAMES, code before message.
      writer.name("code")
      EnableEvleZaForEventErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
