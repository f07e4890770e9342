/*
 * Writes a ChangeDraftEventInput as request variables with the keys draftId and eventId, in that
 * order, into an object the caller has already opened. fromJson always throws because the type is
 * input-only.
 */
package apollo.type.adapter

import app.graphql.ChangeDraftEventInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

object ChangeDraftEventInput_InputAdapter : Adapter<ChangeDraftEventInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftEventInput,
  ) {
    writer.name("draftId")
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)
    writer.name("eventId")
    // present() takes eventId out of its Optional before IDAdapters writes it; the eventId key is
    // written with no Optional.Present check before it.
    IDAdapters.present().toJson(writer, customScalarAdapters, value.eventId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftEventInput
      = throw IllegalStateException("Input type used in output position")
}
