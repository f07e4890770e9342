/*
 * Serializes a PlaceOrganizerTicketOrderInput for a GraphQL request. Nested entries are delegated
 * to the organizer customer-field and personalization-field input adapters, wrapped as objects
 * inside lists. Fields go out in a fixed order, and only paymentMethodId can be left out. The
 * enclosing object braces are the caller's job.
 */
package apollo.type.adapter

import app.graphql.PlaceOrganizerTicketOrderInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

object PlaceOrganizerTicketOrderInput_InputAdapter : Adapter<PlaceOrganizerTicketOrderInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceOrganizerTicketOrderInput {
    // Input types are only ever written, never read
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlaceOrganizerTicketOrderInput) {
    writer.name("customerInformation")
    // obj(false) makes each list element a JSON object of its own, and list() wraps them in an
    // array, so an empty list is written as [].
    OrganizerCustomerFieldInput_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.customerInformation)

    val paymentMethodId = value.paymentMethodId
    // An Absent value skips the key entirely rather than sending it as null.
    if (paymentMethodId is Optional.Present) {
      writer.name("paymentMethodId")
      IDAdapters.present().toJson(writer, customScalarAdapters, paymentMethodId)
    }

    writer.name("personalizationFields")
    // The key is always written, and nullable() sends JSON null when the list inside the Present
    // wrapper is null.
    OrganizerPersonalizationFieldInput_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.personalizationFields)

    writer.name("productId")
    IDAdapters.toJson(writer, customScalarAdapters, value.productId)

    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }
}
