/*
 * Writes a PrepareDraftPublicationInput as a single draftId key inside a caller-opened JSON
 * object, encoding the id through IDAdapters. It has the same shape as
 * PublishDraftInput_InputAdapter but serves a distinct input type.
 */
package apollo.type.adapter

import app.graphql.PrepareDraftPublicationInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

object PrepareDraftPublicationInput_InputAdapter : Adapter<PrepareDraftPublicationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrepareDraftPublicationInput {
    // Input types are only ever written, never read
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits exactly one name/value pair and no object braces, so it relies on an object already
   * being open on the writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PrepareDraftPublicationInput) {
    writer.name("draftId")
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)
  }
}
