/*
 * Reads and writes one event node: fourteen named keys plus the event date info fragment, whose
 * fields share the node's JSON object. fromJson walks the object once, storing each listed key by
 * its RESPONSE_NAMES index. It then rewinds so the date info fragment adapter can re-read the
 * whole object, and finally checks the required fields. Nested objects go through their own
 * adapters, wrapped with obj(true) where those adapters rewind. Because of this adapter's own
 * rewind, the Edge adapter wraps it with obj(true).
 */
package apollo.fragment

import apollo.type.adapter.EventCategory_ResponseAdapter
import apollo.type.adapter.EventStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.EventCategory
import app.graphql.EventStatus
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


public object `EventConnectionFieldsImpl_ResponseAdapter$Node` : Adapter<EventConnectionFields.Node> {
  /**
   * The indexes here are the cases in the when below; for example the key "availableTicketsCount"
   * is at index 9 and lands in availableTicketsCount_0.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "status", "category", "country", "location", "imageUrl", "hasOngoingEventType", "availableTicketsCount", "availableEntranceTicketsCount", "isPopular", "lowestPrice", "favorites")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventConnectionFields.Node {
    // Each slot stays null until its key is seen; a key that appears twice keeps the value read
    // last.
    var typename_0: kotlin.String? = null
    var id_0: ID? = null
    var name_0: kotlin.String? = null
    var status_0: EventStatus? = null
    var category_0: EventCategory? = null
    var country_0: EventConnectionFields.CountryField? = null
    var location_0: EventConnectionFields.LocationField? = null
    var imageUrl_0: kotlin.String? = null
    var hasOngoingEventType_0: kotlin.Boolean? = null
    var availableTicketsCount_0: kotlin.Int? = null
    var availableEntranceTicketsCount_0: kotlin.Int? = null
    var isPopular_0: kotlin.Boolean? = null
    var lowestPrice_0: EventConnectionFields.LowestPrice? = null
    var favorites_0: EventConnectionFields.Favorites? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id_0 = IDAdapters.fromJson(reader, customScalarAdapters)
        2 -> name_0 = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> status_0 = EventStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // category, location, imageUrl, isPopular and lowestPrice go through nullable adapters and
        // are never checked below, so they may be absent or JSON null.
        4 -> category_0 = EventCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the country object so the Country adapter can rewind within it.
        5 -> country_0 =
            `EventConnectionFieldsImpl_ResponseAdapter$Country`.obj(true).fromJson(reader, customScalarAdapters)
        6 -> location_0 =
            `EventConnectionFieldsImpl_ResponseAdapter$Location`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> imageUrl_0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // hasOngoingEventType and both ticket counts use non-null adapters and are checked below,
        // so they must be present.
        8 -> hasOngoingEventType_0 = BooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> availableTicketsCount_0 = IntAdapter.fromJson(reader, customScalarAdapters)
        10 -> availableEntranceTicketsCount_0 = IntAdapter.fromJson(reader, customScalarAdapters)
        11 -> isPopular_0 = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        12 -> lowestPrice_0 =
            `EventConnectionFieldsImpl_ResponseAdapter$LowestPrice`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // favorites is required and uses obj(false), since the Favorites adapter reads its single
        // key without rewinding.
        13 -> favorites_0 =
            `EventConnectionFieldsImpl_ResponseAdapter$Favorites`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns to the start of this node so the date info fragment sees all keys, not just those
    // left after the loop; this works only because the node arrives buffered.
    reader.rewind()
    val eventDateInfo_0 =
        EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader, customScalarAdapters)
    // Required fields are checked in RESPONSE_NAMES order, so if both id and name are absent the
    // error names "id".
    if (typename_0 == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    if (id_0 == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }
    if (name_0 == null) {
      missingField(reader, "name")
      throw NullPointerException()
    }
    if (status_0 == null) {
      missingField(reader, "status")
      throw NullPointerException()
    }
    if (country_0 == null) {
      missingField(reader, "country")
      throw NullPointerException()
    }
    if (hasOngoingEventType_0 == null) {
      missingField(reader, "hasOngoingEventType")
      throw NullPointerException()
    }
    if (availableTicketsCount_0 == null) {
      missingField(reader, "availableTicketsCount")
      throw NullPointerException()
    }
    if (availableEntranceTicketsCount_0 == null) {
      missingField(reader, "availableEntranceTicketsCount")
      throw NullPointerException()
    }
    if (favorites_0 == null) {
      missingField(reader, "favorites")
      throw NullPointerException()
    }
    // eventDateInfo_0 comes from the fragment adapter, not from RESPONSE_NAMES, and is passed
    // last.
    return EventConnectionFields.Node(typename_0, id_0, name_0, status_0, category_0, country_0,
        location_0, imageUrl_0, hasOngoingEventType_0, availableTicketsCount_0,
        availableEntranceTicketsCount_0, isPopular_0, lowestPrice_0, favorites_0, eventDateInfo_0)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventConnectionFields.Node) {
    // Keys are written in RESPONSE_NAMES order, and the date info fragment's fields follow
    // favorites inside the same object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("status")
    EventStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("category")
    EventCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
    writer.name("country")
    `EventConnectionFieldsImpl_ResponseAdapter$Country`.obj(true).toJson(writer, customScalarAdapters, value.country)
    writer.name("location")
    `EventConnectionFieldsImpl_ResponseAdapter$Location`.obj(true).nullable().toJson(writer, customScalarAdapters, value.location)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("hasOngoingEventType")
    // Each helper writes the value, then the name of the next field
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOngoingEventType); writer.name("availableTicketsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.availableTicketsCount); writer.name("availableEntranceTicketsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.availableEntranceTicketsCount); writer.name("isPopular")
    // isPopular may be null, in which case NullableBooleanAdapter writes JSON null under the key.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPopular)
    writer.name("lowestPrice")
    `EventConnectionFieldsImpl_ResponseAdapter$LowestPrice`.obj(true).nullable().toJson(writer, customScalarAdapters, value.lowestPrice)
    writer.name("favorites")
    `EventConnectionFieldsImpl_ResponseAdapter$Favorites`.obj(false).toJson(writer, customScalarAdapters, value.favorites)
    EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters, value.eventDateInfo)
  }
}
