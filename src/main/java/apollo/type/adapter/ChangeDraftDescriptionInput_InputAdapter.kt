/*
 * Writes a ChangeDraftDescriptionInput as request variables: an optional description key followed
 * by the required draftId. Keys go out in alphabetical order into an object the caller has already
 * opened. fromJson always throws, because this input type is never read from a response.
 */
package apollo.type.adapter

import app.graphql.ChangeDraftDescriptionInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.StringAdapter

object ChangeDraftDescriptionInput_InputAdapter : Adapter<ChangeDraftDescriptionInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftDescriptionInput,
  ) {
    // An Absent description leaves the key out entirely, so the request can tell an omitted field
    // apart from a sent one.
    if (value.description is Optional.Present) {
      writer.name("description")
      // present() unwraps the Optional, and StringAdapter then writes the inner value as a string.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    // draftId is required and written unconditionally after the optional key.
    writer.name("draftId")
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftDescriptionInput = throw IllegalStateException("Input type used in output position")
}
