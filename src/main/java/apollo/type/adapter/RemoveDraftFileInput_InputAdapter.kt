/*
 * Writes a RemoveDraftFileInput as two id fields, draftId and fileId, inside an object the caller
 * supplies. fromJson is not supported and always throws.
 */
package apollo.type.adapter

import app.graphql.RemoveDraftFileInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

public object RemoveDraftFileInput_InputAdapter : Adapter<RemoveDraftFileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveDraftFileInput {
    // This always throws, so the adapter must not be used to read a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveDraftFileInput
  ) {
    // Both ids are required and written unconditionally, draftId before fileId. Each goes through
    // IDAdapters.
    writer.name("draftId")
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)

    // Each name call needs exactly one value written after it before the next name, or the fields
    // would be misaligned.
    writer.name("fileId")
    IDAdapters.toJson(writer, customScalarAdapters, value.fileId)
  }
}
