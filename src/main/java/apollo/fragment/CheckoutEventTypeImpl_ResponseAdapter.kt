/*
 * Converts the checkout event-type fragment between JSON and its Kotlin model, with one adapter
 * object for each nested selection. The top-level CheckoutEventType adapter reads the event type's
 * own scalars and hands seatingOptions, event and buyerWarning to nested adapters. Those adapters
 * in turn hand off location, city, sealed ticketing data and organizer brands. Each fromJson
 * gathers fields into local nullable variables in whatever order the reader yields them, then
 * builds the model and fails through missingField for any required field that never appeared. Each
 * toJson writes the same keys in the fixed RESPONSE_NAMES order and leaves opening and closing the
 * object to the obj() wrapper around it.
 */
package apollo.fragment

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Groups stateless adapter objects; their only fields are immutable name lists, so one instance
 * can serve every parse.
 */
object CheckoutEventTypeImpl_ResponseAdapter {

  /**
   * Reads and writes the fields of an object that is already open: the caller, normally obj(),
   * must begin the object before these methods run and end it after.
   */
  object CheckoutEventType : Adapter<apollo.fragment.CheckoutEventType> {
    /**
     * A name's position in this list is the index that selectName returns, so reordering names
     * means renumbering the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id", "slug", "title", "startDate", "endDate", "seatingOptions", "event", "buyerWarning"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CheckoutEventType {
      // Each slot stays null until its key is read; if a key appears twice, the later value
      // replaces the earlier one.
      var _id: ID? = null
      var _slug: String? = null
      var _title: String? = null
      var _startDate: OffsetDateTime? = null
      var _endDate: OffsetDateTime? = null
      var _seatingOptions: apollo.fragment.CheckoutEventType.SeatingOptionsWrapper? = null
      var _event: apollo.fragment.CheckoutEventType.Event2? = null
      var _buyerWarning: apollo.fragment.CheckoutEventType.BuyerWarning? = null
      while (true) {
        // Any index outside 0 to 7 leaves the loop, and the model is then built from whatever was
        // collected.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          // endDate is the only nullable scalar here: a JSON null yields null without calling the
          // date adapter.
          4 -> _endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Read with obj(true), a buffered reader, because SeatingOptions.fromJson rewinds to
          // read the same object twice; event and buyerWarning use obj(false) because their
          // adapters read straight through.
          5 -> _seatingOptions =
              SeatingOptions.obj(true).fromJson(reader, customScalarAdapters)
          6 -> _event = Event.obj(false).fromJson(reader, customScalarAdapters)
          7 -> _buyerWarning =
              BuyerWarning.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a payload without slug fails through missingField, while one without endDate and
      // buyerWarning builds with both null. The required checks run in argument order, so the
      // first absent field is the one reported.
      return apollo.fragment.CheckoutEventType(
        id = _id ?: missingField(reader, "id"),
        slug = _slug ?: missingField(reader, "slug"),
        title = _title ?: missingField(reader, "title"),
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate,
        seatingOptions = _seatingOptions ?: missingField(reader, "seatingOptions"),
        event = _event ?: missingField(reader, "event"),
        buyerWarning = _buyerWarning
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CheckoutEventType
    ) {
      // Every key is always written in RESPONSE_NAMES order; a null endDate or buyerWarning is
      // written as JSON null rather than left out.
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("startDate")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("seatingOptions")
      SeatingOptions.obj(true).toJson(writer, customScalarAdapters, value.seatingOptions)
      writer.name("event")
      Event.obj(false).toJson(writer, customScalarAdapters, value.event)
      writer.name("buyerWarning")
      BuyerWarning.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.buyerWarning)
    }
  }

  /**
   * Takes only __typename itself and hands every other field of the same JSON object to the
   * SeatingOptions fragment adapter, pairing both in one wrapper.
   */
  object SeatingOptions : Adapter<apollo.fragment.CheckoutEventType.SeatingOptionsWrapper> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CheckoutEventType.SeatingOptionsWrapper {
      // Only __typename is collected in this pass; the fragment's keys are read after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // rewind only works on a buffered reader, which is why CheckoutEventType reads this object
      // through obj(true); after it, the fragment adapter starts again at the object's first key.
      val _seatingOptions = SeatingOptionsImpl_ResponseAdapter.SeatingOptions.fromJson(reader,
          customScalarAdapters)
      // The fragment is parsed before __typename is checked, so a failure inside the fragment is
      // reported ahead of a missing __typename.
      return apollo.fragment.CheckoutEventType.SeatingOptionsWrapper(
        __typename = __typename ?: missingField(reader, "__typename"),
        seatingOptions = _seatingOptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CheckoutEventType.SeatingOptionsWrapper
    ) {
      // No nested object is opened: the fragment's fields are written flat into the same object as
      // __typename, matching how fromJson reads them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeatingOptionsImpl_ResponseAdapter.SeatingOptions.toJson(writer, customScalarAdapters, value.seatingOptions)
    }
  }

