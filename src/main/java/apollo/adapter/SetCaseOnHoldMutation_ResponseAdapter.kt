/*
 * Reads and writes the JSON response of the set-case-on-hold mutation through three nested
 * adapters: Data holds the setCaseOnHold object, SetCaseOnHold holds its optional errors list, and
 * Error holds each entry's message. Each fromJson matches the object's names against its own
 * RESPONSE_NAMES with selectName and builds the model once no further name matches. Each toJson
 * writes the same fields back in a fixed order. obj(false) wraps the nested adapters so the
 * enclosing object is entered and left around them without buffering.
 */
package apollo.adapter

import com.apollographql.apollo.api.missingField
import apollo.SetCaseOnHoldMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object SetCaseOnHoldMutation_ResponseAdapter {
  object Data : Adapter<SetCaseOnHoldMutation.Data> {
    /**
     * the position of a name in this list is the index selectName returns, so it must stay in step
     * with the branches of the when below
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "setCaseOnHold"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetCaseOnHoldMutation.Data {
      var setCaseOnHold: SetCaseOnHoldMutation.SetCaseOnHold? = null

      while (true) {
        // any result other than 0, including the end of the object, leaves the loop; a repeated
        // setCaseOnHold key simply overwrites the earlier value
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> setCaseOnHold = SetCaseOnHold.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetCaseOnHoldMutation.Data(
        // a missing field fails the whole response
        setCaseOnHold = setCaseOnHold ?: missingField(reader, "setCaseOnHold")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SetCaseOnHoldMutation.Data) {
      writer.name("setCaseOnHold")
      SetCaseOnHold.obj(false).toJson(writer, customScalarAdapters, value.setCaseOnHold)
    }
  }

  object SetCaseOnHold : Adapter<SetCaseOnHoldMutation.SetCaseOnHold> {
    val RESPONSE_NAMES: List<String> = listOf(
      "errors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetCaseOnHoldMutation.SetCaseOnHold {
      var errors_: List<SetCaseOnHoldMutation.Error?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // a JSON null for errors, or a null entry inside the list, is accepted here; the null
          // entries are removed below
          0 -> errors_ = Error.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // for example [{"message":"a"}, null] yields a one-element list, while an absent or null
      // errors field leaves errors null
      return SetCaseOnHoldMutation.SetCaseOnHold(
        errors = errors_?.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SetCaseOnHoldMutation.SetCaseOnHold) {
      writer.name("errors")
      Error.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<SetCaseOnHoldMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
      "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetCaseOnHoldMutation.Error {
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // unlike a null list entry, which is dropped, an Error object without a message throws here
      return SetCaseOnHoldMutation.Error(
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SetCaseOnHoldMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
