/*
 * Writes an UnfollowOrganizerBrandInput as request JSON with one required organizerBrandId field
 * encoded by IDAdapters; the type is never read from JSON.
 */
package apollo.type.adapter

import app.graphql.UnfollowOrganizerBrandInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

object UnfollowOrganizerBrandInput_InputAdapter : Adapter<UnfollowOrganizerBrandInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowOrganizerBrandInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowOrganizerBrandInput) {
    // Only the field name and its value are written; this method never calls beginObject or
    // endObject, so the caller must already have the enclosing object open on the writer.
    writer.name("organizerBrandId")
    IDAdapters.toJson(writer, customScalarAdapters, value.organizerBrandId)
  }
}
