/*
 * Converts the JSON response of the sealed-tickets query into
 * GetSealedTicketsFromTicketProviderQuery model classes and back, with one Adapter object per
 * nested selection. The adapters form a tree. Data leads to SealedTicketing, then
 * SealedTicketsFromTicketProvider, then GroupsOfTicketsThatAreSellableTogether, which uses
 * TicketPrice, EventType and Ticket. EventType leads to Event, which uses Location (with City) and
 * OrganizerResale. Every fromJson gathers fields into local nullable vars in a selectName loop,
 * then builds the model and calls missingField for any required field that never arrived. Event
 * and TicketPrice read their own fields, rewind and read the same object again through a fragment
 * adapter, so their callers wrap them with obj(true).
 */
package apollo.adapter

import apollo.GetSealedTicketsFromTicketProviderQuery
import apollo.fragment.EventDateInfoImpl_ResponseAdapter_EventDateInfo
import apollo.fragment.MoneyImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


/**
 * Holds only stateless adapter objects that refer to each other by name, so their order of
 * declaration here does not matter.
 */
object GetSealedTicketsFromTicketProviderQuery_ResponseAdapter {
  /**
   * Reads a city's single required name; a city object without "name" makes fromJson fail through
   * missingField rather than return a partial City2.
   */
  object City : Adapter<GetSealedTicketsFromTicketProviderQuery.City2> {
    /**
     * RESPONSE_NAMES fixes the index selectName returns for each field: "name" is 0, the only
     * index the when below handles.
     */
    val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSealedTicketsFromTicketProviderQuery.City2 {
      var name: String? = null

      // selectName yields the index in RESPONSE_NAMES of the next field it matches, and any other
      // result ends the loop, so fields may arrive in any order.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetSealedTicketsFromTicketProviderQuery.City2(
          name = name ?: missingField(reader, "name")
      )
    }

    /**
     * Writes only the name member; the surrounding braces come from the obj() wrapper that
     * Location puts around City.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSealedTicketsFromTicketProviderQuery.City2) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Top of the response tree; sealedTicketing is optional, so an absent key and a JSON null both
   * give Data(sealedTicketing = null) and never a missingField error.
   */
  object Data : Adapter<GetSealedTicketsFromTicketProviderQuery.Data> {
    val RESPONSE_NAMES = listOf("sealedTicketing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSealedTicketsFromTicketProviderQuery.Data {
      var sealedTicketing: GetSealedTicketsFromTicketProviderQuery.SealedTicketing? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around SealedTicketing.fromJson, and
          // nullable() turns a JSON null into null without calling it.
          0 -> sealedTicketing = SealedTicketing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetSealedTicketsFromTicketProviderQuery.Data(
          sealedTicketing = sealedTicketing
      )
    }

