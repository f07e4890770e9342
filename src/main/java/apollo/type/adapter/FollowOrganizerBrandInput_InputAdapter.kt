/*
 * Writes FollowOrganizerBrandInput as a single required organizerBrandId key whose value is
 * encoded by IDAdapters; the reverse direction throws because input types are never read from a
 * response.
 */
package apollo.type.adapter

import app.graphql.FollowOrganizerBrandInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

object FollowOrganizerBrandInput_InputAdapter : Adapter<FollowOrganizerBrandInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowOrganizerBrandInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowOrganizerBrandInput,
  ) {
    // The key is written unconditionally, so this field cannot be left out the way the Optional
    // fields of the other inputs can.
    writer.name("organizerBrandId")
    IDAdapters.toJson(writer, customScalarAdapters, value.organizerBrandId)
  }
}
