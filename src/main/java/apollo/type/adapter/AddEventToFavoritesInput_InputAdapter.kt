/*
 * Serializes an AddEventToFavoritesInput into request JSON. eventId is always written, while
 * rsvpStatus is written only when the caller has set it.
 */
package apollo.type.adapter

import app.graphql.AddEventToFavoritesInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.nullable
import com.dallaza.android.data.adapters.IDAdapters

internal object AddEventToFavoritesInput_InputAdapter : Adapter<AddEventToFavoritesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddEventToFavoritesInput {
    // Any read throws, since this type only flows into requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddEventToFavoritesInput
  ) {
    writer.name("eventId")
    IDAdapters.toJson(writer, customScalarAdapters, value.eventId)

    val rsvpStatus = value.rsvpStatus
    // An Absent value leaves the key out entirely, while Present(null) writes an explicit JSON
    // null through nullable(). For example, Present(null) gives "rsvpStatus": null, but Absent
    // gives no key.
    if(rsvpStatus is Optional.Present) {
      writer.name("rsvpStatus")
      EventRsvpStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, rsvpStatus)
    }
    
  }
}
