/*
 * Serializes an OrganizerCustomerFieldInput as name, then value, inside an object the caller has
 * already opened. fromJson always throws IllegalStateException, so the adapter only writes.
 */
package apollo.type.adapter

import app.graphql.OrganizerCustomerFieldInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters

object OrganizerCustomerFieldInput_InputAdapter : Adapter<OrganizerCustomerFieldInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrganizerCustomerFieldInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrganizerCustomerFieldInput
  ) {
    writer.name("name")
    // name is serialized with IDAdapters, not written as a plain string.
    IDAdapters.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    // value goes out as a JSON string through StringAdapter, directly after its key, completing
    // the second and last pair.
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
