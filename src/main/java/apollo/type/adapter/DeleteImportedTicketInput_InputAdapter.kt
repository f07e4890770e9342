package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import types.DeleteImportedTicketInput
import com.dallaza.android.data.adapters.IDAdapters

object DeleteImportedTicketInput_InputAdapter : Adapter<DeleteImportedTicketInput> {
  /**
   * This is an input-only type, so reading one back always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteImportedTicketInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteImportedTicketInput,
  ) {
    // id is the only field. It is written on every call with no Optional check.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
  }
}