    /**
     * The key is written even when the value is null, and nullable() then emits a JSON null
     * instead of dropping the field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSealedTicketsFromTicketProviderQuery.Data) {
      writer.name("sealedTicketing")
      SealedTicketing.obj().nullable().toJson(writer, customScalarAdapters, value.sealedTicketing)
    }
  }

  /**
   * Builds an event from two reads of one JSON object: its own five fields first, then the
   * EventDateInfo fragment.
   */
  object Event : Adapter<GetSealedTicketsFromTicketProviderQuery.Event2> {
    /**
     * Only the indices depend on this order: __typename is 0 and organizerResale is 4 in the when
     * below.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "name", "location", "organizerResale")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSealedTicketsFromTicketProviderQuery.Event2 {
      // __typename, id and name are required and end in missingField if absent; location and
      // organizerResale may stay null.
      var __typename: String? = null
      var id: ID? = null
      var name: String? = null
      var location: GetSealedTicketsFromTicketProviderQuery.Location2? = null
      var organizerResale: GetSealedTicketsFromTicketProviderQuery.OrganizerResale2? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The id goes through IDAdapters, not StringAdapter, so the model holds an ID rather
          // than a raw string.
          1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for location or organizerResale is kept as null, but a present object must
          // still carry its own required fields.
          3 -> location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> organizerResale = OrganizerResale.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // The fragment adapter sees the whole object again, fields already consumed above included.
      // This rewind has something to return to because EventType wraps Event with obj(true).
      val eventDateInfo = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader, customScalarAdapters)

      // Example: {"__typename":"Event","id":"e1","name":"Show"} gives location = null and
      // organizerResale = null, while leaving out "id" makes missingField throw as these arguments
      // are evaluated.
      return GetSealedTicketsFromTicketProviderQuery.Event2(
          typename = __typename ?: missingField(reader, "__typename"),
          id = id ?: missingField(reader, "id"),
          name = name ?: missingField(reader, "name"),
          location = location,
          organizerResale = organizerResale,
          eventDateInfo = eventDateInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSealedTicketsFromTicketProviderQuery.Event2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("organizerResale")
      OrganizerResale.obj().nullable().toJson(writer, customScalarAdapters, value.organizerResale)
      // No key is written before this call, so whatever the fragment adapter writes lands inside
      // the same event object beside the five fields above.
      EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters, value.eventDateInfo)
    }
  }

  /**
   * Event type with required id, title and event; unlike in the group adapter, nothing here is
   * wrapped in nullable().
   */
  object EventType : Adapter<GetSealedTicketsFromTicketProviderQuery.EventType2> {
    val RESPONSE_NAMES = listOf("id", "title", "event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSealedTicketsFromTicketProviderQuery.EventType2 {
      var id: ID? = null
      var title: String? = null
      var event: GetSealedTicketsFromTicketProviderQuery.Event2? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole event object so that the rewind inside Event.fromJson can
          // go back to its start.
          2 -> event = Event.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // An absent id, title or event key each ends in missingField, so an EventType2 always holds
      // a complete Event2.
      return GetSealedTicketsFromTicketProviderQuery.EventType2(
          id = id ?: missingField(reader, "id"),
          title = title ?: missingField(reader, "title"),
          event = event ?: missingField(reader, "event")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSealedTicketsFromTicketProviderQuery.EventType2) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("event")
      Event.obj(true).toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * One group of tickets that can be sold together: an optional price, note and event type, plus a
   * required tickets list.
   */
  object GroupsOfTicketsThatAreSellableTogether : Adapter<GetSealedTicketsFromTicketProviderQuery.GroupsOfTicketsThatAreSellableTogether> {
    val RESPONSE_NAMES = listOf("ticketPrice", "additionalTicketInformation", "eventType", "tickets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSealedTicketsFromTicketProviderQuery.GroupsOfTicketsThatAreSellableTogether {
      var ticketPrice: GetSealedTicketsFromTicketProviderQuery.TicketPrice? = null
      var additionalTicketInformation: String? = null
      var eventType: GetSealedTicketsFromTicketProviderQuery.EventType2? = null
      var tickets: List<GetSealedTicketsFromTicketProviderQuery.Ticket2>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // TicketPrice also rewinds to read its Money fragment, so it needs obj(true) like Event.
          // nullable() sits outside, so a JSON null never reaches the buffered adapter.
          0 -> ticketPrice = TicketPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter is used because this note is optional; a missing or null note
          // leaves additionalTicketInformation as null.
          1 -> additionalTicketInformation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> eventType = EventType.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Ticket.obj() to each element. An empty array
          // gives an empty list, not a missingField error.
          3 -> tickets = Ticket.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only tickets is required: a group lacking "tickets" fails, while one lacking the other
      // three keys is built with nulls.
      return GetSealedTicketsFromTicketProviderQuery.GroupsOfTicketsThatAreSellableTogether(
          ticketPrice = ticketPrice,
          additionalTicketInformation = additionalTicketInformation,
          eventType = eventType,
          tickets = tickets ?: missingField(reader, "tickets")
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and null values come out as JSON null through
     * the nullable() and NullableStringAdapter wrappers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSealedTicketsFromTicketProviderQuery.GroupsOfTicketsThatAreSellableTogether) {
      writer.name("ticketPrice")
      TicketPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.ticketPrice)
      writer.name("additionalTicketInformation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalTicketInformation)
      writer.name("eventType")
      EventType.obj().nullable().toJson(writer, customScalarAdapters, value.eventType)
      writer.name("tickets")
      Ticket.obj().list().toJson(writer, customScalarAdapters, value.tickets)
    }
  }

  /**
   * Venue with a required name and a required city, the city being a nested object read through
   * City.
   */
  object Location : Adapter<GetSealedTicketsFromTicketProviderQuery.Location2> {
    val RESPONSE_NAMES = listOf("name", "city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSealedTicketsFromTicketProviderQuery.Location2 {
      var name: String? = null
      var city: GetSealedTicketsFromTicketProviderQuery.City2? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // city has no nullable(), so while a whole location may be null, a location that exists
          // always has a city.
          1 -> city = City.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Example: {"name":"Hall","city":{"name":"Town"}} gives Location2(name = "Hall", city =
      // City2("Town")), while dropping "city" fails here in missingField.
      return GetSealedTicketsFromTicketProviderQuery.Location2(
          name = name ?: missingField(reader, "name"),
          city = city ?: missingField(reader, "city")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSealedTicketsFromTicketProviderQuery.Location2) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("city")
      City.obj().toJson(writer, customScalarAdapters, value.city)
    }
  }

  /**
   * Organizer resale info with only a required name, read and written the same way as City.
   */
  object OrganizerResale : Adapter<GetSealedTicketsFromTicketProviderQuery.OrganizerResale2> {
    val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSealedTicketsFromTicketProviderQuery.OrganizerResale2 {
      var name: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetSealedTicketsFromTicketProviderQuery.OrganizerResale2(
          name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSealedTicketsFromTicketProviderQuery.OrganizerResale2) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Link between Data and the provider result; its model property is sealedTicketing although the
   * JSON key is sealedTicketsFromTicketProvider.
   */
  object SealedTicketing : Adapter<GetSealedTicketsFromTicketProviderQuery.SealedTicketing> {
    val RESPONSE_NAMES = listOf("sealedTicketsFromTicketProvider")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSealedTicketsFromTicketProviderQuery.SealedTicketing {
      var sealedTicketsFromTicketProvider: GetSealedTicketsFromTicketProviderQuery.SealedTicketsFromTicketProvider? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sealedTicketsFromTicketProvider = SealedTicketsFromTicketProvider.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The value read under sealedTicketsFromTicketProvider is stored as sealedTicketing, and
      // toJson maps it back, so both directions must change together.
      return GetSealedTicketsFromTicketProviderQuery.SealedTicketing(
          sealedTicketing = sealedTicketsFromTicketProvider
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSealedTicketsFromTicketProviderQuery.SealedTicketing) {
      writer.name("sealedTicketsFromTicketProvider")
      SealedTicketsFromTicketProvider.obj().nullable().toJson(writer, customScalarAdapters, value.sealedTicketing)
    }
  }

  /**
   * Wraps the list of sellable groups; the list itself is required, though it may be empty.
   */
  object SealedTicketsFromTicketProvider : Adapter<GetSealedTicketsFromTicketProviderQuery.SealedTicketsFromTicketProvider> {
    val RESPONSE_NAMES = listOf("groupsOfTicketsThatAreSellableTogether")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSealedTicketsFromTicketProviderQuery.SealedTicketsFromTicketProvider {
      var groupsOfTicketsThatAreSellableTogether: List<GetSealedTicketsFromTicketProviderQuery.GroupsOfTicketsThatAreSellableTogether>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read as an object by GroupsOfTicketsThatAreSellableTogether, and
          // the elements carry no nullable() wrapper.
          0 -> groupsOfTicketsThatAreSellableTogether = GroupsOfTicketsThatAreSellableTogether.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetSealedTicketsFromTicketProviderQuery.SealedTicketsFromTicketProvider(
          groupsOfTicketsThatAreSellableTogether = groupsOfTicketsThatAreSellableTogether
              ?: missingField(reader, "groupsOfTicketsThatAreSellableTogether")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSealedTicketsFromTicketProviderQuery.SealedTicketsFromTicketProvider) {
      writer.name("groupsOfTicketsThatAreSellableTogether")
      GroupsOfTicketsThatAreSellableTogether.obj().list().toJson(writer, customScalarAdapters, value.groupsOfTicketsThatAreSellableTogether)
    }
  }

  /**
   * A single ticket with two required strings, externalTicketId and ticketDisplayName.
   */
  object Ticket : Adapter<GetSealedTicketsFromTicketProviderQuery.Ticket2> {
    val RESPONSE_NAMES = listOf("externalTicketId", "ticketDisplayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSealedTicketsFromTicketProviderQuery.Ticket2 {
      var externalTicketId: String? = null
      var ticketDisplayName: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> externalTicketId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ticketDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Either field missing from the JSON makes missingField throw before Ticket2 is built.
      return GetSealedTicketsFromTicketProviderQuery.Ticket2(
          externalTicketId = externalTicketId ?: missingField(reader, "externalTicketId"),
          ticketDisplayName = ticketDisplayName ?: missingField(reader, "ticketDisplayName")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSealedTicketsFromTicketProviderQuery.Ticket2) {
      writer.name("externalTicketId")
      StringAdapter.toJson(writer, customScalarAdapters, value.externalTicketId)
      writer.name("ticketDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.ticketDisplayName)
    }
  }

  /**
   * Price wrapper whose amount data comes from the Money fragment, read from the same JSON object
   * after the __typename pass.
   */
  object TicketPrice : Adapter<GetSealedTicketsFromTicketProviderQuery.TicketPrice> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSealedTicketsFromTicketProviderQuery.TicketPrice {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched in this pass; the money fields are skipped here and left
          // for the fragment adapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // Money reads the object from its start, which relies on
      // GroupsOfTicketsThatAreSellableTogether wrapping TicketPrice with obj(true).
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)

      return GetSealedTicketsFromTicketProviderQuery.TicketPrice(
          typename = __typename ?: missingField(reader, "__typename"),
          money = money
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSealedTicketsFromTicketProviderQuery.TicketPrice) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // As in Event.toJson, no key precedes this call, so the Money fragment's output lands in the
      // same object as __typename.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }
}
