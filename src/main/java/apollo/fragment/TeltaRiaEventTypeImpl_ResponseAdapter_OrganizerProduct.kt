/*
 * Converts OrganizerProduct to and from JSON, delegating the nested displayPrice and eventType
 * objects to their own adapters through obj. fromJson loops over selectName results, then requires
 * id, displayPrice and eventType, while name may be absent or null. toJson writes the four fields
 * in RESPONSE_NAMES order with the same nested adapters.
 */
package apollo.fragment

import apollo.fragment.TeltaRiaEventType.DisplayPrice
import apollo.fragment.TeltaRiaEventType.EventType
import apollo.fragment.TeltaRiaEventType.OrganizerProduct
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object `TeltaRiaEventTypeImpl_ResponseAdapter$OrganizerProduct` :
    Adapter<OrganizerProduct> {
  val RESPONSE_NAMES: List<String> = listOf("id", "name", "displayPrice",
      "eventType")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): OrganizerProduct {
    var id: ID? = null
    var name: String? = null
    var displayPrice: DisplayPrice? = null
    var eventType: EventType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        // name uses NullableStringAdapter and has no check below, so a null or missing name gives
        // null.
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) is used for displayPrice, whose adapter rewinds the reader; eventType is read
        // in a single pass and uses obj(false).
        2 ->
            displayPrice =
            `TeltaRiaEventTypeImpl_ResponseAdapter$DisplayPrice`.obj(
            true).fromJson(reader, customScalarAdapters)
        3 ->
            eventType =
            `TeltaRiaEventTypeImpl_ResponseAdapter$EventType`.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      missingField(reader, "id")
    }
    // An absent nested object leaves its variable null, so these checks stop through missingField
    // instead of building a partial product.
    if (displayPrice == null) {
      missingField(reader, "displayPrice")
    }
    if (eventType == null) {
      missingField(reader, "eventType")
    }
    return OrganizerProduct(
      id = id,
      name = name,
      displayPrice = displayPrice,
      eventType = eventType
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrganizerProduct,
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("displayPrice")
    // The same obj flags as in fromJson are used when writing.
    `TeltaRiaEventTypeImpl_ResponseAdapter$DisplayPrice`.obj(
        true).toJson(writer, customScalarAdapters, value.displayPrice)
    writer.name("eventType")
    `TeltaRiaEventTypeImpl_ResponseAdapter$EventType`.obj(
        false).toJson(writer, customScalarAdapters, value.eventType)
  }
}
