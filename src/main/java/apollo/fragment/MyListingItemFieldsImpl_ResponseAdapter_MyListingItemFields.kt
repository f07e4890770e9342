/*
 * Converts a whole listing item between JSON and MyListingItemFields, passing each field to a
 * scalar, enum, ID or nested object adapter. fromJson collects the fields into nullable locals as
 * selectName matches them, then checks each required one and builds the data class; hash is the
 * only field allowed to stay null. The event adapter is wrapped with obj(true), which buffers its
 * object so that its rewind can read it again for the date fragment, while eventType uses
 * obj(false) and is read as it streams. toJson writes the same seven keys in list order.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.ListingStatus2
import apollo.type.adapter.ListingStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `MyListingItemFieldsImpl_ResponseAdapter$MyListingItemFields` :
    Adapter<MyListingItemFields> {
  /**
   * Order matters: selectName returns the position of the matched name, and the when branches rely
   * on it, for example numberOfTicketsStillForSale is 4.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "hash", "status", "numberOfTicketsInListing",
          "numberOfTicketsStillForSale", "event", "eventType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyListingItemFields {
    var id: ID? = null
    var hash: String? = null
    var status: ListingStatus2? = null
    var numberOfTicketsInListing: Int? = null
    var numberOfTicketsStillForSale: Int? = null
    var event: MyListingItemFields.Event2? = null
    var eventType: MyListingItemFields.EventType2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> status = ListingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        3 -> numberOfTicketsInListing = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> numberOfTicketsStillForSale = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> event = `MyListingItemFieldsImpl_ResponseAdapter$Event`.obj(
                true).fromJson(reader, customScalarAdapters)
        6 -> eventType = `MyListingItemFieldsImpl_ResponseAdapter$EventType`.obj(
                false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields are checked in this order, so a response that lacks both id and event is
    // reported as missing id.
    if (id == null) missingField(reader, "id")
    if (status == null) missingField(reader, "status")
    if (numberOfTicketsInListing == null)
            missingField(reader, "numberOfTicketsInListing")
    if (numberOfTicketsStillForSale == null)
            missingField(reader, "numberOfTicketsStillForSale")
    if (event == null) missingField(reader, "event")
    if (eventType == null) missingField(reader, "eventType")
    return MyListingItemFields(id!!, hash, status!!, numberOfTicketsInListing!!,
        numberOfTicketsStillForSale!!, event!!, eventType!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyListingItemFields
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("hash")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)
    writer.name("status")
    ListingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("numberOfTicketsInListing")
    IntAdapter.toJson(writer, customScalarAdapters, value.numberOfTicketsInListing)
    writer.name("numberOfTicketsStillForSale")
    IntAdapter.toJson(writer, customScalarAdapters, value.numberOfTicketsStillForSale)
    writer.name("event")
    // Each obj wrapper opens and closes a nested JSON object around the child adapter's fields.
    `MyListingItemFieldsImpl_ResponseAdapter$Event`.obj(true).toJson(writer,
        customScalarAdapters, value.event)
    writer.name("eventType")
    `MyListingItemFieldsImpl_ResponseAdapter$EventType`.obj(false).toJson(writer,
        customScalarAdapters, value.eventType)
  }
}
