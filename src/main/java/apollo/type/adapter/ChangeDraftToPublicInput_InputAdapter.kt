/*
 * Writes a ChangeDraftToPublicInput as request variables with a single required key, draftId, into
 * an object the caller has already opened; fromJson always throws because the type is input-only.
 */
package apollo.type.adapter

import app.graphql.ChangeDraftToPublicInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

object ChangeDraftToPublicInput_InputAdapter : Adapter<ChangeDraftToPublicInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftToPublicInput,
  ) {
    writer.name("draftId")
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)
  }

  /**
   * Parsing this input type from a response is rejected with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftToPublicInput = throw IllegalStateException("Input type used in output position")
}
