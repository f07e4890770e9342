/*
 * Converts the JSON response of the accept-shared-ticket mutation into AcceptSharedTicketMutation
 * model objects and back. Data reads the top-level field and hands it to AcceptSharedTicket, which
 * delegates to Ticket and Error; Ticket nests EventType, which nests Event, so each adapter
 * handles one JSON object level and calls the next through obj(false). Every fromJson collects
 * fields into local nullables while selectName matches one of that object's RESPONSE_NAMES, stops
 * when it reports no further match, then builds the model, throwing through missingField for any
 * required field that never arrived. The adapters keep no state beyond their constant name lists.
 */
package apollo.adapter

import apollo.AcceptSharedTicketMutation
import apollo.type.adapter.TicketErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.ErrorCode2 as TicketErrorCode
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


public object AcceptSharedTicketMutation_ResponseAdapter {
  public object Data : Adapter<AcceptSharedTicketMutation.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so it must line up
     * with the branches of the when in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("acceptSharedTicket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptSharedTicketMutation.Data {
      var acceptSharedTicket: AcceptSharedTicketMutation.AcceptSharedTicketPayload? = null

      while (true) {
        // selectName matches the next key by name, so keys may arrive in any order; any result
        // other than a listed index ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null leaves acceptSharedTicket null instead of failing,
          // and a missing key does the same, since no missingField check follows.
          0 -> acceptSharedTicket = AcceptSharedTicket.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return AcceptSharedTicketMutation.Data(
        acceptSharedTicket = acceptSharedTicket
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptSharedTicketMutation.Data
    ) {
      // Writes into an object the caller has already opened; through nullable(), a null payload is
      // written as JSON null.
      writer.name("acceptSharedTicket")
      AcceptSharedTicket.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.acceptSharedTicket)
    }
  }

  public object AcceptSharedTicket : Adapter<AcceptSharedTicketMutation.AcceptSharedTicketPayload> {
    public val RESPONSE_NAMES: List<String> = listOf("ticket", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptSharedTicketMutation.AcceptSharedTicketPayload {
      var ticket: AcceptSharedTicketMutation.Ticket2? = null
      var errors: List<AcceptSharedTicketMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ticket = Ticket.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // errors is wrapped with list() but not nullable(), so it must be a JSON array, each
          // element read as an Error object.
          1 -> errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"ticket": null, "errors": []} this yields a payload with a null ticket and an empty
      // error list; if the errors key never appears, errors stays null and missingField throws
      // instead of building the payload.
      return AcceptSharedTicketMutation.AcceptSharedTicketPayload(
        ticket = ticket,
        errors = errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptSharedTicketMutation.AcceptSharedTicketPayload
    ) {
      writer.name("ticket")
      Ticket.obj(false).nullable().toJson(writer, customScalarAdapters, value.ticket)
      writer.name("errors")
      // Null entries are dropped from errors before it is written as an array.
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors.filterNotNull())
    }
  }

  public object Ticket : Adapter<AcceptSharedTicketMutation.Ticket2> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "eventType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptSharedTicketMutation.Ticket2 {
      var id: ID? = null
      var eventType: AcceptSharedTicketMutation.EventType2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through IDAdapters rather than a built-in scalar adapter, so the JSON form of
          // the ID type is decided there.
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          // eventType has no nullable() wrapper, so a JSON null is not accepted here as it is for
          // ticket.
          1 -> eventType = EventType.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and eventType are required; missingField throws when either was never set.
      return AcceptSharedTicketMutation.Ticket2(
        id = id ?: missingField(reader, "id"),
        eventType = eventType ?: missingField(reader, "eventType")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptSharedTicketMutation.Ticket2
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("eventType")
      // Writes eventType as a nested object, inside which Event then writes its own name and id.
      EventType.obj(false).toJson(writer, customScalarAdapters, value.eventType)
    }
  }

  public object EventType : Adapter<AcceptSharedTicketMutation.EventType2> {
    public val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptSharedTicketMutation.EventType2 {
      var event: AcceptSharedTicketMutation.Event2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // event is also required and read without nullable(), so the chain ticket, eventType,
          // event must be complete whenever ticket is non-null.
          0 -> event = Event.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AcceptSharedTicketMutation.EventType2(
        event = event ?: missingField(reader, "event")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptSharedTicketMutation.EventType2
    ) {
      writer.name("event")
      Event.obj(false).toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<AcceptSharedTicketMutation.Event2> {
    /**
     * Reading matches keys by name, so the JSON may list id before name, while toJson always
     * writes name first.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptSharedTicketMutation.Event2 {
      var name: String? = null
      var id: ID? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AcceptSharedTicketMutation.Event2(
        name = name ?: missingField(reader, "name"),
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptSharedTicketMutation.Event2
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Error : Adapter<AcceptSharedTicketMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptSharedTicketMutation.Error {
      var code: TicketErrorCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The code value is converted by TicketErrorCode_ResponseAdapter into the imported
          // ErrorCode2 type, used here under the alias TicketErrorCode.
          0 -> code = TicketErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AcceptSharedTicketMutation.Error(
        code = code ?: missingField(reader, "code")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptSharedTicketMutation.Error
    ) {
      writer.name("code")
      TicketErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }
}
