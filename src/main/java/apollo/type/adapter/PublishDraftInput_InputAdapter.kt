/*
 * Serializes a PublishDraftInput into request JSON as its one draftId key, written through
 * IDAdapters into an object the caller opens and closes. Reading is refused.
 */
package apollo.type.adapter

import app.graphql.PublishDraftInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

object PublishDraftInput_InputAdapter : Adapter<PublishDraftInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublishDraftInput {
    // Input types are only ever written, never read
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The key is written unconditionally and ahead of the id, since JsonWriter needs each name
   * before its value.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PublishDraftInput) {
    writer.name("draftId")
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)
  }
}
