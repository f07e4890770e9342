/*
 * Serializes an AddDraftFileInput into request JSON as draftId and externalFileId keys. Reading it
 * from a response always throws.
 */
package apollo.type.adapter

import app.graphql.AddDraftFileInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters

internal object AddDraftFileInput_InputAdapter : Adapter<AddDraftFileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddDraftFileInput {
    // Reading this type is rejected outright, so the adapter can only be used to write arguments.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddDraftFileInput
  ) {
    writer.name("draftId")
    // draftId goes through IDAdapters, while externalFileId below is written as a plain string.
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)

    writer.name("externalFileId")
    StringAdapter.toJson(writer, customScalarAdapters, value.externalFileId)

  }
}
