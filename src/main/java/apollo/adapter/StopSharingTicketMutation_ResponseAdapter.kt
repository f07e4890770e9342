/*
 * Maps the stopSharingTicket mutation response between JSON and StopSharingTicketMutation types.
 * Data reads the nullable stopSharingTicket object, StopSharingTicket reads its required errors
 * array, and Error reads the required message of each element. Every nested object goes through
 * obj(false), which streams it without buffering because no adapter here rewinds. toJson writes
 * the same keys in the same nesting.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.StopSharingTicketMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object StopSharingTicketMutation_ResponseAdapter {

  object Data : Adapter<StopSharingTicketMutation.Data> {
    val RESPONSE_NAMES = listOf("stopSharingTicket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StopSharingTicketMutation.Data {
      var stopSharingTicket: StopSharingTicketMutation.StopSharingTicketPayload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent stopSharingTicket leaves Data holding null. A repeated key overwrites
          // the earlier value, so the last one wins.
          0 -> stopSharingTicket = StopSharingTicket.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StopSharingTicketMutation.Data(
          stopSharingTicket = stopSharingTicket
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StopSharingTicketMutation.Data) {
              writer.name("stopSharingTicket")
              StopSharingTicket.obj(false).nullable().toJson(writer, customScalarAdapters, value.stopSharingTicket)
          }
  }

  object Error : Adapter<StopSharingTicketMutation.StopSharingTicketError> {
    val RESPONSE_NAMES = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StopSharingTicketMutation.StopSharingTicketError {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An element object without message throws through missingField instead of producing a
      // partial error.
      return StopSharingTicketMutation.StopSharingTicketError(
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StopSharingTicketMutation.StopSharingTicketError) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object StopSharingTicket : Adapter<StopSharingTicketMutation.StopSharingTicketPayload> {
    val RESPONSE_NAMES = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StopSharingTicketMutation.StopSharingTicketPayload {
      var errors: List<StopSharingTicketMutation.StopSharingTicketError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and runs Error on each element. The elements are not wrapped
          // in nullable(), unlike the payload itself.
          0 -> errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty array is accepted and yields an empty list. Only an absent errors key reaches
      // missingField.
      return StopSharingTicketMutation.StopSharingTicketPayload(
        errors = errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StopSharingTicketMutation.StopSharingTicketPayload) {
      writer.name("errors")
      // Writes the array in list order, with one message object per error.
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }
}
