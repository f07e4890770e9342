/*
 * Maps the event returned by the create-event mutation, which carries only its id, to and from
 * EventIdWrapper. fromJson reads the required id and throws through missingField if the key never
 * appears. toJson writes the id back through the same IDAdapters, so reading and writing share one
 * ID encoding.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateEventMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `CreateEventMutation_ResponseAdapter$Event` : Adapter<CreateEventMutation.EventIdWrapper> {

  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
  ): CreateEventMutation.EventIdWrapper {
    var id: ID? = null
    // Unknown keys are skipped, and the loop ends once selectName stops yielding index 0, when the
    // object is exhausted.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The id is read through IDAdapters into the ID model type, not kept as a plain string.
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object holding only unknown keys leaves id null, so missingField throws.
    return CreateEventMutation.EventIdWrapper(
        id = id ?: missingField(reader, "id")
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateEventMutation.EventIdWrapper
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
  }
}