  /**
   * Only id, name, hasOngoingEventType and organizerBrands are required for the event; the other
   * four fields may be absent or null.
   */
  object Event : Adapter<apollo.fragment.CheckoutEventType.Event2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id", "name", "hasOngoingEventType", "location", "sealedTicketingInformation",
        "maximumPercentage", "organizerBrands"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CheckoutEventType.Event2 {
      var _id: ID? = null
      var _name: String? = null
      var _hasOngoingEventType: Boolean? = null
      var _location: apollo.fragment.CheckoutEventType.Location2? = null
      var _sealedTicketingInformation: apollo.fragment.CheckoutEventType.SealedTicketingInformation? = null
      var _maximumPercentage: Int? = null
      var _organizerBrands: List<apollo.fragment.CheckoutEventType.OrganizerBrand2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only null counts as missing, so a JSON false is kept and passes the later check.
          2 -> _hasOngoingEventType = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _location = Location.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as seatingOptions: its adapter rewinds to read the
          // sealed-event fragment.
          4 -> _sealedTicketingInformation =
              SealedTicketingInformation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // An absent key and a JSON null both give null, and the percentage is not checked
          // against any bound.
          5 -> _maximumPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is required, and so are its entries. An empty list is kept as an
          // empty list.
          6 -> _organizerBrands = OrganizerBrand.obj(false).list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in CheckoutEventType, the required fields are checked in argument order.
      return apollo.fragment.CheckoutEventType.Event2(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        hasOngoingEventType = _hasOngoingEventType ?: missingField(reader,
            "hasOngoingEventType"),
        location = _location,
        sealedTicketingInformation = _sealedTicketingInformation,
        maximumPercentage = _maximumPercentage,
        organizerBrands = _organizerBrands ?: missingField(reader, "organizerBrands")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CheckoutEventType.Event2
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("hasOngoingEventType")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOngoingEventType)
      writer.name("location")
      Location.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("sealedTicketingInformation")
      SealedTicketingInformation.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.sealedTicketingInformation)
      writer.name("maximumPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumPercentage)
      writer.name("organizerBrands")
      OrganizerBrand.obj(false).nullable().list().toJson(writer, customScalarAdapters,
          value.organizerBrands)
    }
  }

  /**
   * Both fields are required once a location object is present; a null location never reaches this
   * adapter because nullable() handles it.
   */
  object Location : Adapter<apollo.fragment.CheckoutEventType.Location2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name", "city"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CheckoutEventType.Location2 {
      var _name: String? = null
      var _city: apollo.fragment.CheckoutEventType.City2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // City is required inside a location, so a location without city fails through
          // missingField.
          1 -> _city = City.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.CheckoutEventType.Location2(
        name = _name ?: missingField(reader, "name"),
        city = _city ?: missingField(reader, "city")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CheckoutEventType.Location2
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("city")
      City.obj(false).toJson(writer, customScalarAdapters, value.city)
    }
  }

  /**
   * Holds a single required name; an absent or null name fails the parse.
   */
  object City : Adapter<apollo.fragment.CheckoutEventType.City2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CheckoutEventType.City2 {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.CheckoutEventType.City2(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CheckoutEventType.City2
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Uses the same read-typename-then-rewind pattern as SeatingOptions, but hands the fields to the
   * sealed-event fragment adapter.
   */
  object SealedTicketingInformation :
      Adapter<apollo.fragment.CheckoutEventType.SealedTicketingInformation> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CheckoutEventType.SealedTicketingInformation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // Relies on the obj(true) buffering chosen in Event; the fragment adapter reads again from
      // the object's first key.
      val _sealedEventInformation =
          SealedEventInformationImpl_ResponseAdapter_SealedEventInformation.fromJson(reader,
          customScalarAdapters)
      return apollo.fragment.CheckoutEventType.SealedTicketingInformation(
        __typename = __typename ?: missingField(reader, "__typename"),
        sealedEventInformation = _sealedEventInformation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CheckoutEventType.SealedTicketingInformation
    ) {
      // The fragment's fields follow __typename in the same object, with no nesting.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SealedEventInformationImpl_ResponseAdapter_SealedEventInformation.toJson(writer,
          customScalarAdapters, value.sealedEventInformation)
    }
  }

  /**
   * A buyerWarning object, when present, must carry message; a missing or null object is handled
   * by nullable() in the parent.
   */
  object BuyerWarning : Adapter<apollo.fragment.CheckoutEventType.BuyerWarning> {
    val RESPONSE_NAMES: List<String> = listOf(
        "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CheckoutEventType.BuyerWarning {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.CheckoutEventType.BuyerWarning(
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CheckoutEventType.BuyerWarning
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * One entry of the organizerBrands list: name is required, and the terms URL may be absent or
   * null.
   */
  object OrganizerBrand : Adapter<apollo.fragment.CheckoutEventType.OrganizerBrand2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name", "termsAndConditionsUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CheckoutEventType.OrganizerBrand2 {
      var _name: String? = null
      var _termsAndConditionsUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // An absent key and a JSON null both leave the URL null.
          1 -> _termsAndConditionsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.CheckoutEventType.OrganizerBrand2(
        name = _name ?: missingField(reader, "name"),
        termsAndConditionsUrl = _termsAndConditionsUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CheckoutEventType.OrganizerBrand2
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // A null URL is written as JSON null, so the key is always present in the output.
      writer.name("termsAndConditionsUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsAndConditionsUrl)
    }
  }
}
