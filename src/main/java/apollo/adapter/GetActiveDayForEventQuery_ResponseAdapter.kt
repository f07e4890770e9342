/*
 * Converts the JSON response of the active-day query into GetActiveDayForEventQuery model objects
 * and back, with one nested adapter per object in the response tree. Data reads the optional
 * activeDayForEvent, which holds a date and a list of timeslots. Each timeslot holds a time and a
 * list of ticket types, and each ticket type holds a title and an event type with an id. Each
 * fromJson reads the fields of an object that is already open, and the obj wrapper around nested
 * adapters opens and closes each child object.
 */
package apollo.adapter

import apollo.GetActiveDayForEventQuery
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
object GetActiveDayForEventQuery_ResponseAdapter {
  /**
   * Data is the top-level adapter and is not wrapped with obj here, so the caller must open the
   * data object before fromJson and close it after toJson.
   */
  object Data : Adapter<GetActiveDayForEventQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("activeDayForEvent")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveDayForEventQuery.Data {
      var activeDayForEvent: GetActiveDayForEventQuery.ActiveDayForEvent? = null
      while (true) {
        // Fields are matched by their index in RESPONSE_NAMES, so their order in the JSON does not
        // matter. The loop ends when selectName returns anything other than a listed index. If a
        // key appears twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // With nullable, a JSON null gives a null activeDayForEvent, and a missing key also
          // leaves it null, so no missingField check follows for this field.
          0 -> activeDayForEvent = ActiveDayForEvent.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetActiveDayForEventQuery.Data(
        activeDayForEvent = activeDayForEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveDayForEventQuery.Data) {
      writer.name("activeDayForEvent")
      // A null activeDayForEvent is written through the same nullable wrapper, which keeps writing
      // symmetric with reading.
      ActiveDayForEvent.obj(false).nullable().toJson(writer, customScalarAdapters, value.activeDayForEvent)
    }
  }

  object EventType : Adapter<GetActiveDayForEventQuery.EventType> {
    val RESPONSE_NAMES: List<String> = listOf("id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveDayForEventQuery.EventType {
      var id: ID? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the constructor below only ever receives a non-null id.
      if (id == null) {
        missingField(reader, "id")
      }
      return GetActiveDayForEventQuery.EventType(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveDayForEventQuery.EventType) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object ActiveDayForEvent : Adapter<GetActiveDayForEventQuery.ActiveDayForEvent> {
    val RESPONSE_NAMES: List<String> = listOf("date", "timeslots")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveDayForEventQuery.ActiveDayForEvent {
      var date: OffsetDateTime? = null
      var timeslots: List<GetActiveDayForEventQuery.Timeslot>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> date = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          // list reads a JSON array and passes each element through the obj-wrapped Timeslot
          // adapter. For example, "timeslots": [] gives an empty list, which is non-null and
          // passes the check below, while a missing key fails it.
          1 -> timeslots = Timeslot.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are checked in this order, so when both date and timeslots are
      // missing, the error names date.
      if (date == null) {
        missingField(reader, "date")
      }
      if (timeslots == null) {
        missingField(reader, "timeslots")
      }
      return GetActiveDayForEventQuery.ActiveDayForEvent(
        date = date,
        timeslots = timeslots
      )
    }

    /**
     * Fields are written in a fixed order, date then timeslots, and fromJson accepts that order
     * because it matches by name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveDayForEventQuery.ActiveDayForEvent) {
      writer.name("date")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("timeslots")
      Timeslot.obj(false).list().toJson(writer, customScalarAdapters, value.timeslots)
    }
  }

  object Timeslot : Adapter<GetActiveDayForEventQuery.Timeslot> {
    val RESPONSE_NAMES: List<String> = listOf("time", "ticketTypes")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveDayForEventQuery.Timeslot {
      var time: OffsetDateTime? = null
      var ticketTypes: List<GetActiveDayForEventQuery.TicketType>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> time = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          // The same pattern applies one level deeper: each array element is opened by obj and
          // filled by TicketType.fromJson.
          1 -> ticketTypes = TicketType.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (time == null) {
        missingField(reader, "time")
      }
      if (ticketTypes == null) {
        missingField(reader, "ticketTypes")
      }
      return GetActiveDayForEventQuery.Timeslot(
        time = time,
        ticketTypes = ticketTypes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveDayForEventQuery.Timeslot) {
      writer.name("time")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.time)
      writer.name("ticketTypes")
      TicketType.obj(false).list().toJson(writer, customScalarAdapters, value.ticketTypes)
    }
  }

  object TicketType : Adapter<GetActiveDayForEventQuery.TicketType> {
    val RESPONSE_NAMES: List<String> = listOf("title", "eventType")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveDayForEventQuery.TicketType {
      var title: String? = null
      var eventType: GetActiveDayForEventQuery.EventType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // eventType is a single object, so it has only the obj wrapper and no list wrapper, and
          // EventType then reads just its id.
          1 -> eventType = EventType.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (eventType == null) {
        missingField(reader, "eventType")
      }
      return GetActiveDayForEventQuery.TicketType(
        title = title,
        eventType = eventType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActiveDayForEventQuery.TicketType) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("eventType")
      // The event type is written as a nested object that holds only the id.
      EventType.obj(false).toJson(writer, customScalarAdapters, value.eventType)
    }
  }
}
