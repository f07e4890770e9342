/*
 * Converts the JSON response of the categorize-imported-ticket mutation to and from its Kotlin
 * model objects. Data reads the single result field and hands it to CategorizeImportedTicket,
 * which hands its two nested objects to Ticket and Error. Each fromJson loops on reader.selectName
 * against its own RESPONSE_NAMES and stores the value at the matching index. Any other result from
 * selectName ends the loop. toJson writes the same keys in list order.
 */
package apollo.adapter

import apollo.CategorizeImportedTicketMutation
import apollo.type.adapter.CategorizedTicketErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.CategorizedTicketErrorCode
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object CategorizeImportedTicketMutation_ResponseAdapter {
  object Data : Adapter<CategorizeImportedTicketMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "categorizeImportedTicket"
    )

    /**
     * Required fields start as null so that a key absent from the response can be detected after
     * the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorizeImportedTicketMutation.Data {
      var _categorizeImportedTicket: CategorizeImportedTicketMutation.CategorizeImportedTicketResult? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) wraps the nested adapter so that it consumes the whole JSON object for this
          // key, not just its fields.
          0 -> _categorizeImportedTicket = CategorizeImportedTicket.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If "categorizeImportedTicket" never appeared, the elvis operator calls missingField with
      // the reader instead of building Data with a null result.
      return CategorizeImportedTicketMutation.Data(
        categorizeImportedTicket = _categorizeImportedTicket ?: missingField(reader, "categorizeImportedTicket")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategorizeImportedTicketMutation.Data) {
      writer.name("categorizeImportedTicket")
      CategorizeImportedTicket.obj(false).toJson(writer, customScalarAdapters, value.categorizeImportedTicket)
    }
  }

  object CategorizeImportedTicket : Adapter<CategorizeImportedTicketMutation.CategorizeImportedTicketResult> {
    val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
      "ticket",
      "error"
    ))

    /**
     * Both fields are optional, so an object holding neither key still yields a result with ticket
     * and error both null, and missingField is never called here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorizeImportedTicketMutation.CategorizeImportedTicketResult {
      var _ticket: CategorizeImportedTicketMutation.TicketRef? = null
      var _error: CategorizeImportedTicketMutation.TicketError? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null. For {"ticket": null, "error": {...}}, index 0 sets
          // _ticket to null, and index 1 then fills _error.
          0 -> _ticket = Ticket.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> _error = Error.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CategorizeImportedTicketMutation.CategorizeImportedTicketResult(
        ticket = _ticket,
        error = _error
      )
    }

    /**
     * Both keys are always written, and a null value is emitted as a JSON null rather than being
     * left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategorizeImportedTicketMutation.CategorizeImportedTicketResult) {
      writer.name("ticket")
      Ticket.obj(false).nullable().toJson(writer, customScalarAdapters, value.ticket)

      writer.name("error")
      Error.obj(false).nullable().toJson(writer, customScalarAdapters, value.error)
    }
  }

  object Ticket : Adapter<CategorizeImportedTicketMutation.TicketRef> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    /**
     * The ticket object carries only its id, which is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorizeImportedTicketMutation.TicketRef {
      var _id: ID? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID scalar goes through IDAdapters rather than a plain string adapter, so its
          // conversion to the ID model type happens there.
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CategorizeImportedTicketMutation.TicketRef(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategorizeImportedTicketMutation.TicketRef) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Error : Adapter<CategorizeImportedTicketMutation.TicketError> {
    val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
      "code",
      "message"
    ))

    /**
     * Both code and message must be present. A response with only "code" fails in missingField for
     * "message".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorizeImportedTicketMutation.TicketError {
      var _code: CategorizedTicketErrorCode? = null
      var _message: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum value is parsed by the generated CategorizedTicketErrorCode adapter, not by
          // StringAdapter.
          0 -> _code = CategorizedTicketErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CategorizeImportedTicketMutation.TicketError(
        code = _code ?: missingField(reader, "code"),
        message = _message ?: missingField(reader, "message")
      )
    }

    /**
     * Written in the same order as RESPONSE_NAMES, code first, then message.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategorizeImportedTicketMutation.TicketError) {
      writer.name("code")
      CategorizedTicketErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
