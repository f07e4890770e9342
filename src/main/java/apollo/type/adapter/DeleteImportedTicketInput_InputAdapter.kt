/*
 * Writes a DeleteImportedTicketInput as a single id key through IDAdapter, on every call, since
 * the field is not Optional. fromJson throws the AdapterExceptions.inputOnlyError result instead
 * of returning, so the type can be sent in a request but never decoded from JSON.
 */
package apollo.type.adapter

import adaptersupport.AdapterExceptions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapter
import json.JsonWriter
import types.DeleteImportedTicketInput

object DeleteImportedTicketInput_InputAdapter : Adapter<DeleteImportedTicketInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteImportedTicketInput = throw AdapterExceptions.inputOnlyError(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteImportedTicketInput,
  ) {
    writer.name("id")
    IDAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
