/*
 * Serializes EventFilterInput into a GraphQL input object, writing only the fields whose Optional
 * is Present, each through the adapter for its type. Keys come out in the fixed order below
 * whichever are set, and fromJson throws, so the type is write-only. An all-absent filter adds no
 * keys to the caller's object.
 */
package apollo.type.adapter

import app.graphql.EventFilterInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

public object EventFilterInput_InputAdapter : Adapter<EventFilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventFilterInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventFilterInput,
  ) {
    // Each block follows one rule: Absent skips both name and value, while Present writes the name
    // and lets present() unwrap the value for the inner adapter.
    if(value.artist is Optional.Present) {
      writer.name("artist")
      IDAdapters.present().toJson(writer, customScalarAdapters, value.artist)
    }

    if(value.category is Optional.Present) {
      writer.name("category")
      // The response enum adapter is reused for input, so the category is sent as its rawValue
      // string.
      EventCategory_ResponseAdapter.present().toJson(writer, customScalarAdapters,
          value.category)
    }

    if(value.city is Optional.Present) {
      writer.name("city")
      IDAdapters.present().toJson(writer, customScalarAdapters, value.city)
    }

    if(value.countryCode is Optional.Present) {
      writer.name("countryCode")
      CountryCode_ResponseAdapter.present().toJson(writer, customScalarAdapters,
          value.countryCode)
    }

    if(value.hasOngoingEventType is Optional.Present) {
      writer.name("hasOngoingEventType")
      // The nullable Boolean adapter lets Present(null) write an explicit null for
      // hasOngoingEventType.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasOngoingEventType)
    }

    if(value.locationId is Optional.Present) {
      writer.name("locationId")
      IDAdapters.present().toJson(writer, customScalarAdapters, value.locationId)
    }

    if(value.minimumAvailableEntranceTickets is Optional.Present) {
      writer.name("minimumAvailableEntranceTickets")
      // The same holds for this Int: Present(5) writes 5, and Present(null) writes null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.minimumAvailableEntranceTickets)
    }

    if(value.nearby is Optional.Present) {
      writer.name("nearby")
      // nullable() lets Present(null) write null; otherwise obj(false) writes the geopoint filter
      // as a nested object.
      GeopointFilterInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.nearby)
    }

    if(value.organizer is Optional.Present) {
      writer.name("organizer")
      IDAdapters.present().toJson(writer, customScalarAdapters, value.organizer)
    }

    if(value.tags is Optional.Present) {
      writer.name("tags")
      // Tags go out as a JSON array of IDs, and IDAdapters writes each element.
      IDAdapters.list().present().toJson(writer, customScalarAdapters,
          value.tags)
    }
  }
}
