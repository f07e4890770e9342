/*
 * Writes a RemoveImportedTicketInput as a single id field encoded through IDAdapters. The
 * enclosing JSON object belongs to the caller. fromJson always throws.
 */
package apollo.type.adapter

import app.graphql.RemoveImportedTicketInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

public object RemoveImportedTicketInput_InputAdapter : Adapter<RemoveImportedTicketInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveImportedTicketInput {
    // Parsing is refused, since this type only appears in requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveImportedTicketInput
  ) {
    // The key is the bare name id, followed by the value IDAdapters produces.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
  }
}
