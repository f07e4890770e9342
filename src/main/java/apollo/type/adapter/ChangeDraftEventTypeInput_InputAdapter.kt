/*
 * Writes a ChangeDraftEventTypeInput as request variables with the keys draftId and eventTypeId,
 * in alphabetical order, into an object the caller has already opened. fromJson always throws
 * because the type is input-only.
 */
package apollo.type.adapter

import app.graphql.ChangeDraftEventTypeInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

object ChangeDraftEventTypeInput_InputAdapter : Adapter<ChangeDraftEventTypeInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftEventTypeInput,
  ) {
    writer.name("draftId")
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)
    writer.name("eventTypeId")
    // present() takes eventTypeId out of its Optional before IDAdapters writes it; the key is
    // written with no Optional.Present check before it.
    IDAdapters.present().toJson(writer, customScalarAdapters, value.eventTypeId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftEventTypeInput
      = throw IllegalStateException("Input type used in output position")
}
