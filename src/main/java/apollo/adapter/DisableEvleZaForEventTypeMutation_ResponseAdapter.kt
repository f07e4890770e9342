/*
 * Converts the JSON response of the DisableEvleZaForEventType mutation to and from Kotlin objects
 * nested three deep: Data holds one ErrorsPayload, which holds a list of Error entries, each with
 * a code and a message. Each fromJson walks the object's fields by their selectName index, stores
 * the values in nullable locals, and builds the result after the loop, calling missingField for
 * any required field that never appeared. Each toJson writes field names and values in a fixed
 * order and hands nested objects and lists to the next adapter, so the braces and brackets come
 * from the obj and list wrappers.
 */
package apollo.adapter

import app.graphql.DisableEvleZaForEventTypeErrorCode
import apollo.DisableEvleZaForEventTypeMutation
import apollo.type.adapter.DisableEvleZaForEventTypeErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
object DisableEvleZaForEventTypeMutation_ResponseAdapter {
  object Data : Adapter<DisableEvleZaForEventTypeMutation.Data> {
    /**
     * Order matters here: selectName returns the position of the matched name in this list, and
     * the when branch for 0 maps that position to the field.
     */
    val RESPONSE_NAMES: List<String> = listOf("disableEvleZaForEventType")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): DisableEvleZaForEventTypeMutation.Data {
      var _disableEvleZaForEventType: DisableEvleZaForEventTypeMutation.ErrorsPayload? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) wraps the ErrorsPayload adapter so that it reads the nested object's own
          // braces; no nullable wrapper is used, so a JSON null here is not accepted as a value.
          0 -> _disableEvleZaForEventType = DisableEvleZaForEventType.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without the field, for example {}, leaves the local null and reaches
      // missingField, so no partial Data is built.
      return DisableEvleZaForEventTypeMutation.Data(
          disableEvleZaForEventType = _disableEvleZaForEventType ?:
              missingField(reader, "disableEvleZaForEventType")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisableEvleZaForEventTypeMutation.Data
    ) {
      writer.name("disableEvleZaForEventType")
      DisableEvleZaForEventType.obj(false).toJson(writer, customScalarAdapters, value.disableEvleZaForEventType)
    }
  }

  object DisableEvleZaForEventType :
      Adapter<DisableEvleZaForEventTypeMutation.ErrorsPayload> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): DisableEvleZaForEventTypeMutation.ErrorsPayload {
      var _errors: List<DisableEvleZaForEventTypeMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the Error adapter to each element; an empty
          // array gives an empty list, which is not null and so passes the check below.
          0 -> _errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DisableEvleZaForEventTypeMutation.ErrorsPayload(
          errors = _errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisableEvleZaForEventTypeMutation.ErrorsPayload
    ) {
      writer.name("errors")
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<DisableEvleZaForEventTypeMutation.Error> {
    /**
     * Index 0 is code and index 1 is message, matching the two when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(*arrayOf("code", "message"))

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): DisableEvleZaForEventTypeMutation.Error {
      var _code: DisableEvleZaForEventTypeErrorCode? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The code value is decoded through the error-code enum's own response adapter.
          0 -> _code =
              DisableEvleZaForEventTypeErrorCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: an error object carrying only a message still fails on code.
      return DisableEvleZaForEventTypeMutation.Error(
          code = _code ?: missingField(reader, "code"),
          message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisableEvleZaForEventTypeMutation.Error
    ) {
      // Fields are written in the same order as RESPONSE_NAMES and without braces, which come from
      // the obj wrapper the caller applies.
      writer.name("code")
      DisableEvleZaForEventTypeErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
