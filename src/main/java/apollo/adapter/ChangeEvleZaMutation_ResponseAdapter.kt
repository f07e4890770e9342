/*
 * Converts the changeEvleZa mutation response between JSON and model classes: Data holds one
 * nullable payload, ChangeEvleZa holds a required errors list, and Error holds a required code and
 * message. Reading descends Data, then ChangeEvleZa, then Error, with a selectName loop at each
 * level, and writing emits the same fields in a fixed order. None of these adapters rewinds its
 * reader, so every nested object is wrapped with obj(false).
 */
package apollo.adapter

import apollo.ChangeEvleZaMutation
import apollo.type.adapter.EltaRioErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import types.TicketAlertErrorCode

/**
 * Adapters for the ChangeEvleZa response. The payload only carries an errors list.
 */
object ChangeEvleZaMutation_ResponseAdapter {
  /**
   * @see [ChangeEvleZaMutation.Data]
   */
  object Data : Adapter<ChangeEvleZaMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("changeEvleZa")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeEvleZaMutation.Data {
      var _changeEvleZa: ChangeEvleZaMutation.ChangeEvleZa? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The payload may be null or absent. Either case leaves changeEvleZa null.
          0 -> _changeEvleZa = ChangeEvleZa.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeEvleZaMutation.Data(
        changeEvleZa = _changeEvleZa
      )
    }

    /**
     * Writes just the name and value; the enclosing JSON object is opened and closed by the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeEvleZaMutation.Data) {
      writer.name("changeEvleZa")
      ChangeEvleZa.obj(false).nullable().toJson(writer, customScalarAdapters, value.changeEvleZa)
    }
  }

  /**
   * @see [ChangeEvleZaMutation.ChangeEvleZa]
   */
  object ChangeEvleZa : Adapter<ChangeEvleZaMutation.ChangeEvleZa> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeEvleZaMutation.ChangeEvleZa {
      var _errors: List<ChangeEvleZaMutation.ChangeEvleZaError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its entries have a nullable wrapper, so the value must be an
          // array of error objects; an empty array [] gives an empty list.
          0 -> _errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent errors field fails through missingField instead of defaulting to an empty list.
      return ChangeEvleZaMutation.ChangeEvleZa(
        errors = _errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeEvleZaMutation.ChangeEvleZa) {
      writer.name("errors")
      // An empty list is written as [] rather than null, since the field is non-nullable.
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * @see [ChangeEvleZaMutation.ChangeEvleZaError]
   */
  object Error : Adapter<ChangeEvleZaMutation.ChangeEvleZaError> {
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    /**
     * code and message are both required; with {"message": "x"} alone, the loop ends with _code
     * still null and missingField fails on code.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeEvleZaMutation.ChangeEvleZaError {
      var _code: TicketAlertErrorCode? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = EltaRioErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeEvleZaMutation.ChangeEvleZaError(
        code = _code ?: missingField(reader, "code"),
        message = _message ?: missingField(reader, "message")
      )
    }

    /**
     * Writes code before message regardless of the order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeEvleZaMutation.ChangeEvleZaError) {
      writer.name("code")
      EltaRioErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
