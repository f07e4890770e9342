/*
 * Decodes an event nested in a payout: a first pass collects __typename, id, name, an optional
 * location and a country, then a rewind lets the event date info fragment adapter reread the same
 * object. The country adapter rewinds too, so it is wrapped with obj(true) for buffering, while
 * location uses obj(false).nullable() so that a JSON null yields null. toJson writes the same keys
 * in order and appends the fragment's fields to the same object.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object PayoutImpl_ResponseAdapter_Event : Adapter<Payout.Event> {
  /**
   * selectName returns the position of a key in this list, so the order must match the when
   * branches below: "location" yields 3 and lands in the location branch.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "location", "country")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Payout.Event {
    var __typename: String? = null
    var id: ID? = null
    var name: String? = null
    var location: Payout.Location? = null
    var country: Payout.Country? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> location = PayoutImpl_ResponseAdapter_Location.obj(false).nullable().fromJson(reader, customScalarAdapters)
        4 -> country = PayoutImpl_ResponseAdapter_Country.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

      // This runs before the required-field checks, so the fragment is parsed even when a check
      // below then fails. Because of this rewind, Payout buffers the event with obj(true).
      reader.rewind()
      val eventDateInfo = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader,customScalarAdapters)
    if (__typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    if (id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }
    if (name == null) {
      missingField(reader, "name")
      throw NullPointerException()
    }
    // location is not checked and is the only field here that may stay null in the result.
    if (country == null) {
      missingField(reader, "country")
      throw NullPointerException()
    }

    return Payout.Event(
    __typename = __typename!!,
    id = id!!,
    name = name!!,
    location = location,
    country = country,
        eventDateInfo = eventDateInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Payout.Event
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("location")
    PayoutImpl_ResponseAdapter_Location.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)
    writer.name("country")
    PayoutImpl_ResponseAdapter_Country.obj(true).toJson(writer, customScalarAdapters, value.country)
    EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer,customScalarAdapters, value.eventDateInfo)
  }
}
