/*
 * Serializes an AddTicketsToCartInput into request JSON. listingHash and listingId are always
 * written. amountOfTickets and ticketIds are Optional and each appears only when Present, so a
 * caller can either omit them or send an explicit null. Reads from a response always throw.
 */
package apollo.type.adapter

import app.graphql.AddTicketsToCartInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

internal object AddTicketsToCartInput_InputAdapter : Adapter<AddTicketsToCartInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTicketsToCartInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddTicketsToCartInput
  ) {
    val amountOfTickets = value.amountOfTickets
    // If amountOfTickets is Absent, no key is written. Present(null) writes "amountOfTickets":
    // null through NullableIntAdapter, and Present(2) writes 2.
    if(amountOfTickets is Optional.Present) {
      writer.name("amountOfTickets")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, amountOfTickets)
    }
    
    writer.name("listingHash")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingHash)

    writer.name("listingId")
    IDAdapters.toJson(writer, customScalarAdapters, value.listingId)

    val ticketIds = value.ticketIds
    // When Present, the id list is written under ticketIds, with each element going through
    // IDAdapters.
    if(ticketIds is Optional.Present) {
      writer.name("ticketIds")
      // The outer nullable() lets Present(null) send ticketIds as JSON null, while the inner one
      // allows null entries within the list.
      IDAdapters.nullable().list().nullable().present().toJson(writer, customScalarAdapters, ticketIds)
    }
    
  }
}
