/*
 * Writes a ChangeDraftToPrivateInput as request variables: the required draftId, then the required
 * email as a plain string. Both keys are always written, into an object the caller has already
 * opened. fromJson always throws because the type is input-only.
 */
package apollo.type.adapter

import app.graphql.ChangeDraftToPrivateInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters

object ChangeDraftToPrivateInput_InputAdapter : Adapter<ChangeDraftToPrivateInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftToPrivateInput,
  ) {
    writer.name("draftId")
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)
    writer.name("email")
    // StringAdapter takes a non-null String, so email cannot be sent as JSON null.
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftToPrivateInput = throw IllegalStateException("Input type used in output position")
}
